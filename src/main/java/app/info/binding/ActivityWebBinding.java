package app.info.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.info.R;

/**
 * View binding of the web screen (layout activity_web).
 */
public final class ActivityWebBinding implements ViewBinding {

    private final LinearLayout rootView;
    public final Button secondaryButton;
    public final TextView otrToolbarTitle;
    public final Loading viewLoading;

    private ActivityWebBinding(LinearLayout rootView) {
        this.rootView = rootView;
        secondaryButton = rootView.findViewById(R.id.secondary_button);
        otrToolbarTitle = rootView.findViewById(R.id.otr_toolbar_title);
        viewLoading = new Loading(rootView.findViewById(R.id.view_loading));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityWebBinding inflate(LayoutInflater inflater) {
        return new ActivityWebBinding((LinearLayout) inflater.inflate(R.layout.activity_web, null, false));
    }

    /** The loading cover over the page. */
    public static final class Loading implements ViewBinding {
        private final View root;

        Loading(View root) {
            this.root = root;
        }

        @Override
        public View getRoot() {
            return root;
        }
    }
}
