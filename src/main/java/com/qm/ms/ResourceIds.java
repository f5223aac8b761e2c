package com.qm.ms;

/**
 * Holds a resource id of the app.
 */
public final class ResourceIds {

    public static final int resourceId;

    static {
        // Set in a static block, so callers read it at runtime rather than inlining it.
        resourceId = 2131755036;
    }
}
