/*
 * Three load states a section can be in: loading, loaded or failed.
 */
package com.caldevio.sdk.view.recyclerview.section;

public enum Section$State {
    LOADING, LOADED, FAILED
}
