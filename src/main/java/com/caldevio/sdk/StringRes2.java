/*
 * Exposes one string resource id, the search empty-state tip.
 */
package com.caldevio.sdk;

/** Strings read by the SDK, from R. */
public final class StringRes2 {
    public static final int search_empty_tip = R.string.search_empty_tip;
}
