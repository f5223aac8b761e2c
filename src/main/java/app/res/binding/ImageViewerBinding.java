/*
 * Binds the image viewer layout. inflate builds it from LayoutIds.imageViewer and hands it to
 * bind. bind checks, in turn, for the image view, the frame, the progress bar and the subsampling
 * scale image view. The RelativeLayout root is the only view it stores, and getRoot returns it.
 */
package app.res.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import app.info.LayoutIds;
import app.info.ViewIds;

public final class ImageViewerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private ImageViewerBinding(@NonNull RelativeLayout relativeLayout, @NonNull ImageView imageView, @NonNull FrameLayout frameLayout, @NonNull ProgressBar progressBar, @NonNull SubsamplingScaleImageView subsamplingScaleImageView) {
        this.rootView = relativeLayout;
    }

    @NonNull
    public static ImageViewerBinding bind(@NonNull View view) {
        // Each lookup stores its id in i first, so a failure names the first missing view; e.g. a
        // missing progress bar reports ViewIds.viewerProgress.
        int i = ViewIds.viewerImage;
        ImageView imageView = view.findViewById(i);
        if (imageView != null) {
            i = ViewIds.viewerFrame;
            FrameLayout frameLayout = view.findViewById(i);
            if (frameLayout != null) {
                i = ViewIds.viewerProgress;
                ProgressBar progressBar = view.findViewById(i);
                if (progressBar != null) {
                    i = ViewIds.viewerScaleImage;
                    SubsamplingScaleImageView subsamplingScaleImageView = view.findViewById(i);
                    if (subsamplingScaleImageView != null) {
                        // The root is cast without a check; a root that is not a RelativeLayout
                        // throws ClassCastException.
                        return new ImageViewerBinding((RelativeLayout) view, imageView, frameLayout, progressBar, subsamplingScaleImageView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Creates the view with no parent and leaves it unattached.
     */
    @NonNull
    public static ImageViewerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ImageViewerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so parent layout params apply without attaching; z true adds the
        // view by hand and needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(LayoutIds.imageViewer, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
