/*
 * HashMap filled from an array of alternating keys and values, with each key stored as its
 * toString().
 */
package com.qm.core.utils;

import java.util.HashMap;

/**
 * 由键值交替排列的数组构成的 Map
 */

final class KeyValueMap extends HashMap {
    final Object[] keysAndValues;

    KeyValueMap(int size, Object[] objs) {
        super(size);
        this.keysAndValues = objs;
        // i advances twice per pass, so the pairs read are (0,1), (2,3) and so on. In ["a",1,"b"]
        // the trailing "b" has no value and is skipped, and a null key throws
        // NullPointerException.
        for (int i = 0; i < this.keysAndValues.length - 1; i++) {
            this.put(this.keysAndValues[i].toString(), this.keysAndValues[++i]);
        }
    }
}
