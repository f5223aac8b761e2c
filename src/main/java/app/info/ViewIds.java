/*
 * Names twenty-four view ids as static constants in alphabetical order, which puts related ids
 * together by prefix: bar, empty, error, loading and viewer. actionButton, container, overlay and
 * titleText stand alone. The private constructor blocks instances.
 */
package app.info;

/**
 * View ids the screens and views look up, from R.
 */
public final class ViewIds {
    public static final int actionButton = R.id.action_button;
    public static final int barButton = R.id.bar_button;
    public static final int barFrame = R.id.bar_frame;
    public static final int container = R.id.container;
    public static final int emptyBackground = R.id.empty_background;
    public static final int emptyFeedback = R.id.empty_feedback;
    public static final int emptyIcon = R.id.empty_icon;
    public static final int emptyMessage = R.id.empty_message;
    public static final int errorBackground = R.id.error_background;
    public static final int errorButton = R.id.error_button;
    /**
     * The error button has its own image and text ids besides the button id, so each part can be
     * looked up separately.
     */
    public static final int errorButtonImage = R.id.error_button_image;
    public static final int errorButtonText = R.id.error_button_text;
    public static final int errorIcon = R.id.error_icon;
    public static final int errorLabel = R.id.error_label;
    public static final int errorMessage = R.id.error_message;
    /**
     * The three loading bars are separate ids, one per position.
     */
    public static final int loadingLeftBar = R.id.loading_left_bar;
    public static final int loadingMiddleBar = R.id.loading_middle_bar;
    public static final int loadingRightBar = R.id.loading_right_bar;
    public static final int overlay = R.id.overlay;
    public static final int titleText = R.id.title_text;
    public static final int viewerFrame = R.id.viewer_frame;
    public static final int viewerImage = R.id.viewer_image;
    public static final int viewerProgress = R.id.viewer_progress;
    public static final int viewerScaleImage = R.id.viewer_scale_image;

    private ViewIds() {
    }
}
