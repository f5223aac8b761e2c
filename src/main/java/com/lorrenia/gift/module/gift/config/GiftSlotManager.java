/*
 * Routes lifecycle callbacks to one GiftStateListener per slot id, while shownIds stops onShow
 * from firing twice until a pause clears it. For example, calling show(3) twice triggers onShow
 * once; after onPause calls onStop for slot 3, show(3) triggers onShow again.
 */
package com.lorrenia.gift.module.gift.config;

import android.util.SparseArray;

import com.lorrenia.gift.model.GiftInfoModel;
import com.lorrenia.gift.module.gift.listener.GiftStateListener;

import java.util.LinkedList;
import java.util.List;

/**
 * 礼物状态回调的管理类
 */
public class GiftSlotManager {

    private SparseArray<GiftStateListener> listeners = new SparseArray<>();
    private List<Integer> shownIds = new LinkedList<>(); // 防止重复显示的

    public void register(int slotId, GiftStateListener listener) {
        // Registering a slot id again replaces its listener.
        listeners.put(slotId, listener);
    }

    public void destroy() {
        int count = listeners.size();
        for (int i = 0; i < count; i++) {
            // destroy reaches every listener, shown or not, then forgets all slots.
            listeners.valueAt(i).onDestroy();
        }
        shownIds.clear();
        listeners.clear();
    }

    public void onPause() {
        int count = listeners.size();
        for (int i = 0; i < count; i++) {
            int key = listeners.keyAt(i);
            if (shownIds.contains(key)) {
                listeners.get(key).onStop();
            }
        }
        shownIds.clear();
    }

    public void show(int slotId) {
        GiftStateListener listener = listeners.get(slotId);
        if (listener != null && !shownIds.contains(slotId)) {
            shownIds.add(slotId);
            listener.onShow();
        }
    }

    public void update(GiftInfoModel data, int slotId) {
        GiftStateListener listener = listeners.get(slotId);
        if (listener != null) {
            listener.onGiftUpdated(data);
        }
    }
}
