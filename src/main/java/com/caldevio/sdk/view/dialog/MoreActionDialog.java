/*
 * Builds a bottom-sheet menu of actions and shows it from the constructor, then routes each tapped
 * row to one ActionListener callback and dismisses the sheet. Rows are added in a fixed order, and
 * on click the tapped item's text is compared with the same localized strings used to build the
 * rows to pick the callback. Dismiss and cancel events go through wrapper listeners that read the
 * dismissListener and cancelListener fields at event time.
 */
package com.caldevio.sdk.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.caldevio.sdk.DrawableRes;
import com.caldevio.sdk.ResourceIds;
import com.caldevio.sdk.util.ResourceUtils;

import java.util.ArrayList;

public class MoreActionDialog {

    private Context context;
    /**
     * May be null; then a tap only dismisses the sheet.
     */
    private ActionListener listen;
    private String title;
    private BottomSheetDialog dialog;
    /**
     * When true, the fourth-action row is appended after the third and fifth rows.
     */
    private boolean showReport;
    /**
     * Selects an optional leading row: 1 adds the secondary row, 2 the primary row, and any other
     * value neither.
     */
    private int type = 0;
    private boolean darkTheme = false;
    private DialogInterface.OnDismissListener dismissListener;
    private DialogInterface.OnCancelListener cancelListener;

    /**
     * Builds the menu without the fourth-action row.
     */
    public MoreActionDialog(Context context, String title, ActionListener listen) {
        this(context, title, false, listen);
    }


    /**
     * The sheet is built and shown before this returns, so the rows follow the fields as they
     * stand at that moment.
     */
    public MoreActionDialog(Context context, String title, boolean showReport, ActionListener listen) {
        this.context = context;
        this.title = title;
        this.showReport = showReport;
        this.listen = listen;
        buildAndShow();
    }


    private void buildAndShow() {
        ListBottomDialogBuilder builder = new ListBottomDialogBuilder(context, darkTheme);
        ArrayList<ListBottomDialogBuilder.Item> dataList = new ArrayList<>();
        // Example: with type 0 and showReport true, the rows are third, fifth, fourth, in that
        // order.
        if (type == 1) {
            dataList.add(new ListBottomDialogBuilder.Item(DrawableRes.ic_more_action_secondary, ResourceUtils.getString3(ResourceIds.more_action_secondary)));
        } else if (type == 2) {
            dataList.add(new ListBottomDialogBuilder.Item(DrawableRes.ic_more_action_primary, ResourceUtils.getString3(ResourceIds.more_action_primary)));
        }
        dataList.add(new ListBottomDialogBuilder.Item(DrawableRes.ic_more_action_third, ResourceUtils.getString3(ResourceIds.more_action_third)));
        dataList.add(new ListBottomDialogBuilder.Item(DrawableRes.ic_more_action_fifth, ResourceUtils.getString3(ResourceIds.more_action_fifth)));
        if (showReport) {
            dataList.add(new ListBottomDialogBuilder.Item(DrawableRes.ic_more_action_fourth, ResourceUtils.getString3(ResourceIds.more_action_fourth)));
        }
        builder.setItems(dataList, new ListBottomDialogBuilder.OnItemClickListener() {
            @Override
            public void onItemClick(@androidx.annotation.NonNull View view, int position, @androidx.annotation.NonNull ListBottomDialogBuilder.Item item) {
                if (listen != null) {
                    // The callback is chosen by text, not position, so the order of these checks
                    // does not depend on which rows were added.
                    if (ResourceUtils.getString3(ResourceIds.more_action_third).equals(item.getText())) {
                        listen.onThirdAction();
                    } else if (ResourceUtils.getString3(ResourceIds.more_action_fifth).equals(item.getText())) {
                        listen.onFifthAction();
                    } else if (ResourceUtils.getString3(ResourceIds.more_action_fourth).equals(item.getText())) {
                        listen.onFourthAction();
                    } else if (ResourceUtils.getString3(ResourceIds.more_action_secondary).equals(item.getText())) {
                        listen.onSecondaryAction();
                    } else if (ResourceUtils.getString3(ResourceIds.more_action_primary).equals(item.getText())) {
                        listen.onPrimaryAction();
                    }
                }
                // Runs after the callback, so the callback fires while the sheet is still showing.
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        // A null or empty title leaves the builder without a title.
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }

        // Kept in the field so the click handler above can dismiss it.
        dialog = builder.show();

        // The wrapper reads the field when the event fires, so a listener stored in the field
        // later is still used.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (dismissListener != null) {
                    dismissListener.onDismiss(dialog);
                }
            }
        });

        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (cancelListener != null) {
                    cancelListener.onCancel(dialog);
                }
            }
        });

        dialog.show();
    }




    /**
     * One method per row; onPrimaryAction and onSecondaryAction fire only when type added those
     * rows.
     */
    public interface ActionListener {



        void onPrimaryAction();



        void onSecondaryAction();



        void onThirdAction();



        void onFourthAction();


        void onFifthAction();



    }
}
