/*
 * HashMap filled from a flat array of alternating keys and values.
 */
package com.lorrenia.gift.utils;

import java.util.HashMap;

final class KeyValueMap extends HashMap {
    final Object[] keysAndValues;

    KeyValueMap(int initialCapacity, Object[] keysAndValues) {
        super(initialCapacity);
        this.keysAndValues = keysAndValues;

        // Keys come from toString. An unpaired trailing element is ignored, so {"a", 1, "b"}
        // yields {a=1}.
        for (int fillIndex = 0; fillIndex < keysAndValues.length - 1; ++fillIndex) {
            String key = keysAndValues[fillIndex].toString();
            ++fillIndex;
            this.put(key, keysAndValues[fillIndex]);
        }

    }
}
