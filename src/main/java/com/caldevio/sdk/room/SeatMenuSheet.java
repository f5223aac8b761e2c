/*
 * Shows a bottom-sheet menu for a tapped room seat or member, and offers seat, friend and admin
 * actions that depend on how the current user's role compares with the target's. createForSeat and
 * createForUser work out a level and a seat state and build the sheet. onCreateView then picks one
 * of two layouts and a holder whose constructor binds the buttons at once. Most taps go through
 * notifySeatAction to every RoomManager listener and then dismiss the sheet. The user holder also
 * starts a friend-status request and can open MemberActionDialog, which changes the shared
 * userInfo.roles list and refreshes the sheet's tail light through the holder field.
 */
package com.caldevio.sdk.room;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.caldevio.sdk.DrawableRes;
import com.caldevio.sdk.IdRes;
import com.caldevio.sdk.LayoutRes;
import com.caldevio.sdk.ResourceIds;
import com.caldevio.sdk.bean.KTVMemberRole;
import com.caldevio.sdk.bean.RoomBean;
import com.caldevio.sdk.network.HttpClient;
import com.caldevio.sdk.network.ResponseObserver;
import com.caldevio.sdk.room.bean.AddFriendBean;
import com.caldevio.sdk.room.bean.AdminUpdateBean;
import com.caldevio.sdk.room.bean.FriendStatus;
import com.caldevio.sdk.room.bean.QueryFriend;
import com.caldevio.sdk.room.bean.SeatInfo;
import com.caldevio.sdk.room.event.MemberRoleChangedEvent;
import com.caldevio.sdk.room.event.OwnerRoleChangedEvent;
import com.caldevio.sdk.room.manage.KTVDataManager;
import com.caldevio.sdk.room.manage.RoomManager;
import com.caldevio.sdk.room.utils.TailLightHelper;
import com.caldevio.sdk.smgateway.bean.UserInfo;
import com.caldevio.sdk.smgateway.bean.multichat.SeatItem;
import com.caldevio.sdk.log2.CurrentUserHolder;
import com.caldevio.sdk.util.CollectionUtils;
import com.caldevio.sdk.util.EventBus;
import com.caldevio.sdk.util.ResourceUtils;
import com.caldevio.sdk.util.ext.DialogExt;
import com.caldevio.sdk.util.RxSchedulers;
import com.caldevio.sdk.util.toast.ToastUtils;
import com.caldevio.sdk.view.taillight.TailLightView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class SeatMenuSheet extends BottomSheetDialogFragment {
    // Seat states the sheet is opened for
    private static final int SEAT_STATUS_EMPTY = 1;
    private static final int SEAT_STATUS_USER_SELF = 2;
    private static final int SEAT_STATUS_AUDIENCE_SELF = 3;
    private static final int SEAT_STATUS_USER_OTHER = 4;
    private static final int SEAT_STATUS_AUDIENCE_OTHER = 5;

    // Action types passed to SeatActionListener
    private static final int SEAT_ACTION_INVITE = 1;
    private static final int SEAT_ACTION_LOCK = 2;
    private static final int SEAT_ACTION_REPLACE_SEAT = 3;
    private static final int SEAT_ACTION_STREAM = 4;
    private static final int SEAT_ACTION_LOCK_CONFIRM = 6;
    private static final int SEAT_ACTION_DOWN_CONFIRM = 7;
    private static final int SEAT_ACTION_KICK = 8;

    // Actions confirmed in the member action dialog
    private static final int ACTION_DOWN = 0;
    private static final int ACTION_KICK = 1;

    /**
     * Not the operator's own role but the level from getTargetLevel: 1 when the target ranks at or
     * above the operator, otherwise 100 or 1000. The factories only ever produce these three
     * values.
     */
    private final int roleLevel;
    /**
     * One of the SEAT_STATUS_* values. createForSeat yields only EMPTY, USER_SELF or USER_OTHER,
     * while createForUser yields the four user and audience states.
     */
    private final int seatState;
    private final SeatInfo seatInfo;
    private final UserInfo userInfo;
    /**
     * Assigned in onCreateView after the holder's constructor has already run bindView. The
     * friend-request callbacks and MemberActionDialog read it to reach the bound views.
     */
    SeatViewHolder holder;

    private SeatMenuSheet(int roleLevel, int seatState, SeatInfo seatInfo) {
        this.roleLevel = roleLevel;
        this.seatState = seatState;
        this.seatInfo = seatInfo;
        this.userInfo = seatInfo.getUserInfo();
    }

    private static final class EmptySeatViewHolder extends SeatViewHolder implements View.OnClickListener {
        private EmptySeatViewHolder(SeatMenuSheet sheet, View view) {
            super(sheet, view);
        }

        @Override
        void bindView(View view) {
            Button inviteBtn = view.findViewById(IdRes.evt_multi_chat_invite_btn);
            // A locked seat relabels the button as unlock, but a click still sends
            // SEAT_ACTION_INVITE with the same seatInfo.
            if (sheet.seatInfo != null && sheet.seatInfo.isLockState()){
                inviteBtn.setText(ResourceIds.txt_unlock_seat);
            }
            inviteBtn.setOnClickListener(this);
            view.findViewById(IdRes.evt_multi_chat_lock_btn).setOnClickListener(this);
            view.findViewById(IdRes.evt_multi_chat_replace_btn).setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int id = view.getId();
            if (id == IdRes.evt_multi_chat_invite_btn) {
                //邀请开麦
                notifySeatAction(SEAT_ACTION_INVITE, sheet.seatInfo);
            } else if (id == IdRes.evt_multi_chat_lock_btn) {
                //锁座
                notifySeatAction(SEAT_ACTION_LOCK, sheet.seatInfo);
            } else if (id == IdRes.evt_multi_chat_replace_btn) {
                //换座位
                notifySeatAction(SEAT_ACTION_REPLACE_SEAT, sheet.seatInfo);
            }
            // Reached after every click, so the sheet closes whichever button was pressed. A
            // failure while dismissing is only printed, not thrown.
            try{
                sheet.dismissAllowingStateLoss();
            }catch (Exception e){
                e.printStackTrace();
            }

        }
    }

    private final class UserSeatViewHolder extends SeatViewHolder implements View.OnClickListener {
        private UserSeatViewHolder(SeatMenuSheet sheet, View view) {
            super(sheet, view);
        }

        /**
         * Has no initializer on purpose: bindView sets it from inside the superclass constructor,
         * and a field initializer would run afterwards and wipe that value.
         */
        private TailLightView tailLight;

        @Override
        void bindView(View view) {
            SeatInfo seatInfo = sheet.seatInfo;
            if (seatInfo != null && seatInfo.getUserInfo() != null) {
                UserInfo userInfo = seatInfo.getUserInfo();
                TextView userNameText = view.findViewById(IdRes.tv_room_member_user_name);
                userNameText.setText(safeName(userInfo.nickName));

                tailLight = view.findViewById(IdRes.view_tail_light);
                bindTailLight(userInfo);

                TextView userIdText = view.findViewById(IdRes.tv_room_member_user_id);
                String userIdString = String.valueOf(userInfo.uid);
                userIdText.setText(userIdString);

                ImageView imageView = view.findViewById(IdRes.iv_avatar);
                Glide.with(view).load(userInfo.profile_image).placeholder(DrawableRes.ic_default_avatar).circleCrop().into(imageView);
            }
            ImageButton imageButton = view.findViewById(IdRes.ib_member_subscribe_btn);
            imageButton.setOnClickListener(this);
            // A nonzero seatStatus on the seat item switches to the subscribed icon. A missing
            // seat item or a status of 0 keeps the layout's default icon.
            if (seatInfo != null && seatInfo.getSeatItem() != null && seatInfo.getSeatItem().seatStatus != 0){
                imageButton.setImageResource(DrawableRes.ic_member_subscribed);
            }
            moreButton = view.findViewById(IdRes.ib_seat_menu_more);
            view.findViewById(IdRes.ib_seat_menu_top_up).setOnClickListener(this);
            moreButton.setOnClickListener(this);
            view.findViewById(IdRes.tv_seat_menu_lock_seat).setOnClickListener(this);
            view.findViewById(IdRes.tv_seat_menu_kick_down_seat).setOnClickListener(this);
            view.findViewById(IdRes.tv_kick_out_room_btn).setOnClickListener(this);
            // Level 1 means the operator does not outrank the target, so hideSeatViews applies.
            // Levels 100 and 1000 mean the operator outranks the target, so hideLevelViews
            // applies. Any other value hides the whole sheet.
            switch (sheet.roleLevel){
                case 1:
                    hideSeatViews(view);
                    break;
                case 100:
                case 1000:
                    hideLevelViews(view);
                    break;
                default:
                    view.setVisibility(View.GONE);
                    break;
            }

            // Starts the request while this holder is still being built. Its callbacks read
            // sheet.holder, which onCreateView assigns once this constructor returns.
            loadFriendStatus();
        }


        private void hideSeatViews(View view){
            // Every branch hides the top-up button, so a user who does not outrank the target
            // never reaches MemberActionDialog. The self-on-seat case hides the most, leaving only
            // the mic group and the profile header.
            switch (sheet.seatState){
                case 2:
                    view.findViewById(IdRes.ib_seat_menu_top_up).setVisibility(View.GONE);
                    view.findViewById(IdRes.ll_seat_menu_seat_actions).setVisibility(View.GONE);
                    view.findViewById(IdRes.ll_seat_menu_interact_actions).setVisibility(View.GONE);
                    view.findViewById(IdRes.ll_seat_menu_social_actions).setVisibility(View.GONE);
                    view.findViewById(IdRes.ll_seat_menu_manage_actions).setVisibility(View.GONE);
                    break;
                case 3:
                    view.findViewById(IdRes.ib_seat_menu_top_up).setVisibility(View.GONE);
                    view.findViewById(IdRes.ll_seat_menu_mic_actions).setVisibility(View.GONE);
                    view.findViewById(IdRes.tv_kick_out_room_btn).setVisibility(View.GONE);
                    view.findViewById(IdRes.ll_seat_menu_manage_actions).setVisibility(View.GONE);
                    break;
                case 6:
                    view.findViewById(IdRes.ib_seat_menu_top_up).setVisibility(View.GONE);
                    view.findViewById(IdRes.ll_seat_menu_seat_actions).setVisibility(View.GONE);
                    view.findViewById(IdRes.ll_seat_menu_manage_actions).setVisibility(View.GONE);
                    view.findViewById(IdRes.tv_kick_out_room_btn).setVisibility(View.GONE);
                    break;
                default:
                    view.findViewById(IdRes.ib_seat_menu_top_up).setVisibility(View.GONE);
                    view.findViewById(IdRes.ll_seat_menu_seat_actions).setVisibility(View.GONE);
                    view.findViewById(IdRes.ll_seat_menu_manage_actions).setVisibility(View.GONE);
                    view.findViewById(IdRes.tv_kick_out_room_btn).setVisibility(View.GONE);
            }
        }

        private void hideLevelViews(View view){
            // Compares the target's actual role (1000 founder, 100 admin, 1 otherwise) with the
            // operator's, which is unlike sheet.roleLevel. For example, an admin viewing another
            // admin on a seat gives operator 100 <= target 100, so the seat and manage groups are
            // hidden.
            int roleLevel = getRoleLevel(sheet.userInfo);
            switch (sheet.seatState){
                case 2:
                    view.findViewById(IdRes.ib_seat_menu_top_up).setVisibility(View.GONE);
                    view.findViewById(IdRes.ll_seat_menu_seat_actions).setVisibility(View.GONE);
                    view.findViewById(IdRes.ll_seat_menu_interact_actions).setVisibility(View.GONE);
                    view.findViewById(IdRes.ll_seat_menu_social_actions).setVisibility(View.GONE);
                    view.findViewById(IdRes.ll_seat_menu_manage_actions).setVisibility(View.GONE);
                    break;
                case 3:
                    view.findViewById(IdRes.ib_seat_menu_top_up).setVisibility(View.GONE);
                    view.findViewById(IdRes.ll_seat_menu_mic_actions).setVisibility(View.GONE);
                    view.findViewById(IdRes.tv_kick_out_room_btn).setVisibility(View.GONE);
                    break;
                case 4:
                    view.findViewById(IdRes.tv_kick_out_room_btn).setVisibility(View.GONE);
                    if (getOperatorLevel() <= roleLevel){
                        view.findViewById(IdRes.ll_seat_menu_seat_actions).setVisibility(View.GONE);
                        view.findViewById(IdRes.ll_seat_menu_manage_actions).setVisibility(View.GONE);
                    }
                    break;
                case 5:
                    view.findViewById(IdRes.ll_seat_menu_seat_actions).setVisibility(View.GONE);
                    view.findViewById(IdRes.ll_seat_menu_manage_actions).setVisibility(View.GONE);
                    view.findViewById(IdRes.tv_kick_out_room_btn).setVisibility(View.GONE);
                    break;
                default:
                    view.setVisibility(View.GONE);
            }
            // Runs after the switch for every state, so equal rank also hides the top-up button in
            // the states that left it visible.
            if (getOperatorLevel() == roleLevel){
                view.findViewById(IdRes.ib_seat_menu_top_up).setVisibility(View.GONE);
            }
        }

        private String safeName(String name){
            // Keeps a missing nickname from reaching setText as null, which shows an empty name
            // instead.
            return name == null ? "" : name;
        }

        private void bindTailLight(UserInfo userInfo) {
            // Called again by MemberActionDialog.refreshSeat after a role change, so the lights
            // reflect the updated roles list.
            this.tailLight.setTailLights(TailLightHelper.getTailLightsDefault(userInfo), true);
        }

        /**
         * Hides the button's parent row, not only the button. updateFriendButton makes that row
         * visible again.
         */
        private void hideOptions(){
            ((View)moreButton.getParent()).setVisibility(View.GONE);
        }

        /**
         * Set in bindView during the superclass constructor. Like tailLight, it must keep having
         * no initializer.
         */
        private ImageButton moreButton;

        @Override
        public void onClick(View view) {
            int id = view.getId();
            if (id == IdRes.ib_seat_menu_top_up){
                // The dialog gets sheet.roleLevel as its level. The dismiss below still runs, so
                // the dialog outlives the sheet, and its confirm step dismisses the sheet a second
                // time.
                new MemberActionDialog(view.getContext(), sheet.roleLevel, sheet.seatInfo, sheet).show();
            } else if (id == IdRes.ib_member_subscribe_btn){
                // 订阅
                notifySeatAction(SEAT_ACTION_STREAM, sheet.seatInfo);
            }else if (id == IdRes.ib_seat_menu_more){
                // Sends the friend request and then falls through to the dismiss below. The
                // request's callbacks then update a button on a sheet that is already closing.
                addFriend();
            }else if (id == IdRes.tv_seat_menu_lock_seat){
                // 锁麦
                notifySeatAction(SEAT_ACTION_LOCK_CONFIRM, sheet.seatInfo);
            } else if (id == IdRes.tv_seat_menu_kick_down_seat){
                notifySeatAction(SEAT_ACTION_DOWN_CONFIRM, sheet.seatInfo);
            } else if (id == IdRes.tv_kick_out_room_btn){
                notifySeatAction(SEAT_ACTION_KICK, sheet.seatInfo);
            }
            try{
                sheet.dismissAllowingStateLoss();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Nullable
    public static SeatMenuSheet createForSeat(@Nullable SeatInfo seatInfo) {
        // A null user id is replaced with an empty string, so the equals calls below cannot throw.
        String selfId = CurrentUserHolder.INSTANCE.getUserId();
        if (selfId == null) selfId = "";
        SeatMenuSheet sheet = null;
        if (seatInfo != null) {
            int targetLevel = getTargetLevel(seatInfo.getUserInfo());
            int seatState;
            // A locked seat counts as empty even if someone sits on it, so admins and founders get
            // the empty-seat layout for it.
            if (seatInfo.isEmptySeatState() || seatInfo.isLockState()){
                seatState = SEAT_STATUS_EMPTY;
            }else {
                UserInfo userInfo = seatInfo.getUserInfo();
                // An occupied seat with no user info gets no sheet, and callers must handle the
                // null result.
                if (userInfo == null) return null;
                // Self-detection compares the uid's string form with the current user id. For
                // example, uid 42 matches only the id "42".
                if (selfId.equals(String.valueOf(userInfo.uid))){
                    seatState = SEAT_STATUS_USER_SELF;
                }else {
                    seatState = SEAT_STATUS_USER_OTHER;
                }
            }
            sheet = new SeatMenuSheet(targetLevel, seatState, seatInfo);
        }
        return sheet;
    }

    @Nullable
    public static SeatMenuSheet createForUser(UserInfo info) {
        // The level is computed before the null check. getTargetLevel returns the operator's level
        // when info is null, but that value is unused here because a null info returns null.
        KTVDataManager manager = RoomManager.INSTANCE.getDataManager();
        int targetLevel = getTargetLevel(info);
        String selfId = CurrentUserHolder.INSTANCE.getUserId();
        if (selfId == null) selfId = "";
        if (info != null) {
            List<SeatItem> seatItems = manager.getSeatItems();
            SeatItem seatItem = null;
            if (seatItems != null){
                // Finds the first seat whose userId equals the member's uid. If there is no match,
                // the member is treated as audience.
                for (SeatItem sv: seatItems) {
                    if (info.uid == sv.userId){
                        seatItem = sv;
                        break;
                    }
                }
            }
            boolean userSelf = selfId.equals(String.valueOf(info.uid));
            int seatState;
            SeatInfo seatInfo;
            if (seatItem != null){
                if (userSelf){
                    seatState = SEAT_STATUS_USER_SELF;
                }else {
                    seatState = SEAT_STATUS_USER_OTHER;
                }
                // Builds a fresh SeatInfo rather than reusing the room's, so later changes to it
                // stay inside this sheet.
                seatInfo = new SeatInfo();
                seatInfo.setUserInfo(info);
                seatInfo.updateSeatItem(seatItem);
            }else {
                if (userSelf){
                    seatState = SEAT_STATUS_AUDIENCE_SELF;
                }else {
                    seatState = SEAT_STATUS_AUDIENCE_OTHER;
                }
                seatInfo = new SeatInfo();
                seatInfo.setUserInfo(info);
            }

            return new SeatMenuSheet(targetLevel, seatState, seatInfo);
        }
        return null;
    }

    private static int getOperatorLevel(){
        KTVDataManager manager = RoomManager.INSTANCE.getDataManager();

        // The admin check comes first, so a user who is both admin and founder counts as 100, not
        // 1000.
        return manager.isAdmin() ? 100 :(manager.isFounder() ? 1000 : 1);
    }

    private static int getTargetLevel(UserInfo info){
        int operatorLevel = getOperatorLevel();
        if (info == null) return operatorLevel;
        // Worked cases: an admin (100) targeting a founder (1000) gives 1000 >= 100, so the result
        // is 1. A founder (1000) targeting an admin (100) gives 100 >= 1000 false, so the result
        // is 1000. A plain user targeting a plain user gives 1 >= 1, so the result is 1.
        return getRoleLevel(info) >= operatorLevel ? 1 : operatorLevel;
    }

    private static int getRoleLevel(UserInfo info){
        if (info != null){
            List<Integer> roles = info.roles;
            if (roles != null){
                // Founder is checked before Admin, so a member with both roles is ranked 1000. A
                // null or empty roles list gives 1.
                if (roles.contains(KTVMemberRole.Founder.getId())) return 1000;
                if (roles.contains(KTVMemberRole.Admin.getId())) return 100;
            }
        }
        return 1;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only the empty-seat state seen by an operator who outranks the target gets the empty
        // layout. A plain user tapping an empty seat gets the user layout, where hideSeatViews
        // takes its default branch.
        if ((roleLevel == 100 || roleLevel == 1000) && seatState == SEAT_STATUS_EMPTY) {
            View view = inflater.inflate(LayoutRes.dialog_seat_menu_empty_seat, container, false);
            holder = new EmptySeatViewHolder(this, view);
            return view;
        }
        View view = inflater.inflate(LayoutRes.dialog_seat_menu_user, container, false);
        holder = new UserSeatViewHolder(this, view);
        return view;
    }

    /**
     * Listeners are called synchronously, in the order RoomManager returns them.
     */
    private static void notifySeatAction(int type, SeatInfo seatInfo) {
        for (SeatActionListener listener : RoomManager.INSTANCE.getListeners()) {
            listener.onSeatAction(type, seatInfo);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the background of the bottom-sheet container in the dialog window, so only the
        // inflated layout's own background is drawn.
        Window window = getDialog().getWindow();
        window.findViewById(IdRes.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
    }

    /**
     * Base for both holders. The constructor calls bindView before any subclass constructor body
     * or field initializer runs.
     */
    private abstract static class SeatViewHolder {
        SeatMenuSheet sheet;
        View view;

        private SeatViewHolder(SeatMenuSheet sheet, View view) {
            this.sheet = sheet;
            this.view = view;
            // Binding happens here, so a subclass cannot rely on its own constructor code having
            // run inside bindView.
            this.bindView(view);
        }

        abstract void bindView(View view);
    }

    private void loadFriendStatus(){
        // A sheet without user info sends no request, and the more button keeps its layout
        // visibility.
        if (userInfo == null) return;
        HttpClient.INSTANCE.getApi().queryFriendStatus(new QueryFriend(userInfo.uid))
                .compose(RxSchedulers.MainScheduler.transformer())
                .subscribe(new ResponseObserver<FriendStatus>() {

                    @Override
                    public void onFinished() {

                    }

                    @Override
                    public void onBusinessError(int code, String errorMsg) {
                        ((UserSeatViewHolder)holder).moreButton.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        ((UserSeatViewHolder)holder).moreButton.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onSuccess(FriendStatus friendStatus) {
                        // A response without data changes nothing. A friend hides the whole row,
                        // and a non-friend shows the button in its requested or add state.
                        if (friendStatus.getData() != null) {
                            FriendStatus.Data data = friendStatus.getData();
                            if (data.isFriend()){
                                if (holder instanceof UserSeatViewHolder){
                                    ((UserSeatViewHolder)holder).hideOptions();
                                }
                            }else {
                                updateFriendButton(data.isPreAdd());
                            }
                        }
                    }
                });
    }

    private void addFriend() {
        if (userInfo == null) return;
        // Updates the button before the request: it shows as requested and disabled. Only an error
        // or failure reverts it, and success leaves it as it is.
        updateFriendButton(true);
        AddFriendBean addFriendBean = new AddFriendBean(userInfo.uid);
        HttpClient.INSTANCE.getApi().preAddFriend(addFriendBean)
                .compose(RxSchedulers.MainScheduler.transformer())
                .subscribe(new ResponseObserver<Response<Void>>() {

                    @Override
                    public void onFinished() {

                    }

                    @Override
                    public void onSuccess(Response<Void> response) {
                    }

                    @Override
                    public void onBusinessError(int code, String errorMsg) {
                        updateFriendButton(false);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        updateFriendButton(false);
                    }
                });
    }

    private void updateFriendButton(boolean preAdded){
        SeatViewHolder holder = this.holder;
        // Does nothing for the empty-seat holder or when the sheet is for the current user on a
        // seat. The audience-self state is not excluded here.
        if (holder == null || !(holder instanceof SeatMenuSheet.UserSeatViewHolder)) return;
        if (holder.sheet.seatState == SEAT_STATUS_USER_SELF) return;
        ((View)((UserSeatViewHolder)holder).moreButton.getParent()).setVisibility(View.VISIBLE);
        ((UserSeatViewHolder)holder).moreButton.setEnabled(!preAdded);
        ((UserSeatViewHolder)holder).moreButton.setImageResource(preAdded ? DrawableRes.ic_friend_requested : DrawableRes.ic_add_friend);
    }

    /**
     * Admin and moderation menu opened from the top-up button. It is an inner class, so the role
     * helpers change the enclosing sheet's userInfo and holder.
     */
    private class MemberActionDialog extends AppCompatDialog implements View.OnClickListener {
        private int level;
        private UserInfo userInfo;
        private SeatMenuSheet parentSheet;
        private View contentView;



        private void setAdmin(boolean admin){
            RoomBean bean = RoomManager.INSTANCE.getCurrentRoom();
            if (this.userInfo == null || bean == null) return;
                // The uid in string form is used both in the admin update body and for the self
                // check against the current user id.
                String uuid = String.valueOf(userInfo.uid);
            AdminUpdateBean updateBean = new AdminUpdateBean();
            if (admin) {
                updateBean.addUserID(uuid);
            } else {
                updateBean.deleteUserID(uuid);
            }
            // When the target is the current user, an owner-role event is posted before the
            // request is sent, so it does not wait for the server's answer.
            if (TextUtils.equals(CurrentUserHolder.INSTANCE.getUserId(), uuid)) {
                EventBus.getInstance().post(new OwnerRoleChangedEvent(RoomBean.Companion.buildUserBeanByUserInfo(userInfo)));
            }
            AdminRoleCallback callback = new AdminRoleCallback(0, admin);
            HttpClient.INSTANCE.getApi().updateRoomAdmin(bean.id, updateBean)
                    .compose(RxSchedulers.MainScheduler.transformer())
                    .subscribe(callback);
            // The dialog closes right after the request is sent. The result reaches the user only
            // through the callback's toast and role change.
            dismiss();
        }

        private class AdminRoleCallback extends ResponseObserver<Response<Void>> {
            private int action;
            private boolean isAdmin;
            private boolean succeeded;

            AdminRoleCallback(int action, boolean isAdmin) {
                this.action = action;
                this.isAdmin = isAdmin;
            }



            /**
             * Starts from the failure message and upgrades it only when action is 0 and succeeded
             * is set. For example, a grant whose response code is 200 shows the success message
             * and adds the Admin role, while a 400 code or an error shows the failure message.
             */
            @Override
            public void onFinished() {
                int tip = ResourceIds.txt_set_admin_failed;
                if (action == 0) {
                    if (isAdmin) {
                        if (succeeded) {
                            tip = ResourceIds.txt_set_admin_success;
                            addRole(KTVMemberRole.Admin.getId());
                        }
                    } else {
                        if (succeeded) {
                            tip = ResourceIds.txt_remove_admin_success;
                            removeRole(KTVMemberRole.Admin.getId());
                        }
                    }
                }
                ToastUtils.showShortRes(tip);
            }

            @Override
            public void onSuccess(Response<Void> response) {
                // Any HTTP code other than 400 counts as success. Business errors and failures
                // leave succeeded false, so onFinished reports failure.
                this.succeeded = response.code() != 400;
            }

            @Override
            public void onBusinessError(int code, String errorMsg) {

            }

            @Override
            public void onFailure(Throwable throwable) {
            }
        }

        private void addRole(int role){
            if (SeatMenuSheet.this.userInfo == null) return;
            List<Integer> roles = SeatMenuSheet.this.userInfo.roles;
            // A null or empty roles list is replaced by a new list, and that list is stored back
            // on userInfo so the new role persists.
            if (CollectionUtils.isEmpty(roles)){
                roles = new ArrayList<>();
                SeatMenuSheet.this.userInfo.roles = roles;
            }
            // A duplicate role returns early, and no refresh or event happens.
            if (roles.contains(role)) return;
            roles.add(role);
            refreshSeat();
        }

        private void refreshSeat(){
            SeatViewHolder holder = SeatMenuSheet.this.holder;
            if (holder != null && holder instanceof UserSeatViewHolder){
                ((UserSeatViewHolder)holder).bindTailLight(SeatMenuSheet.this.userInfo);
            }
            // Other screens learn about the role change only through this event. The sheet's own
            // change is limited to the tail light.
            EventBus.getInstance().post(new MemberRoleChangedEvent(RoomBean.Companion.buildUserBeanByUserInfo(SeatMenuSheet.this.userInfo)));
        }

        private void removeRole(int role){
            if (SeatMenuSheet.this.userInfo == null) return;
            List<Integer> roles = SeatMenuSheet.this.userInfo.roles;
            if (CollectionUtils.isEmpty(roles)){
                roles = new ArrayList<>();
                SeatMenuSheet.this.userInfo.roles = roles;
            }
            // Removes by index, not by value: passing an int to List.remove would treat the role
            // id as a position.
            int index = roles.indexOf(role);
            if (index >= 0) {
                roles.remove(index);
            }
            // Refreshes even when the role was absent, so the event is posted either way.
            refreshSeat();

        }

        /**
         * The action value goes to RoomManager.requestSeatAction unchanged. An unknown action
         * leaves the message empty.
         */
        private void confirmAction(final int action){
            if (userInfo == null) return;
            String tip = "";
            switch (action) {
                case ACTION_DOWN:
                    tip = ResourceUtils.getFormattedString(ResourceIds.txt_confirm_kick_down_seat, userInfo.nickName);
                    break;
                case ACTION_KICK:
                    tip = ResourceUtils.getString3(ResourceIds.txt_confirm_kick_out_room);
                    break;
            }
            Dialog dialog = DialogExt.createConfirmDialog(getContext(),"", tip,
                    ResourceUtils.getString3(ResourceIds.txt_confirm), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Sends the target's uid as a string together with the chosen action,
                            // then closes the confirm dialog, the parent sheet and this dialog.
                            RoomManager.INSTANCE.requestSeatAction(String.valueOf(userInfo.uid), action);
                            dialog.cancel();
                            if (parentSheet != null){
                                parentSheet.dismiss();
                            }
                            MemberActionDialog.this.dismiss();
                        }
                    }, ResourceUtils.getString3(ResourceIds.txt_cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    });

            // A null result from createConfirmDialog means nothing is shown and no action is sent.
            if (dialog != null) {
                dialog.show();
            }
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == IdRes.tv_dialog_set_admin){
                // Toggles based on the target's current rank: a target at level 100 loses admin,
                // and anyone else, including a founder ranked 1000, is granted it.
                setAdmin(getRoleLevel(userInfo) != 100);
            }else if (v.getId() == IdRes.tv_dialog_kick_down_seat){
                confirmAction(ACTION_DOWN);
            }else if (v.getId() == IdRes.tv_dialod_kick_member){
                confirmAction(ACTION_KICK);
            }else if (v.getId() == IdRes.tv_member_report){
            }
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            Window window = getWindow();
            if (window != null){
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            TextView tv = contentView.findViewById(IdRes.tv_dialog_set_admin);

            // Only a level of 1000 makes the set-admin entry visible and clickable. Its label
            // switches to remove when the target is already an admin.
            if (level == 1000) {
                tv.setVisibility(View.VISIBLE);
                tv.setOnClickListener(this);
                if (getRoleLevel(userInfo) == 100){
                    tv.setText(ResourceIds.txt_remove_admin);
                }
            }
            // When the target is an admin, the seat-removal and kick entries are hidden. Their
            // click listeners are still attached below.
            if (getRoleLevel(userInfo) == 100){
                contentView.findViewById(IdRes.tv_dialog_kick_down_seat).setVisibility(View.GONE);
                contentView.findViewById(IdRes.tv_dialod_kick_member).setVisibility(View.GONE);
            }
            contentView.findViewById(IdRes.tv_dialog_kick_down_seat).setOnClickListener(this);
            contentView.findViewById(IdRes.tv_dialod_kick_member).setOnClickListener(this);
            contentView.findViewById(IdRes.tv_member_report).setOnClickListener(this);
        }

        private MemberActionDialog(@NonNull Context context, int level, SeatInfo seatInfo, SeatMenuSheet sheet) {
            super(context);
            this.level = level;
            this.userInfo = seatInfo.getUserInfo();
            this.parentSheet = sheet;
            // Inflated here in the constructor, so onCreate can look up views in it. It is
            // inflated without a parent and then set as the dialog's whole content.
            this.contentView = LayoutInflater.from(context).inflate(LayoutRes.dialog_member_action, null);
            // The no-title feature is requested before setContentView, which is the order that
            // window features need.
            this.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
            this.setContentView(contentView);

        }
    }

    /**
     * type receives one of the SEAT_ACTION_* values and seatInfo the sheet's SeatInfo. Listeners
     * are called synchronously and before the sheet is dismissed.
     */
    public interface SeatActionListener {
        void onSeatAction(int type, SeatInfo seatInfo);
    }

}
