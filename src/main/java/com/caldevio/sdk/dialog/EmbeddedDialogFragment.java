/*
 * DialogFragment that turns dialog mode off when it has no dialog and no FragmentActivity can be
 * found by unwrapping its context. In that case it initialises as a plain embedded fragment
 * instead.
 */
package com.caldevio.sdk.dialog;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

public class EmbeddedDialogFragment extends DialogFragment {
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        if (getDialog() == null) {
            Context context = getContext();
            // An Application context unwraps to a base that is not a ContextWrapper, which ends
            // the loop without finding an activity; a null context skips the loop.
            while (context instanceof ContextWrapper && !(context instanceof FragmentActivity))
                context = ((ContextWrapper) context).getBaseContext();

            if (context instanceof FragmentActivity) {
                super.onActivityCreated(savedInstanceState);
                return;
            }

            setShowsDialog(false);
        }

        super.onActivityCreated(savedInstanceState);
    }
}
