/*
 * Holds a numeric id paired with a name; both are set only by the constructor and then read
 * through getters.
 */
package com.caldevio.sdk.room.event;

/**
 * Pair 键值对，带Id主键
 */
public class IdNamePair {
    private long id;
    private String name;

    /**
     * Stores the arguments without checks, so a null name or any id value is kept as given.
     */
    public IdNamePair(long id, String name) {
        this.id = id;
        this.name = name;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
