/*
 * Binds gift-related chat rows in two phases. handleMessage runs ahead of binding: it fills a
 * string template chosen by chatActionType with HTML-escaped names and icon values, parses it
 * asynchronously through ClickableHtmlParser into clickable rich text, and stores the result on
 * the bean under the key from getPreloadKey. onBind then picks a panel by chatActionType: types 1
 * and 2 show the box text and type 4 the exp-card text, both read back from that preload cache,
 * while type 3 is drawn directly by bindGiftContent with avatar, names, icon and a gradient count.
 * Clicks and long presses on the avatar read the bean from the view tag to open a SeatMenuSheet or
 * post an IdNamePair.
 */
package com.caldevio.sdk.room.message;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.caldevio.sdk.ColorRes;
import com.caldevio.sdk.DrawableRes;
import com.caldevio.sdk.IdRes;
import com.caldevio.sdk.LayoutRes;
import com.caldevio.sdk.ResourceIds;
import com.caldevio.sdk.bean.MessageBaseBean;
import com.caldevio.sdk.bean.MessageGiftBean;
import com.caldevio.sdk.network.ResponseObserver;
import com.caldevio.sdk.room.SeatMenuSheet;
import com.caldevio.sdk.room.event.IdNamePair;
import com.caldevio.sdk.room.fragment.CaldeVioBottomFragment;
import com.caldevio.sdk.room.fragment.PartyBaseFragment;
import com.caldevio.sdk.room.utils.ClickableHtmlParser;
import com.caldevio.sdk.room.utils.SpanClickMovement;
import com.caldevio.sdk.room.utils.UserClickSpan;
import com.caldevio.sdk.room.utils.UserInfoHelper;
import com.caldevio.sdk.room.utils.UserInfoSpan;
import com.caldevio.sdk.smgateway.bean.UserInfo;
import com.caldevio.sdk.util.EventBus;
import com.caldevio.sdk.util.ResourceUtils;
import com.caldevio.sdk.util.ext.SpanUtils;
import com.caldevio.sdk.view.avatar.BadgeAvatarView;
import com.caldevio.sdk.view.recyclerview.multitype.MultiTypeBinder;
import com.lorrenia.gift.model.GiftInfoModel;
import com.lorrenia.gift.utils.DensityUtils;
import com.lorrenia.gift.utils.GiftImageLoader;
import com.lorrenia.gift.widget.StrokeTextView;

public class GiftMessageBinder extends MultiTypeBinder<MessageGiftBean, GiftMessageBinder.GiftViewHolder> implements View.OnLongClickListener, MessageHandler, View.OnClickListener {

    /**
     * Host fragment, used for isAdded, span creation, resources and the fragment manager that
     * shows the seat menu.
     */
    private PartyBaseFragment fragment;

    public GiftMessageBinder(Context context, PartyBaseFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Joins non-empty nicknames with ", "; a null bean or list yields "". Example: the users A,
     * null, C give "A, C", because the separator is decided by list position rather than by how
     * many names were written.
     */
    private String getBatchUserNames(MessageGiftBean messageGiftBean) {
        if (messageGiftBean == null || messageGiftBean.batchUserList == null) {
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder();
        int listSize = messageGiftBean.batchUserList.size();
        UserInfo userInfo;
        for (int i = 0; i < listSize; i++) {
            userInfo = messageGiftBean.batchUserList.get(i);
            if (userInfo == null || TextUtils.isEmpty(userInfo.nickName)) {
                continue;
            }
            stringBuilder.append(userInfo.nickName);
            if (i != listSize - 1) {
                stringBuilder.append(", ");
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Passed to ClickableHtmlParser as the span factory for each user the parser links; a null
     * user produces no span.
     */
    @Nullable
    private ClickableSpan createUserSpan(@Nullable UserInfo userInfo) {
        if (userInfo == null) {
            return null;
        }
        // Only a CaldeVioBottomFragment host gets UserClickSpan. Any other host gets a
        // UserInfoSpan built on its child fragment manager.
        if (fragment != null && fragment instanceof CaldeVioBottomFragment) {
            return new UserClickSpan(fragment, userInfo);
        }
        return new UserInfoSpan(fragment.getChildFragmentManager(), userInfo, false);
    }

    /**
     * Fills the placeholders of the template chosen by chatActionType. Nicknames are HTML-encoded
     * because the result is parsed as HTML, while icon values are inserted as they are. Returns
     * null for type 3 without isSendAllUserGift and for any unknown type, which handleMessage
     * treats as nothing to preload.
     */
    private String buildGiftContent(MessageGiftBean bean) {
        String content = null;
        switch (bean.chatActionType) {
            case 1:
                content = ResourceUtils.getString3(ResourceIds.box_gift_message).replace("{send_user}", TextUtils.htmlEncode(String.valueOf(bean.fromUser.nickName)))
                        .replace("{box_icon}", String.valueOf(bean.giftBoxIcon))
                        .replace("{gift_icon}", String.valueOf(bean.giftIcon))
                        .replace("{receive_user}", TextUtils.htmlEncode(String.valueOf(bean.toUser.nickName)));
                break;
            case 2:
                content = ResourceUtils.getString3(ResourceIds.box_gold_message).replace("{send_user}", TextUtils.htmlEncode(String.valueOf(bean.fromUser.nickName)))
                        .replace("{box_icon}", String.valueOf(bean.giftBoxIcon))
                        .replace("{gold_icon}", "res/" + DrawableRes.ic_gold)
                        .replace("{gold_count}", String.valueOf(bean.boxRebate))
                        .replace("{receive_user}", TextUtils.htmlEncode(String.valueOf(bean.toUser.nickName)));
                break;
            case 3:
                if (bean.isSendAllUserGift) {
                    String giftIcon = "";
                    // Without a play model the gift icon placeholder is replaced by an empty
                    // string.
                    if (bean.giftPlayModel != null) {
                        giftIcon = bean.giftPlayModel.gift.getIconUrl();
                    }
                    content = ResourceUtils.getString3(ResourceIds.batch_gift_message).replace("{send_user}", TextUtils.htmlEncode(String.valueOf(bean.fromUser.nickName)))
                            .replace("{gift_icon}", String.valueOf(giftIcon))
                            .replace("{count}", String.valueOf(bean.giftCount))
                            .replace("{batch_users}", TextUtils.htmlEncode(getBatchUserNames(bean)));
                }
                break;
            case 4:
                String text = ResourceUtils.getString3(ResourceIds.exp_card_message);
                int exp = 0;
                // Exp value stays 0 and the icon stays empty when the gift or its props format is
                // absent.
                GiftInfoModel gift = bean.giftPlayModel.gift;
                if (gift != null && gift.getPropsFormat() != null) {
                    exp = gift.getPropsFormat().getValue_exp();
                }
                String expIcon = "";
                if (gift != null) {
                    expIcon = gift.getIconUrl();
                }
                // Appending "" to the nickname turns a null nickname into the text "null" before
                // encoding.
                content = text.replace("{user_name}", TextUtils.htmlEncode(bean.fromUser.nickName + "")).replace("{exp_card_icon}", expIcon).replace("{exp_value}", exp + "");
                break;
        }
        return content;
    }

    /**
     * Keys here must match the ones bindBoxContent and bindExpCardContent read back. Types 1 and 2
     * share the box key, type 3 only gets a key for send-to-all gifts, and other cases return "".
     */
    private String getPreloadKey(MessageGiftBean bean) {
        String key = "";
        switch (bean.chatActionType) {
            case 1:
            case 2:
                key = "preload_key_box_content";
                break;
            case 3:
                if (bean.isSendAllUserGift) {
                    key = "preload_key_batch_gift_content";
                }
                break;
            case 4:
                key = "preload_key_exp_card_content";
                break;
        }
        return key;
    }

    @SuppressLint("DefaultLocale")
    private void bindGiftContent(@NonNull GiftViewHolder holder, @NonNull MessageGiftBean messageSendGiftBean) {
        // Returns before touching any view when the play model is missing; onBind has already set
        // the panel visibility.
        if (messageSendGiftBean.giftPlayModel == null) return;
        SpannableStringBuilder span = new SpannableStringBuilder();
        // Spans for both users are built up front, but toSpan is appended only when
        // shouldShowToUser allows it.
        UserClickSpan fromSpan = new UserClickSpan(fragment, messageSendGiftBean.fromUser);
        UserClickSpan toSpan = new UserClickSpan(fragment, messageSendGiftBean.toUser);
        holder.fromNameView.setTextColor(fragment.getResources()
                .getColor(ColorRes.highlight_text));
        holder.toNameView.setTextColor(fragment.getResources()
                .getColor(ColorRes.highlight_text));

        //标题加上发送人
        holder.fromNameView.setText(messageSendGiftBean.fromUser.getLittleNickName());
        holder.avatarView.setBadgeData(messageSendGiftBean.fromUser.profile_image);
        SpanUtils.appendWithSpan(span, messageSendGiftBean.fromUser.getLittleNickName() + "  ", fromSpan);

        //中间加上 送给
        SpanUtils.appendText(span, " " + ResourceUtils.getString3(ResourceIds.gift_send_to) + " ");
        // The avatar carries the bean as its tag so onClick and onLongClick can tell which message
        // was pressed.
        holder.avatarView.setTag(messageSendGiftBean);
        holder.avatarView.setOnClickListener(this);
        holder.avatarView.setOnLongClickListener(this);

        //标题加上接收人，
        if (messageSendGiftBean.isSendAllUserGift) {
            // setText with an int resolves it as a string resource. In both branches toNameView is
            // hidden; the lower-cased all-users text it receives is therefore never shown.
            holder.receiverNameView.setText(ResourceIds.all_users);
            holder.toNameView.setVisibility(View.GONE);
            holder.toNameView.setText(ResourceUtils.getString3(ResourceIds.all_users).toLowerCase());
        } else {
            holder.receiverNameView.setText(messageSendGiftBean.toUser.getLittleNickName());
            holder.toNameView.setVisibility(View.GONE);
            if (shouldShowToUser(messageSendGiftBean)) {
                SpanUtils.appendWithSpan(span, "  " + messageSendGiftBean.toUser.getLittleNickName() + "  ", toSpan);
            }
        }

        try {
            // Image loading is guarded so a missing gift or loader failure is printed and the rest
            // of the row still binds.
            if (!TextUtils.isEmpty(messageSendGiftBean.giftPlayModel.gift.getIconUrl())) {
                GiftImageLoader.loadImage(holder.giftIcon, messageSendGiftBean.giftPlayModel.gift.getIconUrl());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        //设置连送的次数
        holder.countView.setShadowLayer(DensityUtils.dp2px(2.0F)
                , 0, DensityUtils.dp2px(2.0F), Color.parseColor("#B3000000"));
        holder.countView.setGradientColor(new int[]{Color.parseColor("#FFC7DFFF")
                , Color.parseColor("#FFFFFFFF")});
        // Example: a giftCount of 5 renders as " x5".
        holder.countView.setText(String.format(" x%d", messageSendGiftBean.giftCount));

        holder.fromNameView.setOnLongClickListener(this);
        holder.fromNameView.setTag(messageSendGiftBean);
        holder.itemView.setOnLongClickListener(this);
        // The container gets the bean as its tag and is shown again, since a recycled holder may
        // have been hidden by an earlier bind.
        holder.seatContainer.setTag(messageSendGiftBean);
        holder.seatContainer.setVisibility(View.VISIBLE);
    }

    /**
     * The text comes from the cache that handleMessage's onSuccess fills under the same key, so
     * that call must have completed before this row shows any content.
     */
    private void bindExpCardContent(GiftViewHolder holder, MessageGiftBean bean) {
        holder.expTextView.setClickable(true);
        holder.expTextView.setMovementMethod(SpanClickMovement.getInstance());
        holder.expTextView.setText((CharSequence) bean.getPreloadContent("preload_key_exp_card_content"));
    }

    /**
     * True only when the whole chain down to the gift exists and the gift is not a KTV room exp
     * card; that decides whether the receiver's name is appended.
     */
    private boolean shouldShowToUser(MessageGiftBean messageGiftBean) {
        if (messageGiftBean != null && messageGiftBean.giftPlayModel != null
                && messageGiftBean.giftPlayModel.gift != null
                && !messageGiftBean.giftPlayModel.gift.isKtvRoomExpCard()) {
            return true;
        }
        return false;
    }

    /**
     * Like the exp-card binder, this reads the rich text preloaded by handleMessage, here under
     * the box key shared by action types 1 and 2.
     */
    private void bindBoxContent(@NonNull GiftViewHolder holder, @NonNull MessageGiftBean bean) {
        holder.boxTextView.setClickable(true);
        holder.boxTextView.setMovementMethod(SpanClickMovement.getInstance());
        holder.boxTextView.setText((CharSequence) bean.getPreloadContent("preload_key_box_content"));
    }

    // 0: gift row, 1: box row, 2: exp card row
    private void setRowVisibility(GiftViewHolder holder, int type) {
        switch (type) {
            case 0:
                holder.expPanel.setVisibility(View.VISIBLE);
                holder.contentPanel.setVisibility(View.GONE);
                holder.boxPanel.setVisibility(View.GONE);
                break;
            case 1:
                holder.expPanel.setVisibility(View.GONE);
                holder.contentPanel.setVisibility(View.VISIBLE);
                holder.boxPanel.setVisibility(View.GONE);
                break;
            case 2:
                holder.expPanel.setVisibility(View.GONE);
                holder.contentPanel.setVisibility(View.GONE);
                holder.boxPanel.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    protected void onBind(@NonNull GiftViewHolder holder, @NonNull MessageGiftBean bean) {
        // Unavailable beans and a detached fragment hide the row, because the binders below use
        // the fragment and the preloaded content.
        if (!bean.isAvaliable() || !fragment.isAdded()) {
            holder.seatContainer.setVisibility(View.GONE);
            return;
        }
        // Made visible first because a recycled holder may still be hidden from a previous bind.
        holder.seatContainer.setVisibility(View.VISIBLE);
        switch (bean.chatActionType) {
            case 1:
            case 2:
                setRowVisibility(holder, 1);
                bindBoxContent(holder, bean);
                break;
            case 3:
                setRowVisibility(holder, 0);
                bindGiftContent(holder, bean);
                break;
            case 4:
                setRowVisibility(holder, 2);
                bindExpCardContent(holder, bean);
                break;
            // Unknown action types collapse the row instead of showing stale panels.
            default:
                holder.seatContainer.setVisibility(View.GONE);
                break;
        }
    }

    @NonNull
    @Override
    protected GiftViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
                                                @NonNull ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.item_message_gift, parent, false);
        GiftViewHolder holder = new GiftViewHolder(view);
        // Installed once so spans in the sender text can receive taps.
        holder.fromNameView.setMovementMethod(SpanClickMovement.getInstance());
        return holder;
    }

    /**
     * Entry point from MessageHandler for every incoming message. Non-gift beans are ignored,
     * empty content stops early, and the parsed text is stored only on success; business errors
     * and failures are ignored, leaving no cached text for that bean.
     */
    @Override
    public void handleMessage(MessageBaseBean messageBaseBean) {
        if (!(messageBaseBean instanceof MessageGiftBean)) {
            return;
        }
        try {
            MessageGiftBean bean = (MessageGiftBean) messageBaseBean;
            String content = buildGiftContent(bean);
            if (TextUtils.isEmpty(content)) {
                return;
            }
            ClickableHtmlParser.INSTANCE
                    .createRichText(content, bean.fromUser, bean.toUser, this::createUserSpan)
                    .subscribe(new ResponseObserver<CharSequence>() {
                        @Override
                        public void onSuccess(CharSequence charSequence) {
                            // Stores the parsed text under the key for this action type, where the
                            // bind methods read it.
                            bean.putPreloadContent(getPreloadKey(bean), charSequence);
                        }

                        @Override
                        public void onBusinessError(int code, String message) {

                        }

                        @Override
                        public void onFinished() {

                        }

                        @Override
                        public void onFailure(@Nullable Throwable e) {

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onLongClick(View v) {
        // Only the avatar triggers an action; presses on other tagged views are still consumed by
        // returning true.
        MessageGiftBean bean = (MessageGiftBean) v.getTag();
        if (bean == null) {
            return false;
        }
        if (v.getId() == IdRes.avatar_view) {
            try {
                // The event is posted only when canShow is false; exceptions are printed and
                // swallowed.
                if (fragment != null && bean.userBean != null) {
                    if (!UserInfoHelper.INSTANCE.canShow(v.getContext())) {
                        EventBus.getInstance().post(new IdNamePair(bean.userBean.uid, bean.userBean.nickName));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        MessageGiftBean bean = (MessageGiftBean) v.getTag();
        if (bean == null) {
            return;
        }
        // Only the avatar opens the seat menu, shown on the fragment's manager; a null sheet is
        // skipped.
        if (v.getId() == IdRes.avatar_view) {
            DialogFragment dialogFragment = SeatMenuSheet.createForUser(bean.userBean);
            if (dialogFragment != null) {
                dialogFragment.show(fragment.getFragmentManager(), null);
            }
        }
    }

    /**
     * Field names do not follow the layout ids: expPanel holds layout_gift, contentPanel
     * layout_box, and boxPanel layout_exp_card, which is why setRowVisibility's cases appear
     * crossed.
     */
    static class GiftViewHolder extends RecyclerView.ViewHolder {
        ImageView giftIcon;
        TextView fromNameView;

        StrokeTextView countView;
        TextView toNameView;
        View seatContainer;

        TextView receiverNameView;
        BadgeAvatarView avatarView;
        LinearLayout expPanel;
        View contentPanel;
        TextView boxTextView;
        View boxPanel;
        TextView expTextView;
        View unusedView;

        GiftViewHolder(View itemView) {
            super(itemView);
            giftIcon = itemView.findViewById(IdRes.iv_icon);
            fromNameView = itemView.findViewById(IdRes.tv_content);
            countView = itemView.findViewById(IdRes.tv_gift_count);
            toNameView = itemView.findViewById(IdRes.tv_to_user);
            seatContainer = itemView.findViewById(IdRes.layout_container);
            expPanel = itemView.findViewById(IdRes.layout_gift);
            contentPanel = itemView.findViewById(IdRes.layout_box);
            boxTextView = itemView.findViewById(IdRes.tv_box_content);
            boxPanel = itemView.findViewById(IdRes.layout_exp_card);
            expTextView = itemView.findViewById(IdRes.tv_exp_card_content);
            unusedView = itemView.findViewById(IdRes.extra_view);
            receiverNameView = itemView.findViewById(IdRes.tv_receiver);
            avatarView = itemView.findViewById(IdRes.avatar_view);
        }
    }
}
