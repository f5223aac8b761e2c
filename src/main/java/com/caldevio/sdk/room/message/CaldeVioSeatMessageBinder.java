/*
 * Renders seat join and leave lines in the room chat list through the MultiTypeBinder contract.
 * onCreateViewHolder inflates the row and installs the span-click movement method, and onBind
 * builds a spannable of a clickable nickname followed by a translucent status sentence. Type 1
 * gives join text and types 2, 4 and 5 give leave text; seat 100 uses a host string and other
 * seats a numbered format filled by seatIdToIndex. Rows with no user, a detached fragment or any
 * other type are hidden. A long press posts an IdNamePair for the user on the EventBus when
 * UserInfoHelper.canShow returns false.
 */
package com.caldevio.sdk.room.message;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.caldevio.sdk.ColorRes;
import com.caldevio.sdk.DimenRes2;
import com.caldevio.sdk.DrawableRes;
import com.caldevio.sdk.IdRes;
import com.caldevio.sdk.LayoutRes;
import com.caldevio.sdk.ResourceIds;
import com.caldevio.sdk.bean.MessageCaldeVioSeatBean;
import com.caldevio.sdk.room.event.IdNamePair;
import com.caldevio.sdk.room.fragment.PartyBaseFragment;
import com.caldevio.sdk.room.utils.SpanClickMovement;
import com.caldevio.sdk.room.utils.UserInfoHelper;
import com.caldevio.sdk.smgateway.bean.UserInfo;
import com.caldevio.sdk.util.EventBus;
import com.caldevio.sdk.util.ResourceUtils;
import com.caldevio.sdk.util.ext.SpanUtils;
import com.caldevio.sdk.view.recyclerview.multitype.MultiTypeBinder;

public class CaldeVioSeatMessageBinder extends MultiTypeBinder<MessageCaldeVioSeatBean, CaldeVioSeatMessageBinder.SeatViewHolder> implements View.OnLongClickListener {

    /**
     * Host fragment, used for the isAdded check and to build the clickable name span; onBind
     * dereferences it, so it must be non-null.
     */
    private PartyBaseFragment fragment;

    public CaldeVioSeatMessageBinder(Context context, PartyBaseFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Switches a TextView between a highlighted style (colour, background drawable and padding
     * from dimension resources) and the plain style (normal colour, no background, zero padding);
     * a null view is ignored.
     */
    private void applySelectedStyle(TextView textView, boolean isSelected) {
        if (textView == null) {
            return;
        }
        if (isSelected) {
            textView.setTextColor(ResourceUtils.getColor2(ColorRes.highlight_text));
            textView.setBackground(ResourceUtils.getDrawable2(DrawableRes.bg_selected_text));
            textView.setPadding((int)ResourceUtils.getDimension2(DimenRes2.selected_padding_left),
                    (int)ResourceUtils.getDimension2(DimenRes2.selected_padding_vertical),
                    (int)ResourceUtils.getDimension2(DimenRes2.selected_padding_right),
                    (int)ResourceUtils.getDimension2(DimenRes2.selected_padding_vertical));
        } else {
            textView.setTextColor(ResourceUtils.getColor2(ColorRes.normal_text));
            textView.setBackground(null);
            textView.setPadding(0, 0, 0, 0);
        }
    }

    @Override
    protected void onBind(@NonNull SeatViewHolder holder, @NonNull MessageCaldeVioSeatBean data) {
        UserInfo userInfo = data.userBean;
        // The fragment must be attached because createNameSpan is handed the fragment; without a
        // user there is nothing to name, so the row collapses.
        if (userInfo == null || !fragment.isAdded()) {
            holder.container.setVisibility(View.GONE);
            return;
        }
        SpannableStringBuilder spanBuilder = new SpannableStringBuilder();

        ClickableSpan nameSpan = UserInfoHelper.INSTANCE.createNameSpan(fragment, userInfo);
        // Two spaces separate the clickable nickname from the status text that follows.
        SpanUtils.appendWithSpan(spanBuilder, userInfo.nickName + "  ", nameSpan);

        // content stays empty for any type other than 1, 2, 4 or 5, which sends the row to the
        // hidden branch below even though the name span was already appended.
        String content = "";
        // Resets to the plain style on every bind so a recycled holder never keeps a highlighted
        // look.
        applySelectedStyle(holder.contentText, false);
        if (data.type == 1) {
            if (data.seatId == 100) {
                content = ResourceUtils.getString3(ResourceIds.seat_join_host);
            } else {
                // Example: seatId 203 maps to index 7, so seat_join_format is formatted with 7.
                content =
                        ResourceUtils.getFormattedString(ResourceIds.seat_join_format, seatIdToIndex(data.seatId));
            }
            SpanUtils.appendWithSpan(spanBuilder, content, new ForegroundColorSpan(Color.parseColor("#B3ffffff")));
        } else if (data.type == 2 || data.type == 4 || data.type == 5) {
            if (data.seatId == 100) {
                content = ResourceUtils.getString3(ResourceIds.seat_leave_host);
            } else {
                content =
                        ResourceUtils.getFormattedString(ResourceIds.seat_leave_format, seatIdToIndex(data.seatId));
            }
            SpanUtils.appendWithSpan(spanBuilder, content, new ForegroundColorSpan(Color.parseColor("#B3ffffff")));
        }
        // Both views get the bean as tag and this binder as long-click listener, so onLongClick
        // can recover the message from whichever view was pressed.
        if (!TextUtils.isEmpty(content)) {
            holder.contentText.setText(spanBuilder);
            holder.contentText.setTag(data);
            holder.contentText.setOnLongClickListener(this);
            holder.container.setTag(data);
            holder.container.setOnLongClickListener(this);
            holder.container.setVisibility(View.VISIBLE);
        } else {
            holder.container.setVisibility(View.GONE);
        }

    }

    @NonNull
    @Override
    protected SeatViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.item_message_seat, parent, false);
        SeatViewHolder holder = new SeatViewHolder(view);
        // Set once per holder so taps on the ClickableSpan around the nickname reach the span.
        holder.contentText.setMovementMethod(SpanClickMovement.getInstance());
        return holder;
    }

    @Override
    public boolean onLongClick(View v) {
        // The tag is the bean stored by onBind; a view that was never bound with content has no
        // tag and the long press is not consumed.
        MessageCaldeVioSeatBean bean = (MessageCaldeVioSeatBean) v.getTag();
        if (bean == null) {
            return false;
        }
        try {
            if (fragment != null) {
                // The event is posted only when canShow is false; any exception is printed and
                // swallowed, and the press is still reported as handled.
                if (!UserInfoHelper.INSTANCE.canShow(v.getContext())) {
                    EventBus.getInstance().post(new IdNamePair(bean.userBean.uid, bean.userBean.nickName));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Caches the content text and the container looked up from the inflated row so onBind avoids
     * repeated findViewById calls.
     */
    static class SeatViewHolder extends RecyclerView.ViewHolder {
        TextView contentText;
        View container;

        SeatViewHolder(View itemView) {
            super(itemView);
            contentText = itemView.findViewById(IdRes.tv_content);
            container = itemView.findViewById(IdRes.layout_container);
        }
    }

    /**
     * Maps a seat id to a display number: 101 to 104 give 1 to 4, 201 to 204 give 5 to 8, and 100
     * or any unlisted id falls to 0.
     */
    private int seatIdToIndex(int seatId) {
        int seatIndex;
        switch (seatId) {
            case 100:
            default:
                seatIndex = 0;
                break;
            case 101:
                seatIndex = 1;
                break;
            case 102:
                seatIndex = 2;
                break;
            case 103:
                seatIndex = 3;
                break;
            case 104:
                seatIndex = 4;
                break;
            case 201:
                seatIndex = 5;
                break;
            case 202:
                seatIndex = 6;
                break;
            case 203:
                seatIndex = 7;
                break;
            case 204:
                seatIndex = 8;
                break;
        }
        return seatIndex;
    }
}
