/*
 * Wraps a view as a ViewBinding whose root is that view; bind throws NullPointerException for null
 * and ClassCastException for a view that is not a FrameLayout.
 */
package app.res.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class ContainerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout frameLayout;

    private ContainerBinding(@NonNull FrameLayout frameLayout2) {
        this.frameLayout = frameLayout2;
    }

    @NonNull
    public static ContainerBinding bind(@NonNull View view) {
        Objects.requireNonNull(view, "rootView");
        return new ContainerBinding((FrameLayout) view);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return frameLayout;
    }
}
