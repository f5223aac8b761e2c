/*
 * Builds a typed holder for the control bar layout. inflate creates the layout from
 * LayoutIds.controlBar and passes it to bind. bind finds the required children by id, one after
 * another, and only then constructs the binding. The container child is wrapped in its own
 * ContainerBinding. A missing child stops binding with an exception that names its resource.
 */
package app.res.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import app.info.LayoutIds;
import app.info.ViewIds;

public final class ControlBarBinding implements ViewBinding {
    /**
     * Holds the view found under ViewIds.actionButton.
     */
    @NonNull
    public final ImageButton action;
    @NonNull
    public final ContainerBinding containerBinding;
    @NonNull
    public final TextView title;
    @NonNull
    private final LinearLayoutCompat stub;

    private ControlBarBinding(@NonNull LinearLayoutCompat linearLayoutCompat, @NonNull ImageButton imageButton, @NonNull ImageButton imageButton2, @NonNull FrameLayout frameLayout, @NonNull TextView textView, @NonNull ContainerBinding containerBinding) {
        this.stub = linearLayoutCompat;
        this.action = imageButton2;
        this.title = textView;
        this.containerBinding = containerBinding;
    }

    @NonNull
    public static ControlBarBinding bind(@NonNull View view) {
        // i always holds the id of the lookup in progress. When a lookup fails, e.g. titleText
        // after three hits, the exception reports that id's resource name.
        int i = ViewIds.barButton;
        ImageButton imageButton = view.findViewById(i);
        if (imageButton != null) {
            i = ViewIds.actionButton;
            ImageButton imageButton2 = view.findViewById(i);
            if (imageButton2 != null) {
                i = ViewIds.barFrame;
                FrameLayout frameLayout = view.findViewById(i);
                if (frameLayout != null) {
                    i = ViewIds.titleText;
                    TextView textView = view.findViewById(i);
                    if (textView != null) {
                        i = ViewIds.container;
                        View findViewById = view.findViewById(i);
                        if (findViewById != null) {
                            // The root is cast without a check, so a root of any other type throws
                            // ClassCastException.
                            return new ControlBarBinding((LinearLayoutCompat) view, imageButton, imageButton2, frameLayout, textView, ContainerBinding.bind(findViewById));
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ControlBarBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ControlBarBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated with attachToRoot false so the parent still supplies layout params; when z is
        // true the view is added by hand, which requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(LayoutIds.controlBar, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return stub;
    }
}
