/*
 * Shows the confirmation dialog for leaving a party room. Its texts and button actions depend on a
 * quit key from the arguments and on the user's role: manager, seated user or anyone else.
 * showQuitDialog reuses the dialog instance held by the parent fragment, sets the key and the
 * parent, and then either removes the dialog if it is already added or adds it under the tag
 * "quit". The confirm button mostly just dismisses, and the cancel button carries the minimize or
 * exit action. Key 1 also records a refusal count and time in PartyUserStore.
 */
package com.caldevio.sdk.room.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.caldevio.sdk.IdRes;
import com.caldevio.sdk.LayoutRes;
import com.caldevio.sdk.ResourceIds;
import com.caldevio.sdk.dialog.EmbeddedDialogFragment;
import com.caldevio.sdk.dialog.PageActivity;
import com.caldevio.sdk.room.data.PartyUserStore;
import com.caldevio.sdk.room.manage.RoomManager;
import com.caldevio.sdk.log.EventRecorder;
import com.caldevio.sdk.log.Logger;
import com.caldevio.sdk.util.ResourceUtils;

public class PartyQuitDialogFragment extends EmbeddedDialogFragment {
    private static final String TAG = PartyQuitDialogFragment.class.getSimpleName();
    TextView titleView;
    TextView confirmButton;
    TextView cancelButton;
    /**
     * Stays 0 until onStart reads the arguments, where a missing key defaults to 1.
     */
    private int quitKey = 0;
    /**
     * Set by showQuitDialog. Exit and minimize only act while it is non-null.
     */
    private PartyBaseFragment parentFragment;

    private void updateQuitTexts() {
        // Re-read on every start, so the key set by the latest showQuitDialog call decides the
        // texts.
        quitKey = getArguments().getInt("QUIT_KEY", 1);
        RoomManager roomManager = RoomManager.INSTANCE;
        // Managers get texts for keys 4, 5 and 6, seated users for keys 2 and 3, and everyone else
        // gets the default texts whatever the key. Other pairs of role and key leave the layout's
        // own texts in place.
        if (roomManager.getDataManager().isManager()) {
            if (quitKey == 4) {
                titleView.setText(ResourceUtils.getString3(ResourceIds.quit_title_manager_exit));
                // The confirm button is labelled "cancel" and the cancel button carries the quit
                // or minimize label, which matches onCancelClick doing the action.
                confirmButton.setText(ResourceUtils.getString3(ResourceIds.cancel));
                cancelButton.setText(ResourceUtils.getString3(ResourceIds.quit));
            } else if (quitKey == 5) {
                titleView.setText(ResourceUtils.getString3(ResourceIds.quit_title_manager_minimize));
                confirmButton.setText(ResourceUtils.getString3(ResourceIds.cancel));
                cancelButton.setText(ResourceUtils.getString3(ResourceIds.minimize));
            } else if (quitKey == 6) {
                titleView.setText(ResourceUtils.getString3(ResourceIds.quit_title_host_minimize));
                confirmButton.setText(ResourceUtils.getString3(ResourceIds.cancel));
                cancelButton.setText(ResourceUtils.getString3(ResourceIds.minimize));
            }
        } else if (roomManager.getDataManager().hasMeInSeat()) {
            if (quitKey == 2) {
                titleView.setText(ResourceUtils.getString3(ResourceIds.quit_title_seat_exit));
                confirmButton.setText(ResourceUtils.getString3(ResourceIds.cancel));
                cancelButton.setText(ResourceUtils.getString3(ResourceIds.quit));
            } else if (quitKey == 3) {
                titleView.setText(ResourceUtils.getString3(ResourceIds.quit_title_seat_minimize));
                confirmButton.setText(ResourceUtils.getString3(ResourceIds.cancel));
                cancelButton.setText(ResourceUtils.getString3(ResourceIds.minimize));
            }
        } else {
            titleView.setText(ResourceUtils.getString3(ResourceIds.quit_title_default));
            confirmButton.setText(ResourceUtils.getString3(ResourceIds.party_exit));
            cancelButton.setText(ResourceUtils.getString3(ResourceIds.party_minimize));
            // The click event is recorded only on the default branch, each time the dialog starts.
            EventRecorder.getInstance().recordClick("party_room", "close_party_room", "", null);
        }
    }

    private void exitRoom() {
        closeParentDialog();
        EventRecorder.getInstance().recordClick("party_room", "exit", "", null);
    }

    private void closeParentDialog() {
        if (parentFragment != null) {
            // Dismisses first and then signals the parent through postRunnable.
            dismissAllowingStateLoss();
            parentFragment.postRunnable(null);
        }
    }

    private void minimizeRoom(PageActivity paramHomeActivity) {
        // Minimizing is requested by sending a message code to the parent fragment.
        parentFragment.sendSimpleMessage(740003);
        EventRecorder.getInstance().recordClick("party_room", "Minimize", "", null);
    }

    public static void showQuitDialog(FragmentManager paramFragmentManager, PartyBaseFragment baseFragment, int paramInt) {
        if (paramFragmentManager != null) {
            PartyQuitDialogFragment quitDialogFragment = baseFragment.getPartyQuitDialog();
            Bundle bundle = new Bundle();
            bundle.putInt("QUIT_KEY", paramInt);
            quitDialogFragment.setArguments(bundle);
            quitDialogFragment.parentFragment = baseFragment;
            try {
                FragmentTransaction fragmentTransaction = paramFragmentManager.beginTransaction();
                // When the instance is already added, the call removes it and applies the removal
                // at once instead of showing it again.
                if (quitDialogFragment.isAdded()) {
                    paramFragmentManager.beginTransaction().remove(quitDialogFragment).commit();
                    paramFragmentManager.executePendingTransactions();
                } else if ((quitDialogFragment.getDialog() == null || !quitDialogFragment.getDialog().isShowing()) && paramFragmentManager.findFragmentByTag("quit") == null) {
                    fragmentTransaction.add(quitDialogFragment, "quit");
                    fragmentTransaction.commitAllowingStateLoss();
                    paramFragmentManager.executePendingTransactions();
                    fragmentTransaction.show(quitDialogFragment);
                }
            } catch (Exception exception) {
                Logger.d(TAG, "PartyQuitDialogFragment error " + exception);
            }
            return;
        }
        Logger.d(TAG, "fragmentManager is null");
    }

    public void onConfirmClick(View paramView) {
        // With key 1, confirm counts as a refusal: a stored count of 2 becomes 3, the time is
        // stamped, and the room is exited. With any other key, confirm only dismisses.
        if (quitKey == 1) {
            PartyUserStore.INSTANCE.setFloatWindowPermissionRefuseCount(PartyUserStore.INSTANCE.getFloatWindowPermissionRefuseCount() + 1);
            PartyUserStore.INSTANCE.setFloatWindowPermissionRefuseTime(System.currentTimeMillis());
            exitRoom();
            return;
        }
        dismissAllowingStateLoss();
    }

    public void onCancelClick(View paramView) {
        PageActivity paramHomeActivity = (PageActivity) getActivity();
        // Nothing happens unless both the parent fragment and the activity are present. The
        // activity is cast to PageActivity.
        if (parentFragment != null && paramHomeActivity != null) {
            dismissAllowingStateLoss();
            // these quit types minimize the room instead of leaving it
            if (quitKey == 1 || quitKey == 3 || quitKey == 5 || quitKey == 6) {
                minimizeRoom(paramHomeActivity);
                // Key 1 also records a refusal here, so it is counted whichever button is pressed.
                if (quitKey == 1) {
                    PartyUserStore.INSTANCE.setFloatWindowPermissionRefuseCount(PartyUserStore.INSTANCE.getFloatWindowPermissionRefuseCount() + 1);
                    PartyUserStore.INSTANCE.setFloatWindowPermissionRefuseTime(System.currentTimeMillis());
                }
            } else {
                // Keys 2 and 4, and any other key not listed above, exit the room.
                exitRoom();
            }
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The dialog window is configured before inflation; this assumes getDialog is non-null
        // when the view is created.
        Window localWindow = getDialog().getWindow();
        if (null != localWindow) {
            localWindow.requestFeature(1);
            localWindow.setWindowAnimations(android.R.style.Animation_Dialog);
        }
        return inflater.inflate(LayoutRes.dialog_party_quit, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The texts are set at start and not at view creation, so they follow the current
        // arguments and role each time the dialog becomes visible.
        updateQuitTexts();
    }

    @Override
    public void onViewCreated(@NonNull View paramView, @Nullable Bundle paramBundle) {
        super.onViewCreated(paramView, paramBundle);
        titleView = paramView.findViewById(IdRes.tv_quit_title);
        confirmButton = paramView.findViewById(IdRes.tv_quit_confirm);
        cancelButton = paramView.findViewById(IdRes.tv_quit_cancel);
        this.confirmButton.setOnClickListener(this::onConfirmClick);
        this.cancelButton.setOnClickListener(this::onCancelClick);
        paramView.findViewById(IdRes.tv_quit_cancel).setOnClickListener(this::onCancelClick);
    }
}
