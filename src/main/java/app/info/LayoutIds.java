/*
 * Exposes five layout resource ids as static constants; the private constructor prevents
 * instances.
 */
package app.info;

/**
 * Layouts the bindings and views inflate, from R.
 */
public final class LayoutIds {
    public static final int controlBar = R.layout.control_bar;
    public static final int imageViewer = R.layout.image_viewer;
    public static final int empty = R.layout.content_empty;
    public static final int error = R.layout.content_error;
    public static final int loading = R.layout.content_loading;

    private LayoutIds() {
    }
}
