/*
 * Keeps a process-wide, ordered list of weak references to activities so that the most recently
 * created or resumed one can be read as the top page. Once register() installs the singleton as an
 * Application lifecycle callback, creating or resuming an activity moves it to the end of the
 * list, and destroying it takes it out. getTopActivity and the page-name and title helpers read
 * from that end. Each add and remove also drops references whose activity has been collected, up
 * to the point where the scan stops. A SparseArray of tags keyed by activity hash code is trimmed
 * whenever an activity is destroyed.
 */
package com.qm.core.activity2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * 全局Activity Lifecycle 监控
 */
public class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * The < 0 check in the constructor assigns this exactly once, so -1 never survives
     * construction.
     */
    private long startTime = -1; // 创建时间
    /**
     * Keyed by Activity.hashCode(); removeTag is the only place that changes it.
     */
    private SparseArray<String> tags;
    //使用Weak
    private List<WeakReference<Activity>> activities;
        private ActivityTracker() {
            if(startTime<0)  startTime = System.currentTimeMillis();
            SparseArray<String> pageTitles = new SparseArray<>();
            Set<Integer> excludes = new HashSet<>();
            activities = new ArrayList<>();
            tags = new SparseArray<>();
    }

        private static ActivityTracker instance;

        /**
         * Double-checked creation under the class lock: the first caller constructs the tracker
         * and later callers get the same one.
         */
        public static ActivityTracker getInstance() {
            if (instance == null) {
                synchronized (ActivityTracker.class) {
                    if (instance == null) {
                        instance = new ActivityTracker();
                    }
                }
            }
            return instance;
        }

    /**
     * Makes the activity the top entry. A reference already held for the same instance is pulled
     * out and re-appended, so repeated resumes never create duplicates; for example, resuming A in
     * [A,B] gives [B,A].
     */
    private void addActivity(Activity activity) {
        WeakReference<Activity> wr = null;
        Iterator<WeakReference<Activity>> iterator = activities.iterator();
        while (iterator.hasNext()) {
            WeakReference<Activity> reference = iterator.next();
            // Null or cleared references met before the match are dropped. The scan stops at the
            // match, so cleared entries after it stay until a later pass.
            if (reference != null && reference.get() != null) {
                if (reference.get() == activity) {
                    wr = reference;
                    iterator.remove();
                    break;
                }
            } else {
                iterator.remove();
            }
        }

        // The activity was not found, so a new weak reference is made; the list never holds the
        // activity strongly.
        if (wr == null) {
            wr = new WeakReference<>(activity);
        }
        activities.add(wr);
    }
    /**
     * Removes the matching reference by identity and prunes cleared ones met on the way. An
     * activity that is not in the list just costs a full prune pass.
     */
    private void removeActivity(Activity activity) {
        Iterator<WeakReference<Activity>> iterator = activities.iterator();
        while (iterator.hasNext()) {
            WeakReference<Activity> reference = iterator.next();
            if (reference != null && reference.get() != null) {
                if (reference.get() == activity) {
                    iterator.remove();
                    break;
                }
            } else {
                iterator.remove();
            }
        }
        // Runs after the removal, so the tag dropped is the one of whichever live activity is now
        // on top; destroying C in [A,B,C] removes B's tag.
        removeTag(getTopActivity());
    }
    private void removeTag(Activity topActivity) {
        // Null when no live activity remains; the tags are then left untouched.
        if(topActivity==null) return;
        tags.remove(topActivity.hashCode());
    }

    @Nullable
    public Activity getTopActivity() {
        Activity ret=null;
        // Walks back from the end and skips cleared references, so the newest live activity wins.
        // An empty or fully cleared list gives null.
        for (int i = activities.size() - 1; i >= 0; i--) {
            WeakReference<Activity> reference = activities.get(i);
            if (reference != null && reference.get() != null) {
                ret = reference.get();
                break;
            }
        }
        return ret;
    }

    /** The class name of the top activity, "" when none is alive. */
    public String getTopPageName() {
        Activity top = getTopActivity();
        return top == null ? "" : top.getClass().getSimpleName();
    }

    /** The title of the top activity, "" when none is alive or it has none. */
    public String getTopPageTitle() {
        Activity top = getTopActivity();
        return top == null || top.getTitle() == null ? "" : top.getTitle().toString();
    }

    /**
     * No lifecycle events arrive until this is called, and getTopActivity returns null until then.
     * The application context is cast to Application for the registration.
     */
    public void register(Context context) {
        ((Application)context.getApplicationContext()).registerActivityLifecycleCallbacks(this);
    }

    /**
     * Creation alone already makes the activity the top one, before it is resumed.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        addActivity(activity);
    }

    /**
     * Destruction is the only event that removes an entry; pause and stop leave the activity on
     * top.
     */
    @Override
    public void onActivityDestroyed(Activity activity) {
        removeActivity(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        //resume 到最前面
        addActivity(activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }
}
