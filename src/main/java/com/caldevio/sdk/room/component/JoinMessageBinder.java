/*
 * Renders "user joined" rows in a RecyclerView. When the row has a user and the fragment is
 * attached, it shows a clickable nickname followed by a translucent white suffix; otherwise it
 * hides the avatar container. The view holder looks up its three views once, when it is created.
 * The nickname view gets a span-aware movement method at that point, so the name span can receive
 * taps. Binding stores the message bean as a tag on the nickname and container views, and the
 * shared long-click handler reads it back from there to post the user's id and nickname on the
 * event bus.
 */
package com.caldevio.sdk.room.component;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.caldevio.sdk.LayoutRes;
import com.caldevio.sdk.IdRes;
import com.caldevio.sdk.ResourceIds;
import com.caldevio.sdk.bean.MessageJoinBean;
import com.caldevio.sdk.room.event.IdNamePair;
import com.caldevio.sdk.room.fragment.PartyBaseFragment;
import com.caldevio.sdk.room.utils.SpanClickMovement;
import com.caldevio.sdk.room.utils.UserInfoHelper;
import com.caldevio.sdk.smgateway.bean.UserInfo;
import com.caldevio.sdk.util.EventBus;
import com.caldevio.sdk.util.ResourceUtils;
import com.caldevio.sdk.util.ext.SpanUtils;
import com.caldevio.sdk.view.CircleImageView;
import com.caldevio.sdk.view.recyclerview.multitype.MultiTypeBinder;
import com.caldevio.sdk.view.shimmer.LinearGradientTextView;

public class JoinMessageBinder extends MultiTypeBinder<MessageJoinBean, JoinMessageBinder.JoinMessageViewHolder> implements View.OnLongClickListener {
    /**
     * Used to check that the fragment is attached and to build the clickable name span.
     */
    private PartyBaseFragment fragment;

    public JoinMessageBinder(Context context, PartyBaseFragment partyFragment) {
        this.fragment = partyFragment;
    }

    @Override
    protected void onBind(@NonNull JoinMessageViewHolder holder, @NonNull MessageJoinBean data) {
        UserInfo userInfo = data.userBean;
        // A row with no user, or one bound while the fragment is not added to its activity, is
        // hidden instead of showing an empty name.
        if (userInfo == null || !fragment.isAdded()) {
            holder.avatarContainer.setVisibility(View.GONE);
        } else {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            ClickableSpan nameSpan = UserInfoHelper.INSTANCE.createNameSpan(fragment, userInfo);
            // The two trailing spaces separate the clickable name from the suffix text.
            SpanUtils.appendWithSpan(spannableStringBuilder, userInfo.nickName + "  ", nameSpan);
            // The alpha byte B3 is 179 of 255, so the suffix is white at about 70% opacity.
            SpanUtils.appendWithSpan(spannableStringBuilder, ResourceUtils.getString3(ResourceIds.joinRoomSuffix), new ForegroundColorSpan(Color.parseColor("#B3FFFFFF")));
            holder.nicknameView.setText(spannableStringBuilder);
            // The tags are what onLongClick reads, so only rows bound with a user can trigger it.
            holder.nicknameView.setTag(data);
            holder.nicknameView.setOnLongClickListener(this);
            holder.avatarContainer.setTag(data);
            holder.avatarContainer.setOnLongClickListener(this);
            // This is set back to visible because a recycled holder may have been hidden by an
            // earlier bind.
            holder.avatarContainer.setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    @Override
    protected JoinMessageViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.itemJoinMessage, parent, false);
        JoinMessageViewHolder viewHolder = new JoinMessageViewHolder(view);
        // Without this movement method, the ClickableSpan on the name would not receive taps.
        viewHolder.nicknameView.setMovementMethod(SpanClickMovement.getInstance());
        return viewHolder;
    }

    @Override
    public boolean onLongClick(View v) {
        MessageJoinBean messageBean = (MessageJoinBean) v.getTag();
        if (messageBean == null) {
            // Returning false leaves the long press unconsumed for views that carry no bean.
            return false;
        }
        try {
            // The id and name pair is posted only when the helper's canShow check returns false
            // for this context.
            if (fragment != null && !UserInfoHelper.INSTANCE.canShow(v.getContext())) {
                UserInfo userBean = messageBean.userBean;
                EventBus.getInstance().post(new IdNamePair(userBean.uid, userBean.nickName));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The long press is consumed whenever a bean was found, even if nothing was posted.
        return true;
    }

    static class JoinMessageViewHolder extends RecyclerView.ViewHolder {
        CircleImageView avatarView;
        LinearGradientTextView nicknameView;
        ViewGroup avatarContainer;

        JoinMessageViewHolder(View itemView) {
            super(itemView);
            avatarView = (CircleImageView) itemView.findViewById(IdRes.avatar);
            nicknameView = (LinearGradientTextView) itemView.findViewById(IdRes.nickname);
            avatarContainer = (ViewGroup) itemView.findViewById(IdRes.container);
        }
    }
}
