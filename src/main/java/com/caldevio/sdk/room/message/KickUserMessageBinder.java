/*
 * Binds kick notices in the room chat list. onBind formats kick_user_message with the user's uid
 * as plain text. The row is hidden when the bean has no user or the host fragment is detached.
 * Long presses on the text or container read the bean from the view tag and post an IdNamePair
 * when UserInfoHelper.canShow returns false.
 */
package com.caldevio.sdk.room.message;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.caldevio.sdk.IdRes;
import com.caldevio.sdk.LayoutRes;
import com.caldevio.sdk.ResourceIds;
import com.caldevio.sdk.bean.MessageJoinBean;
import com.caldevio.sdk.bean.MessageKickUserBean;
import com.caldevio.sdk.room.event.IdNamePair;
import com.caldevio.sdk.room.fragment.PartyBaseFragment;
import com.caldevio.sdk.room.utils.SpanClickMovement;
import com.caldevio.sdk.room.utils.UserInfoHelper;
import com.caldevio.sdk.smgateway.bean.UserInfo;
import com.caldevio.sdk.util.EventBus;
import com.caldevio.sdk.util.ResourceUtils;
import com.caldevio.sdk.util.ext.SpanUtils;
import com.caldevio.sdk.view.recyclerview.multitype.MultiTypeBinder;
import com.caldevio.sdk.view.shimmer.LinearGradientTextView;

public class KickUserMessageBinder extends MultiTypeBinder<MessageKickUserBean, KickUserMessageBinder.KickUserViewHolder> implements View.OnLongClickListener {

    /**
     * Host fragment, checked with isAdded in onBind and tested for null before posting the
     * long-press event.
     */
    private PartyBaseFragment fragment;

    public KickUserMessageBinder(Context context, PartyBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void onBind(@NonNull KickUserViewHolder holder, @NonNull MessageKickUserBean data) {
        UserInfo userInfo = data.userBean;
        if (userInfo == null || !fragment.isAdded()) {
            holder.container.setVisibility(View.GONE);
            return;
        }
        SpannableStringBuilder span = new SpannableStringBuilder();

        // The uid, not the nickname, fills the format, and no clickable span is added, so the text
        // itself carries no user link.
        String message = ResourceUtils.getFormattedString(ResourceIds.kick_user_message, userInfo.uid);

        SpanUtils.appendText(span, message);

        holder.contentText.setText(span);
        // Both views get the bean as tag and this listener, so onLongClick can recover the message
        // from either.
        holder.contentText.setTag(data);
        holder.contentText.setOnLongClickListener(this);
        holder.container.setTag(data);
        holder.container.setOnLongClickListener(this);
        holder.container.setVisibility(View.VISIBLE);
    }

    @NonNull
    @Override
    protected KickUserViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
                                                   @NonNull ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.item_message_kick_user, parent, false);
        KickUserViewHolder holder = new KickUserViewHolder(view);
        // Installed once per holder so any span in the text can receive taps.
        holder.contentText.setMovementMethod(SpanClickMovement.getInstance());
        return holder;
    }

    @Override
    public boolean onLongClick(View v) {
        // Reads the bean stored by onBind; a view without a tag returns false, otherwise the press
        // is consumed and exceptions are printed and swallowed.
        MessageJoinBean bean = (MessageJoinBean)v.getTag();
        if(bean == null){
            return false;
        }
        try {
            if(fragment != null){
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
     * Caches the gradient text view and the container from the inflated row.
     */
    static class KickUserViewHolder extends RecyclerView.ViewHolder {
        private LinearGradientTextView contentText;
        private ViewGroup container;

        KickUserViewHolder(View itemView) {
            super(itemView);
            contentText = itemView.findViewById(IdRes.tv_content);
            container = itemView.findViewById(IdRes.layout_container);
        }
    }
}
