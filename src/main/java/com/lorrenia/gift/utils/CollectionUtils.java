/*
 * Null-safe emptiness test: a null collection counts as empty.
 */
package com.lorrenia.gift.utils;

import java.util.Collection;

public class CollectionUtils {

    public static <T> boolean isEmpty(Collection<T> list) {
        return list == null || list.isEmpty();
    }

}
