/*
 * Fans room messages out to the fragments that registered with it, and turns room callbacks into
 * Message objects for the owning activity. dispatchToAll first calls handleMessage on each
 * fragment on the caller's thread, then posts onMessage for them to the main thread; postToOthers
 * only posts, and skips the sender. The fragment list and the main-thread Handler are shared by
 * these paths. release drops pending posts, nulls the Handler and empties the list, after which
 * both fan-out methods return at once.
 */
package com.caldevio.sdk.room.manage;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.caldevio.sdk.room.BaseRoomActivity;
import com.caldevio.sdk.room.callback2.RoomCallback;
import com.caldevio.sdk.room.fragment.PartyBaseFragment;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;

public class FragmentMessageDispatcher implements RoomCallback {

    /**
     * Copy-on-write lets fragments be added or removed while a dispatch loop runs; each loop walks
     * the list as it was when the loop began.
     */
    private CopyOnWriteArrayList<PartyBaseFragment> fragments = new CopyOnWriteArrayList<>();

    /**
     * Bound to the main looper, so posted runnables run on the UI thread; its handleMessage only
     * calls super.
     */
    private Handler handler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    /**
     * Held weakly so the dispatcher does not keep the activity alive; once the activity is
     * collected, deliverMessage drops messages.
     */
    private final WeakReference<BaseRoomActivity> roomRef;

    public FragmentMessageDispatcher(BaseRoomActivity roomRef) {
        this.roomRef = new WeakReference<>(roomRef);
    }

    public void addFragment(PartyBaseFragment fragment) {
        fragments.add(fragment);
    }

    /*
    Handler 可能为空。
     */
    public Handler getHandler() {
        return handler;
    }

    public void dispatchToAll(Message msg) {
        // The field is read once into a local, so the null check and the later post use the same
        // Handler.
        final Handler h = handler;
        CopyOnWriteArrayList<PartyBaseFragment> fs = fragments;
        if (h == null || fs == null || fs.isEmpty()) {
            return;
        }
        // Every handleMessage call finishes on the calling thread before any onMessage runs. All
        // fragments and both passes share the same Message object.
        for (PartyBaseFragment f: fs) {
            if (f != null) {
                f.handleMessage(msg);
            }
        }
        // The posted loop walks the list when it runs, not when it is posted, so it sees fragments
        // added or removed in between.
        h.post(() -> {
            for (PartyBaseFragment f: fs) {
                if (f != null) {
                    f.onMessage(msg);
                }
            }
        });
    }

    public void postToOthers(PartyBaseFragment from, Message msg) {
        final Handler h = handler;
        if (h != null) {
            CopyOnWriteArrayList<PartyBaseFragment> fs = fragments;
            if (fs != null && !fs.isEmpty()) {
                h.post(() -> dispatchToOthers(from, msg));
            }
        }
    }

    /**
     * Reads the field at run time; if release cleared the list before this ran, nothing is
     * delivered.
     */
    private void dispatchToOthers(PartyBaseFragment from, Message msg) {
        if (fragments != null && !fragments.isEmpty()) {
            for (PartyBaseFragment f : fragments) {
                // The sender is excluded by identity, not by equals.
                if (f != null && f != from) {
                    f.onMessage(msg);
                }
            }
        }
    }

    public void release() {
        if (handler != null) {
            // Dropping every pending callback stops queued onMessage deliveries from reaching
            // fragments after release.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        clearFragments();
    }

    public void clearFragments() {
        fragments.clear();
    }

    public void removeFragment(PartyBaseFragment partyBaseFragment) {
        fragments.remove(partyBaseFragment);
    }

    /**
     * sendMessage and its variants go only to the activity, never to the fragments, and call its
     * handleMessage directly on the caller's thread.
     */
    public void sendMessageWhat(int what) {
        sendMessage(what, 0, 0, null);
    }

    public void sendMessage(int what, int arg1, int arg2, Object o) {
        Message msg = new Message();
        msg.what = what;
        msg.arg1 = arg1;
        msg.arg2 = arg2;
        msg.obj = o;
        deliverMessage(msg);
    }

    public void deliverMessage(Message msg) {
        BaseRoomActivity ref = roomRef.get();
        if (ref != null) {
            ref.handleMessage(msg);
        }
    }

    @Override
    public void onRoomEvent(int what, int arg1, int arg2, Object o) {
        sendMessage(what, arg1, arg2, o);
    }

    @Override
    public void onRoomResult(int type, int code, Object obj) {
        // type becomes what and code becomes arg1; for example onRoomResult(3, -1, obj) reaches
        // the activity as what 3, arg1 -1, arg2 0, obj obj.
        sendMessageArg1(type, code, obj);
    }

    @Override
    public void onRoomState(int state, Object msg) {
        // state becomes what and msg becomes obj, with both args 0.
        sendMessageObj(state, msg);
    }

    public void sendMessageArg1(int what, int arg1, Object o) {
        sendMessage(what, arg1, 0, o);
    }

    public void sendMessageObj(int what, Object o) {
        sendMessage(what, 0, 0, o);
    }



}
