/*
 * Lets a caller pick the class that chooses an item's binder and replace the item before binding.
 */
package com.caldevio.sdk.view.recyclerview.multitype;

import androidx.annotation.NonNull;

public interface TypeMapper {

    @NonNull
    Class getItemClass(@NonNull Object item);

    @NonNull
    Object process(@NonNull Object item);
}
