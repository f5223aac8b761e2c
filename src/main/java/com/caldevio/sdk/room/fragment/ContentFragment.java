package com.caldevio.sdk.room.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.caldevio.sdk.ColorRes;
import com.caldevio.sdk.IdRes;
import com.caldevio.sdk.LayoutRes;
import com.caldevio.sdk.CaldeVioSdk;
import com.caldevio.sdk.bean.BaseRoomBean;
import com.caldevio.sdk.bean.RoomBean;
import com.caldevio.sdk.room.BaseRoomActivity;
import com.caldevio.sdk.room.manage.RoomManager;
import com.caldevio.sdk.smgateway.bean.response.GetSingerStreamInfoRes;
import com.caldevio.sdk.util.ActivityStates;
import com.caldevio.sdk.util.toast.ToastUtils;
import com.caldevio.sdk.view.STLoadingView;

/**
 * Hosts one child room fragment in childContainer, rebuilds it when the room mode changes, and
 * shows a loading overlay until the child resumes.
 */
public class ContentFragment extends PartyBaseFragment {

    private STLoadingView loadingView;

    private ImageView closeButton;

    private FrameLayout container;

    /**
     * Stays -1 until applyRoom stores a mode. onMessage compares the stream-info mode against it.
     */
    private int roomMode = -1;

    //上次成功获取singerStreamInfo时的房间类型
    private int streamRoomMode = -1;

    private PartyBaseFragment childFragment;

    private void showFragmentForMode(int roomMode) {
        if (!isAdded()) {
            return;
        }
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // An existing child is reused as is. changeRoomMode nulls it first so that a fresh one
        // gets created here.
        if (childFragment == null) {
            childFragment = createFragmentForMode(roomMode);
        }
        onRoomModeChanged(roomMode);

        // Every child onResume hides the loading overlay that changeRoomMode shows.
        childFragment.setViewReadyListener(new ViewReadyListener() {
            @Override
            public void onViewReady(View rootView, @Nullable Bundle savedInstanceState) {

            }

            @Override
            public void onResume() {
                dismissProgressDialog();
            }
        });


        transaction.replace(IdRes.childContainer, childFragment);
        // Runs synchronously, so the child is attached before this method returns. Allowing state
        // loss avoids an exception if this runs after state is saved.
        transaction.commitNowAllowingStateLoss();
    }

    private PartyBaseFragment createFragmentForMode(int roomMode) {
        // Modes other than 0 and 1 only raise a toast, and only in debug builds. Every mode gets a
        // RoomFragment.
        if (CaldeVioSdk.INSTANCE.getConfig().isDebug() &&
                roomMode != 1 && roomMode != 0) {
            ToastUtils.showShort("服务端返回数据类型异常:" + roomMode);
        }
        return RoomFragment.newInstance();
    }

    private void onRoomModeChanged(int mode) {

    }

    private void onCloseClicked(View view) {
        // A null action always takes the else branch of postRunnable, so closing finishes the page
        // and leaves the room.
        postRunnable(null);
    }

    public void applyRoom(RoomBean roomBean) {
        if (roomBean != null) {
            showFragmentForMode(roomBean.roomMode);
            // Stored after the fragment is shown. A null bean changes nothing.
            roomMode = roomBean.roomMode;
        }
    }


    @Override
    public void dismissProgressDialog() {
        if (!isAdded()) {
            return;
        }
        // These views are bound in onViewCreated.
        loadingView.setVisibility(View.INVISIBLE);
        closeButton.setVisibility(View.GONE);
        container.setBackgroundColor(getResources().getColor(ColorRes.contentBackground));
    }

    //关闭页面
    @Override
    public void postRunnable(@Nullable Runnable action) {
        // Actions go to the child only while it is attached. Otherwise the action is not run, the
        // page finishes, and the room is left.
        if (childFragment != null && childFragment.isAdded() && action != null) {
            childFragment.postRunnable(action);
        } else {
            finishWithResult();
            RoomManager.INSTANCE.leaveRoom();
        }
    }

    @Override
    public void onMessage(Message msg) {
        BaseRoomActivity roomActivity = roomActivityRef.get();
        if (ActivityStates.isNotAlive(roomActivity)) {
            return;
        }
        super.onMessage(msg);
        // This message carries a GetSingerStreamInfoRes. Its mode is written to the room bean, and
        // the child is rebuilt only when that mode differs from roomMode.
        if (msg.what == 700008) {
            GetSingerStreamInfoRes body = (GetSingerStreamInfoRes) msg.obj;
            if (body != null && roomActivity.getKtvDataManager().getRoomBean() != null) {
                streamRoomMode = body.roomMode;
                BaseRoomBean roomBean = roomActivity.getKtvDataManager().getRoomBean();
                roomBean.roomMode = body.roomMode;
                if (body.roomMode != roomMode) {
                    changeRoomMode(body.roomMode);
                }
                return;
            }
            // Reached when the body or the room bean is null.
            roomActivity.finish();
        }
    }

    @Override
    public boolean isBackIntercepted() {
        // 把事件传给内部的Fragment
        if (childFragment != null && childFragment.isAdded()) {
            return childFragment.isBackIntercepted();
        }
        return false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Called to have the fragment instantiate its user interface view.
     * This is optional, and non-graphical fragments can return null (which
     * is the default implementation).  This will be called between
     * {@link #onCreate(Bundle)} and {@link #onActivityCreated(Bundle)}.
     * <p>
     * <p>If you return a View from here, you will later be called in
     * {@link #onDestroyView} when the view is being released.
     *
     * @return Return the View for the fragment's UI, or null.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutRes.contentFragment, container, false);
    }

    /**
     * Called when the fragment is no longer in use.  This is called
     * after {@link #onStop()} and before {@link #onDetach()}.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Called when the Fragment is no longer started.  This is generally
     * tied to {@link Activity#onStop() Activity.onStop} of the containing
     * Activity's lifecycle.
     */
    @Override
    public void onStop() {
        super.onStop();
        // clear() drops the current subscriptions but keeps the container usable for later ones.
        compositeDisposable.clear();

        if (getStarter() != null) {
            getStarter().stop();
        }
    }

    /**
     * Called immediately after {@link #onCreateView(LayoutInflater, ViewGroup, Bundle)}
     * has returned, but before any saved state has been restored in to the view.
     * This gives subclasses a chance to initialize themselves once
     * they know their view hierarchy has been completely created.  The fragment's
     * view hierarchy is not however attached to its parent at this point.
     *
     * @param view               The View returned by {@link #onCreateView(LayoutInflater, ViewGroup, Bundle)}.
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     *                           from a previous saved state as given here.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadingView = view.findViewById(IdRes.loadingView);
        container = view.findViewById(IdRes.contentRoot);
        closeButton = view.findViewById(IdRes.closeButton);
        closeButton.setOnClickListener((it) -> onCloseClicked(it));
    }

    @Override
    public void showProgressDialog() {
        if (isAdded()) {
            loadingView.setVisibility(View.VISIBLE);
            closeButton.setVisibility(View.VISIBLE);
        }
    }

    public void changeRoomMode(int roomMode) {
        // Mode changes are ignored while the fragment is not visible.
        if (!isVisible()) {
            return;
        }
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (childFragment != null) {
            transaction.remove(childFragment);
            // Committed immediately so the replace in showFragmentForMode starts from an empty
            // container.
            transaction.commitNowAllowingStateLoss();
            childFragment = null;
        }
        showProgressDialog();
        showFragmentForMode(roomMode);
        this.roomMode = roomMode;
        // Called only after the new child has been committed.
        RoomManager.INSTANCE.onRoomReady();
    }
}
