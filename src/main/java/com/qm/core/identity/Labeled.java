/*
 * Declares one method that returns a string label used to mark data objects.
 */
package com.qm.core.identity;

/**
 * 用来标示数据的字符串标签
 */
public interface Labeled {

    String getLabel();
}
