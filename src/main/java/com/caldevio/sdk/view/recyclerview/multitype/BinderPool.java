/*
 * Contract for a registry that maps item classes to MultiTypeBinder instances and to integer
 * indexes, which MultiTypeAdapter uses as view types and turns back into binders.
 */
package com.caldevio.sdk.view.recyclerview.multitype;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * @Description 绑定池子
 */
public interface BinderPool {
    @Nullable
    <T extends MultiTypeBinder> T findBinder(@NonNull Class<?> clazz);

    void registerBinder(@NonNull Class<?> clazz, @NonNull MultiTypeBinder binder);

    int getBinderIndex(@NonNull Class<?> clazz);

    @NonNull
    <T extends MultiTypeBinder> T getBinder(@NonNull Class<?> clazz);

    @NonNull
    MultiTypeBinder getBinder(int index);
}
