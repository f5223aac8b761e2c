/*
 * LinkedList of untyped entries, so readers must check each element's type.
 */
package com.caldevio.sdk.room.bean;

import java.util.LinkedList;

@SuppressWarnings("serial")
public class MessageItems extends LinkedList<Object> {
}
