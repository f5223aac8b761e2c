/*
 * Unchecked exception thrown when an item class has no registered binder; its message names the
 * class and the top page name reported by ActivityTracker.
 */
package com.caldevio.sdk.view.recyclerview.multitype;

import androidx.annotation.NonNull;

import com.qm.core.activity2.ActivityTracker;

public class BinderNotFoundException extends RuntimeException {

    public BinderNotFoundException(@NonNull Class<?> clazz) {
        super("Do you have registered the binder for " + clazz.getSimpleName() + ".class in the adapter/pool?, page: " + ActivityTracker.getInstance().getTopPageName());
    }
}
