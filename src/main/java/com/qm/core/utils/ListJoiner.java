/*
 * Joins strings with the separator placed only between elements.
 */
package com.qm.core.utils;

import java.util.Iterator;
import java.util.List;

/**
 * 用分隔符拼接字符串列表
 */
public class ListJoiner {

    public static String join(List<String> list, String separator) {
        if (list==null||list.isEmpty())
            return "";
        StringBuilder sb = new StringBuilder();
        Iterator<String> it=list.iterator();
        // ["a","b","c"] with "," gives "a,b,c", and a null element is appended as "null".
        while (it.hasNext()) {
            sb.append(it.next());
            if (it.hasNext()) {
                sb.append(separator);
            }
        }
        return sb.toString();
    }
}
