/*
 * Runnable that the ActionTracker constructor runs on a new thread to start that tracker's upload
 * loop.
 */
package com.jalbetec.util;

public final class TrackerRunnable
    implements Runnable
{

    public TrackerRunnable(ActionTracker actiontracker)
    {
        tracker = actiontracker;
    }

    public final void run()
    {
        tracker.startUploading();
        throw new NullPointerException();
    }

    public final ActionTracker tracker;
}
