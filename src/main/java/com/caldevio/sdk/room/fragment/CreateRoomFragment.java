/*
 * Collects a room name and a square-cropped avatar, then hands both to a lazily created presenter
 * that reports back through the RoomStateListener methods. The avatar path runs from the picker
 * dialog to the camera or gallery, then through onActivityResult into cropAvatar, and the crop
 * result finally sets avatarPath. The create button is enabled only while a name and an avatarPath
 * are both present. onFinish shows the loading overlay, onMessage hides it and reports a failure,
 * and onRoomUpdated hides it, jumps to the new room and closes the activity. A keyboard listener
 * is added in onCreate and removed in onDestroy.
 */
package com.caldevio.sdk.room.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.caldevio.sdk.CaldeVioSdk;
import com.caldevio.sdk.RoomEventCallback;
import com.caldevio.sdk.bean.BaseRoomBean;
import com.caldevio.sdk.bean.RoomBean;
import com.caldevio.sdk.ColorRes;
import com.caldevio.sdk.IdRes;
import com.caldevio.sdk.LayoutRes;
import com.caldevio.sdk.ResourceIds;
import com.caldevio.sdk.dialog.BackHandledFragment;
import com.caldevio.sdk.room.callback.RoomStateListener;
import com.caldevio.sdk.room.callback.RoomJoinListener;
import com.caldevio.sdk.room.presenter.BuildCreatePresenter;
import com.caldevio.sdk.log.EventRecorder;
import com.caldevio.sdk.util.clipimg.ClipImageActivity;
import com.caldevio.sdk.util.clipimg.CropImage;
import com.caldevio.sdk.util.ext.DialogExt;
import com.caldevio.sdk.util.FileUtils;
import com.caldevio.sdk.util.ActivityStates;
import com.caldevio.sdk.util.ImagePickerUtils;
import com.caldevio.sdk.util.ResourceUtils;
import com.caldevio.sdk.ui.KeyboardUtils.KeyboardListener;
import com.caldevio.sdk.ui.KeyboardUtils.KeyboardVisibilityListener;
import com.caldevio.sdk.view.dialog.MoreActionDialog;
import com.caldevio.sdk.room.utils.TextLengthLimiter;
import com.caldevio.sdk.log.Logger;
import com.caldevio.sdk.util.toast.ToastUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

// 房间创建界面
public class CreateRoomFragment extends BackHandledFragment implements RoomStateListener, View.OnClickListener {
    /**
     * Created on first use by getPresenter, with this fragment as its listener.
     */
    private RoomJoinListener presenter;
    ImageView backButton;
    ImageView avatarView;
    View avatarPickButton;
    View avatarCoverButton;
    EditText nameEdit;
    TextView createButton;
    View loadingView;
    View avatarHint;
    ScrollView scrollView;
    private KeyboardVisibilityListener layoutListener;
    /**
     * The same bean is reused for every submit; only its name is set here before it goes to the
     * presenter.
     */
    private final BaseRoomBean roomBean = new BaseRoomBean();//用户创建房间生成的房间信息
    /**
     * Set only from a crop result, and read by updateCreateButton and submitRoom.
     */
    private String avatarPath;
    /**
     * Stores the path returned when the camera is launched, because the camera branch of
     * onActivityResult reads this path instead of the result intent.
     */
    private String cameraImagePath;

    /**
     * Skips registration when there is no activity or window. The callbacks use views that are
     * bound in onCreateView, so they depend on the view existing by the time the keyboard shows or
     * hides.
     */
    private void registerKeyboardListener() {
        if (getActivity() == null || getActivity().getWindow() == null) {
            return;
        }
        final View decorView = getActivity().getWindow().getDecorView();
        // The listener is built once and reused; unregisterKeyboardListener resets it to null, so
        // a later registration builds a new one.
        if (layoutListener == null) {
            layoutListener = new KeyboardVisibilityListener(decorView, new KeyboardListener() {

                @Override
                public void onKeyboardHidden(int height) {
                    // Clearing focus when the keyboard hides takes the cursor out of the name
                    // field.
                    if (nameEdit.hasFocus()) {
                        nameEdit.clearFocus();
                    }
                }

                @Override
                public void onKeyboardShown(int height) {
                    //移动到底部
                    scrollView.post(() -> scrollToBottomOf(decorView));
                }

                private void scrollToBottomOf(View view) {
                    // Asks to scroll to the decor view's bottom; ScrollView clamps the target to
                    // its own maximum scroll, which puts the content at its end.
                    scrollView.smoothScrollTo(0, view.getBottom());
                }
            });
        }
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    private void updateCreateButton() {
        // Both values must be non-empty: a name of "abc" with no avatar yet gives false, and
        // setting the avatar later makes it true.
        boolean enable = !TextUtils.isEmpty(nameEdit.getText().toString()) && !TextUtils.isEmpty(avatarPath);
        createButton.setEnabled(enable);
        Context context = getContext();
        // The text colour is updated only while a context is available; the enabled state is
        // always updated.
        if (context != null) {
            createButton.setTextColor(enable ? ContextCompat.getColor(context, ColorRes.text_enabled)
                    : ContextCompat.getColor(context, ColorRes.text_disabled));
        }
    }

    //名称不全，则提醒
    private void submitRoom() {
        // Checks again even though the button is normally disabled, and also requires the cropped
        // file to still exist on disk. Any failed check shows the incomplete-info dialog instead
        // of submitting.
        if (TextUtils.isEmpty(nameEdit.getText().toString()) || TextUtils.isEmpty(avatarPath)
                || !new File(avatarPath).exists()) {
            showInvalidNameDialog();
            return;
        }
        roomBean.name = nameEdit.getText().toString();
        // The presenter receives the bean and the local avatar path; its reply arrives through
        // onFinish, onMessage or onRoomUpdated.
        getPresenter().onRoomJoined(roomBean, avatarPath);
    }

    private void bindViews(View view) {
        backButton = view.findViewById(IdRes.iv_back);
        avatarView = view.findViewById(IdRes.iv_room_avatar);
        avatarPickButton = view.findViewById(IdRes.avatar_pick);
        avatarCoverButton = view.findViewById(IdRes.avatar_cover);
        nameEdit = view.findViewById(IdRes.et_room_name);
        createButton = view.findViewById(IdRes.tv_create);
        loadingView = view.findViewById(IdRes.loading_view);
        avatarHint = view.findViewById(IdRes.avatar_hint);
        scrollView = view.findViewById(IdRes.scroll_view);
        nameEdit.addTextChangedListener(new TextWatcher() {


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit passes the field and a limit of 50 to the limiter, then re-checks the
                // button, so typing and deleting both update its state.
                TextLengthLimiter.INSTANCE.limitLength(nameEdit, 50);
                updateCreateButton();
            }
        });
    }

    //创建房间
    private void onCreateClick(View view) {
        submitRoom();
    }

    public static CreateRoomFragment newInstance() {
        // The arguments bundle is empty; the fragment reads no arguments.
        Bundle bundle = new Bundle();
        CreateRoomFragment fragment = new CreateRoomFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void unregisterKeyboardListener() {
        if (getActivity() == null || getActivity().getWindow() == null) {
            return;
        }
        View decorView = getActivity().getWindow().getDecorView();
        // Removes the same instance that registerKeyboardListener added, and clears it so it is
        // not removed twice.
        decorView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        layoutListener = null;
    }

    private void showInvalidNameDialog() {
        Dialog dialog = DialogExt.createDialog(getContext(), null,
                getString(ResourceIds.create_room_incomplete), getString(ResourceIds.ok),
                (dialog1, which) -> dialog1.dismiss());
        // DialogExt may return null, and then no dialog is shown.
        if (dialog != null) {
            dialog.show();
        }
    }

    private void finish() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    private void showAvatarPicker() {
        String setHead = ResourceUtils.getString3(ResourceIds.set_avatar);
        // Only the third and fifth actions do anything; the other three callbacks are empty.
        new MoreActionDialog(getActivity(), setHead, new MoreActionDialog.ActionListener() {
            //拍照
            @Override
            public void onThirdAction() {
                CreateRoomFragment fragment= CreateRoomFragment.this;
                // Keeps the returned path so that onActivityResult can crop the photo when the
                // camera returns.
                fragment.cameraImagePath = ImagePickerUtils.launchCamera(fragment);
            }

            //从相册选择
            @Override
            public void onFifthAction() {
                ImagePickerUtils.pickImage(CreateRoomFragment.this);
            }

            @Override
            public void onPrimaryAction() {

            }

            @Override
            public void onSecondaryAction() {

            }

            @Override
            public void onFourthAction() {

            }
        });
    }

    private void cropAvatar(Uri uri) {
        FragmentActivity activity = getActivity();
        // Without an activity or a URI, no crop screen is opened.
        if (activity == null || uri == null) {
            return;
        }
        CropImage.ActivityBuilder builder = CropImage.activity(uri);
        // The crop is fixed at a 1:1 aspect ratio with a 640 by 640 output, and it starts with
        // this fragment so the result comes back to onActivityResult.
        builder.setAspectRatio(1, 1);
        builder.setOutputSize(640, 640);
        builder.start(activity, this, ClipImageActivity.class);
    }


    @Override
    public RoomJoinListener getPresenter() {
        if (presenter == null) {
            this.presenter = new BuildCreatePresenter(this);
        }
        return this.presenter;
    }

    @Override
    public void onMessage(String msg) {
        // Hides the loading overlay shown by onFinish and falls back to a generic failure text
        // when the message is empty. The message actually shown is also logged as the result.
        loadingView.setVisibility(View.GONE);
        if (TextUtils.isEmpty(msg)) {
            msg = getString(ResourceIds.create_room_failed);
        }
        ToastUtils.showShort(msg);
        Map<String, Object> data = new HashMap<>();
        data.put("result", msg);
        EventRecorder.getInstance().recordLogInner2(getName2(), "create", null, getCategory(), data);
    }

    public boolean handleBack() {
        finish();
        return true;
    }

    @Override
    public void onFinish() {
        // Shows the loading overlay; onMessage and onRoomUpdated each hide it again.
        loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRoomUpdated(RoomBean roomBean) {
        loadingView.setVisibility(View.GONE);
        ToastUtils.showLongRes(ResourceIds.create_room_success);
        FragmentActivity activity = getActivity();
        // The jump into the new room happens only while the activity is still alive. Logging, the
        // host callback and finish still run either way.
        if (activity != null && !ActivityStates.isNotAlive(activity)) {
            CaldeVioSdk.INSTANCE.jumpRoomByRoomId(String.valueOf(roomBean.id), getActivity());
        }
        HashMap<String, Object> data = new HashMap<>();
        data.put("result", "success");
        EventRecorder.getInstance().recordLogInner2(getName2(), "create", null, getCategory(), data);
        RoomEventCallback roomCallBack = CaldeVioSdk.INSTANCE.getConfig().getRoomEventCallBack();
        // The host's room callback is optional in the SDK config and is skipped when it is not
        // set.
        if (roomCallBack != null) {
            roomCallBack.onRoomEvent(roomBean);
        }
        finish();
    }


    @Override
    public void onActivityResult(int requestCode, int paramInt, Intent data) {
        // Any result other than RESULT_OK, including a cancel, is dropped without change.
        if (paramInt != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            //选取图片路径成功的回调(相册)
            case 1:
                if (data != null) {
                    cropAvatar(data.getData());
                }
                break;
            //选取图片路径成功的回调（拍照）
            case 2:
                if (!TextUtils.isEmpty(cameraImagePath)) {
                    cropAvatar(FileUtils.pathToUri(cameraImagePath));
                }
                break;
            //剪裁结果
            case 203:
                // Reads the cropped file's path from the crop result, hides the hint, shows the
                // image with Glide and re-checks whether creation is allowed.
                avatarPath = CropImage.getActivityResult(data).getUri().getPath();
                avatarHint.setVisibility(View.GONE);
                Glide.with(this).load(avatarPath).into(avatarView);
                updateCreateButton();
                break;
        }
    }

    @Override
    public void onClick(View paramView) {
        int id = paramView.getId();
        // The create button is not handled here because onViewCreated gives it its own listener.
        if (id == IdRes.iv_back) {
            handleBack();
        } else if (id == IdRes.avatar_pick) {
            //设置头像,上传或拍照或从相册选取
            showAvatarPicker();
        } else {
            Logger.log("unknown id");
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens in onCreate and removal in onDestroy, so the listener lives as long
        // as the fragment and not just its view.
        registerKeyboardListener();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutRes.fragment_create_room, container, false);
        bindViews(view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterKeyboardListener();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setStatusBarMode(true);
        // The fields used here are bound in onCreateView, which runs before this method.
        createButton.setOnClickListener(this::onCreateClick);
        backButton.setOnClickListener(this);
        avatarPickButton.setOnClickListener(this);
        avatarCoverButton.setOnClickListener(this);
    }

    public String getName2() {
        return "create_room";
    }

    @Override
    public String getCategory() {
        return "party_room";
    }

    @Override
    public void onVisibleChanged(boolean z) {

    }

    @Override
    public void onStop() {
        // Stops the presenter before the fragment itself stops.
        getPresenter().stop();
        super.onStop();
    }
}
