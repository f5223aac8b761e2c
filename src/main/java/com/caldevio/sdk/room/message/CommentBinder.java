/*
 * Binds chat comment rows. A row without a user bean shows only the sender name and the parsed
 * message, and its tags are cleared. A row with a user fills the full and compact text views, the
 * avatar badge, click listeners with bean tags, and theme colours. It then shows one of the two
 * text views, depending on whether the room data manager reports a turntable for the user's uid,
 * and finally sets the tail lights. Tapping the avatar or nickname opens a seat menu sheet for
 * that user. Long-pressing any tagged view posts the user's id and name when canShow returns
 * false.
 */
package com.caldevio.sdk.room.message;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.caldevio.sdk.ColorRes;
import com.caldevio.sdk.DrawableRes;
import com.caldevio.sdk.IdRes;
import com.caldevio.sdk.LayoutRes;
import com.caldevio.sdk.bean.MessageBaseBean;
import com.caldevio.sdk.bean.MessageCommentBean;
import com.caldevio.sdk.bean.UserInfoExtraBean;
import com.caldevio.sdk.room.SeatMenuSheet;
import com.caldevio.sdk.room.event.IdNamePair;
import com.caldevio.sdk.room.fragment.PartyBaseFragment;
import com.caldevio.sdk.room.manage.RoomManager;
import com.caldevio.sdk.room.utils.AtMentionSpan;
import com.caldevio.sdk.room.utils.SpanClickMovement;
import com.caldevio.sdk.room.utils.TailLightHelper;
import com.caldevio.sdk.room.utils.UserInfoHelper;
import com.caldevio.sdk.smgateway.bean.UserInfo;
import com.caldevio.sdk.util.EventBus;
import com.caldevio.sdk.util.ResourceUtils;
import com.caldevio.sdk.view.ReadMoreTextView;
import com.caldevio.sdk.view.avatar.BadgeAvatarView;
import com.caldevio.sdk.view.recyclerview.multitype.MultiTypeBinder;
import com.caldevio.sdk.view.shimmer.LinearGradientTextView;
import com.caldevio.sdk.view.taillight.TailLightView;

/**
 * 弹幕
 */
public class CommentBinder extends MultiTypeBinder<MessageCommentBean, CommentBinder.CommentViewHolder>
        implements View.OnClickListener, View.OnLongClickListener, MessageHandler {

    private PartyBaseFragment fragment;
    /**
     * Display mode 1 uses fixed colours; any other value follows the global night flag.
     */
    private int displayMode = 0;

    public CommentBinder(Context context, PartyBaseFragment fragment, int displayMode) {
        this.fragment = fragment;
        this.displayMode = displayMode;
    }

    /**
     * In every branch, a vipLevel above 0 gives the nickname the VIP colour, and extraText is
     * hidden.
     */
    private void applyTheme(CommentViewHolder holder, UserInfo userInfo) {
        if (displayMode != 1) {
            if (MessageBaseBean.isNightMode) {
                int textColorNickName;
                // For example, at night vipLevel 3 selects nicknameVip, and vipLevel 0 selects
                // textNight.
                if (userInfo != null && userInfo.vipLevel > 0) {
                    textColorNickName = ColorRes.nicknameVip;
                } else {
                    textColorNickName = ColorRes.textNight;
                }
                holder.nicknameView.setTextColor(ResourceUtils.getColor2(textColorNickName));
                holder.contentView.setTextColor(ResourceUtils.getColor2(ColorRes.textNight));
                holder.contentView.setBackgroundResource(DrawableRes.bgMessageNight);


            } else {
                int textColorNickName;
                if (userInfo != null && userInfo.vipLevel > 0) {
                    textColorNickName = ColorRes.nicknameVip;
                } else {
                    textColorNickName = ColorRes.textDay;
                }
                holder.nicknameView.setTextColor(ResourceUtils.getColor2(textColorNickName));
                holder.contentView.setTextColor(ResourceUtils.getColor2(ColorRes.textDay));
                holder.contentView.setBackgroundResource(DrawableRes.bgMessageDay);

            }
            holder.extraText.setVisibility(View.GONE);
        } else {
            int textColorNickName;
            if (userInfo != null && userInfo.vipLevel > 0) {
                textColorNickName = ColorRes.nicknameVip;
            } else {
                textColorNickName = ColorRes.textNight;
            }
            holder.nicknameView.setTextColor(ResourceUtils.getColor2(textColorNickName));
            holder.contentView.setTextColor(ResourceUtils.getColor2(ColorRes.textNight));
            // Mode 1 pairs night text colours with the day bubble background.
            holder.contentView.setBackgroundResource(DrawableRes.bgMessageDay);
            holder.extraText.setVisibility(View.GONE);
        }
    }

    private void updateBubble(@NonNull final CommentViewHolder holder, @NonNull MessageCommentBean data, UserInfo userInfo) {
        // userInfo is non-null here, because onBind returns early otherwise. extraBean is
        // dereferenced, so it must be non-null as well.
        UserInfoExtraBean extraBean = userInfo.extraBean;


        // The turntable lookup is keyed by the uid converted to a string.
        boolean hasTurntable = RoomManager.INSTANCE.getDataManager().queryTurntable(String.valueOf(userInfo.uid));
        boolean canShowAltText = (hasTurntable || !TextUtils.isEmpty(extraBean.bubbleInfoId));

        // 无气泡且无转盘时显示全文，有转盘时显示副文本
        if (!hasTurntable) {
            // The branch is decided by the turntable flag alone; bubbleInfoId does not affect
            // which view is shown.
            showFullText(holder);
            return;
        } else if (hasTurntable) {
            showCompactText(holder);
            return;
        }
    }

    /**
     * Passing null clears any tail lights left over from an earlier bind of this holder.
     */
    private void bindTailLight(@NonNull final CommentViewHolder holder, UserInfo userInfo) {
        if (userInfo != null) {
            holder.tailLightView.setTailLights(TailLightHelper.getTailLightsDefault(userInfo), false);
        } else {
            holder.tailLightView.setTailLights(null, false);
        }

    }

    /**
     * userInfo must be non-null; onBind calls this only after its own null check.
     */
    private void bindExtraInfo(@NonNull final CommentViewHolder holder, UserInfo userInfo) {
        UserInfoExtraBean extraBean = userInfo.extraBean;
    }

    /**
     * The full and compact views are exclusive, so exactly one of them is visible after either
     * helper runs.
     */
    private void showCompactText(@NonNull final CommentViewHolder holder) {
        holder.contentView.setVisibility(View.GONE);
        holder.contentAltView.setVisibility(View.VISIBLE);
    }

    private void showFullText(@NonNull final CommentViewHolder holder) {
        holder.contentView.setVisibility(View.VISIBLE);
        holder.contentAltView.setVisibility(View.GONE);
    }

    @Override
    public void handleMessage(MessageBaseBean msg) {
        UserInfo userBean = msg.userBean;
        if (userBean != null) {
            if (TextUtils.isEmpty(userBean.extraBean.bubbleInfoId)) {


            }
        }
    }

    @Override
    protected void onBind(@NonNull CommentViewHolder holder, @NonNull MessageCommentBean data) {
        UserInfo userInfo = data.userBean;
        if (userInfo == null) {
            // Without a user, the sender name, the text and the tail light are set. Clearing the
            // tags makes click handlers ignore this recycled row.
            holder.nicknameView.setText(data.fromUserName);
            // The mention spans become clickable through the movement method set in
            // onCreateViewHolder.
            holder.contentView.setText(AtMentionSpan.parseAtMentions(data.message, fragment));
            showFullText(holder);
            bindTailLight(holder, null);
            holder.avatarView.setTag(null);
            holder.nicknameView.setTag(null);
            holder.containerView.setTag(null);
            return;
        }
        // Both text views get the parsed message, so updateBubble can show either one without
        // re-parsing.
        holder.contentView.setText(AtMentionSpan.parseAtMentions(data.message, fragment));
        holder.contentAltView.setText(AtMentionSpan.parseAtMentions(data.message, fragment));
        holder.contentAltView.setBackgroundResource(DrawableRes.bgMessageCompact);
        // The compact view starts hidden; updateBubble decides the final visibility later in this
        // bind.
        holder.contentAltView.setVisibility(View.GONE);
        holder.nicknameView.setText(userInfo.nickName);
        holder.avatarView.setBadgeData(userInfo.profile_image,
                UserInfoHelper.getVerifiedType(userInfo),
                UserInfoHelper.getPendantUrl(userInfo.extraBean),
                UserInfoHelper.getPendantType(userInfo.extraBean));
        // Each interactive view gets this binder as listener and the bean as tag, which the click
        // handlers read.
        holder.avatarView.setOnClickListener(this);
        holder.avatarView.setOnLongClickListener(this);
        holder.avatarView.setTag(data);
        holder.nicknameView.setOnClickListener(this);
        holder.nicknameView.setOnLongClickListener(this);
        holder.nicknameView.setTag(data);
        holder.contentView.setOnLongClickListener(this);
        holder.contentView.setTag(data);
        holder.contentAltView.setOnLongClickListener(this);
        holder.contentAltView.setTag(data);
        holder.containerView.setOnLongClickListener(this);
        holder.containerView.setTag(data);
        // The theme is applied before updateBubble, so the visibility choice is made after the
        // colours are set.
        applyTheme(holder, userInfo);
        holder.nicknameView.setHasColorAnimation(false);
        // update bubble
        updateBubble(holder, data, userInfo);
        // sub area
        bindExtraInfo(holder, userInfo);
        bindTailLight(holder, userInfo);
    }

    @NonNull
    @Override
    protected CommentViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.itemComment, parent, false);
        CommentViewHolder viewHolder = new CommentViewHolder(view);
        // Both text views need span-aware movement so the mention spans respond to taps.
        viewHolder.contentView.setMovementMethod(SpanClickMovement.getInstance());
        viewHolder.contentAltView.setMovementMethod(SpanClickMovement.getInstance());
        return viewHolder;
    }

    @Override
    public void onClick(View v) {
        // Rows bound without a user have null tags, so taps on them are ignored here.
        MessageCommentBean messageBean = (MessageCommentBean) v.getTag();
        if (messageBean == null) {
            return;
        }
        int id = v.getId();
        // Only the avatar and nickname open the sheet; the content and container views have
        // long-click listeners only.
        if (id == IdRes.avatar || id == IdRes.nickname) {
            // The local variable hides the field, so the host fragment is reached through
            // this.fragment below. The sheet is shown only when one is returned.
            DialogFragment fragment = SeatMenuSheet.createForUser(messageBean.userBean);
            if (fragment != null) {
                fragment.show(this.fragment.getFragmentManager(), null);
            }
        }
    }

    @Override
    public boolean onLongClick(View v) {
        MessageCommentBean messageBean = (MessageCommentBean) v.getTag();
        if (messageBean == null) {
            return false;
        }
        int id = v.getId();
        // All four ids accept a long press; the compact view, which has no id listed here, still
        // consumes the event without posting.
        if (id == IdRes.avatar || id == IdRes.nickname
                || id == IdRes.container || id == IdRes.content
        ) {
            try {
                if (fragment != null) {
                    // The pair is posted only when the bean has a user and canShow returns false.
                    if (messageBean.userBean != null && !UserInfoHelper.INSTANCE.canShow(v.getContext())) {
                        UserInfo userBean = messageBean.userBean;
                        EventBus.getInstance().post(new IdNamePair(userBean.uid, userBean.nickName));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        // Any view carrying a bean consumes the long press, even when nothing was posted.
        return true;
    }

    /**
     * Holds the row's views, looked up once per holder; extraText is only ever hidden by
     * applyTheme.
     */
    static class CommentViewHolder extends RecyclerView.ViewHolder {
        BadgeAvatarView avatarView;
        LinearGradientTextView nicknameView;
        ReadMoreTextView contentView;
        TextView contentAltView;
        ViewGroup containerView;
        TailLightView tailLightView;
        TextView extraText;

        CommentViewHolder(View itemView) {
            super(itemView);
            containerView = (ViewGroup) itemView.findViewById(IdRes.container);
            avatarView = (BadgeAvatarView) itemView.findViewById(IdRes.avatar);
            nicknameView = (LinearGradientTextView) itemView.findViewById(IdRes.nickname);
            contentView = (ReadMoreTextView) itemView.findViewById(IdRes.content);
            contentAltView = (TextView) itemView.findViewById(IdRes.contentCompact);
            tailLightView = (TailLightView) itemView.findViewById(IdRes.tailLight);
            extraText = (TextView) itemView.findViewById(IdRes.extraText);
        }
    }
}
