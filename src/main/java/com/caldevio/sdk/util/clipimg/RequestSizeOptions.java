package com.caldevio.sdk.util.clipimg;

/** How the cropped picture is sized before it is saved. */
public enum RequestSizeOptions {
    /** Saved at the size it was cropped at. */
    NONE,
    /** Scaled down, keeping its ratio, to fit inside the requested width and height. */
    RESIZE_INSIDE
}
