/*
 * Keeps two parallel lists, item classes and binders, where the binder at index i serves the class
 * at index i. That index is the adapter's view type. Registering a new class appends to both
 * lists; registering a known class replaces its binder in place. Lookup tries an exact class match
 * first, then the first registered supertype or interface.
 */
package com.caldevio.sdk.view.recyclerview.multitype;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class DefaultBinderPool implements BinderPool {

    private final String tag = DefaultBinderPool.class.getSimpleName();
    @NonNull
    private final List<Class<?>> binderClasses = new ArrayList<>();
    @NonNull
    private final List<MultiTypeBinder> binders = new ArrayList<>();

    @Nullable
    @Override
    public <T extends MultiTypeBinder> T findBinder(@NonNull Class<?> clazz) {
        int index = getBinderIndex(clazz);
        if (index < 0) {
            return null;
        }
        return (T) getBinder(index);
    }

    @Override
    public void registerBinder(@NonNull Class<?> clazz, @NonNull MultiTypeBinder multiTypeBinder) {
        if (!binderClasses.contains(clazz)) {
            binderClasses.add(clazz);
            binders.add(multiTypeBinder);
        } else {
            // Replacing in place keeps the class's index, so view types already given out still
            // point at the right slot.
            int position = binderClasses.indexOf(clazz);
            binders.set(position, multiTypeBinder);
            Log.w(tag, "You have registered the " + clazz.getSimpleName() + " type. It will override the original binder.");
        }
    }

    @Override
    public int getBinderIndex(@NonNull Class<?> target) {
        //first try fast path
        int index = binderClasses.indexOf(target);
        if (index >= 0) {
            return index;
        }
        // The first registered class assignable from the target wins, so registration order
        // decides between several matching supertypes; e.g. registering Object first sends every
        // unmatched class to index 0.
        for (int i = 0; i < binderClasses.size(); i++) {
            if (binderClasses.get(i).isAssignableFrom(target)) {
                return i;
            }
        }
        // Still -1 from the failed indexOf, which callers treat as not found.
        return index;
    }

    @NonNull
    @Override
    public <T extends MultiTypeBinder> T getBinder(@NonNull Class<?> clazz) {
        return (T) getBinder(getBinderIndex(clazz));
    }

    @NonNull
    @Override
    public MultiTypeBinder getBinder(int index) {
        // An index of -1 makes ArrayList.get throw IndexOutOfBoundsException, so getBinder(Class)
        // for an unknown class fails here instead of returning null.
        return binders.get(index);
    }
}
