/*
 * Holds one int size, which is 153 when built without arguments; only size is stored.
 */
package com.qm.im.event;

public class SizeHolder {
    public int size = 153;

    public SizeHolder() {
    }

    public SizeHolder(int size) {
        this(size, 0);
    }

    public SizeHolder(int size, int diff) {
        this.size = size;
    }

}
