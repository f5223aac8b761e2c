/*
 * Base class holding a public display name that subclasses set through the constructor.
 */
package com.lorrenia.gift.module.gift.config;

public abstract class NamedItem {

    public String name;

    public NamedItem(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
