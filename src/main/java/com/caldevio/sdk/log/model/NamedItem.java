/*
 * Interface for model items that expose an id string and a getName2 string.
 */
package com.caldevio.sdk.log.model;

public interface NamedItem {
    public String getId();
    public String getName2();
}
