/*
 * Holds the picture viewer's error drawable id, taken from another package's R class.
 */
package app.pic.viewer;

import com.qm.game.luckludo.R;

/**
 * Drawables of the picture viewer.
 */
public final class Drawables {
    /** Shown when a picture can't be loaded. */
    public static final int ERROR_IMAGE = R.drawable.pic_error;

    private Drawables() {
    }
}
