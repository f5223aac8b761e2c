/*
 * Binds announcement rows. An empty message hides the row's container. Message types 0 and 1 each
 * choose their own icon, text size and text colour. The bubble background depends on the display
 * mode and on the night-mode flag that all message beans share.
 */
package com.caldevio.sdk.room.message;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.caldevio.sdk.ColorRes;
import com.caldevio.sdk.DrawableRes;
import com.caldevio.sdk.IdRes;
import com.caldevio.sdk.LayoutRes;
import com.caldevio.sdk.bean.MessageBaseBean;
import com.caldevio.sdk.room.bean.MessageAnnouncementBean;
import com.caldevio.sdk.util.ResourceUtils;
import com.caldevio.sdk.view.CircleImageView;
import com.caldevio.sdk.view.recyclerview.multitype.MultiTypeBinder;

/**
 * 公告
 */
public class AnnouncementBinder extends MultiTypeBinder<MessageAnnouncementBean, AnnouncementBinder.AnnouncementViewHolder> {

    /**
     * Mode 1 always uses the day background; any other value follows MessageBaseBean.isNightMode.
     */
    private int mode = 0;

    public AnnouncementBinder(Context context, int mode) {
        this.mode = mode;
    }

    /**
     * The background is chosen each time the row is bound, so it follows changes to the static
     * night flag on rebind.
     */
    private void applyBackground(AnnouncementViewHolder holder) {
        if (mode != 1) {
            if (MessageBaseBean.isNightMode) {

                holder.messageText.setBackgroundResource(DrawableRes.bgMessageNight);
            } else {
                holder.messageText.setBackgroundResource(DrawableRes.bgMessageDay);
            }
        } else {
            holder.messageText.setBackgroundResource(DrawableRes.bgMessageDay);
        }
    }

    @Override
    protected void onBind(@NonNull AnnouncementViewHolder holder, @NonNull MessageAnnouncementBean data) {
        // TextUtils.isEmpty treats both null and "" as empty, so either one hides the row.
        if (TextUtils.isEmpty(data.message)) {
            holder.container.setVisibility(View.GONE);
        } else {
            // Only types 0 and 1 set the icon, text and visibility; type 0 uses 12sp text and type
            // 1 uses 13sp.
            if (data.type == 0) {
                holder.avatarView.setImageResource(DrawableRes.icAnnouncementPrimary);
                holder.messageText.setText(data.message);
                holder.messageText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                holder.messageText.setTextColor(ResourceUtils.getColor2(ColorRes.announcementPrimary));
                holder.container.setVisibility(View.VISIBLE);
            } else if (data.type == 1) {
                holder.avatarView.setImageResource(DrawableRes.icAnnouncementSecondary);
                holder.messageText.setText(data.message);
                holder.messageText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                holder.messageText.setTextColor(ResourceUtils.getColor2(ColorRes.announcementSecondary));
                holder.container.setVisibility(View.VISIBLE);
            }
            // The background is applied to every non-empty message, whatever its type.
            applyBackground(holder);
        }
    }

    @NonNull
    @Override
    protected AnnouncementViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflating with attachToRoot false leaves it to the RecyclerView to add the item view.
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.itemAnnouncement, parent, false);
        return new AnnouncementViewHolder(view);
    }

    static class AnnouncementViewHolder extends RecyclerView.ViewHolder {
        CircleImageView avatarView;
        TextView messageText;
        View container;


        AnnouncementViewHolder(View itemView) {
            super(itemView);

            avatarView = (CircleImageView) itemView.findViewById(IdRes.avatar);
            messageText = (TextView) itemView.findViewById(IdRes.content);
            container = itemView.findViewById(IdRes.container);
        }
    }
}
