/*
 * Stores up to ten elapsedRealtime timestamps in numbered slots and reports the time elapsed since
 * each. Slot indexes outside 0–9 are ignored on write and read back as -2.
 */
package com.jalbetec.telemetry;

import android.os.SystemClock;

/**
 * 槽位计时器
 * 用于记录和管理多个时间槽的计时功能
 */
public class SlotTimer {
    public static final int SLOT_MAX = 10;
    public long slotTimes[] = new long[SLOT_MAX];

    public void setSlotTime(int slot, long value)
    {
        if (slot >= 0 && slot <= SLOT_MAX - 1) slotTimes[slot] = value;
    }

    public long getSlotTime(int slot)
    {
        if (slot < 0 || slot > SLOT_MAX - 1) return -2;
        return slotTimes[slot];
    }

    public void reset(int slot)
    {
        setSlotTime(slot, 0);
    }

    public long elapsedSince(int slot)
    {
        if (slot < 0 || slot > SLOT_MAX - 1) return -2;
        // An unset or reset slot (value 0 or below) gives -1 rather than the time since boot.
        if (slotTimes[slot] <= 0) return -1;
        return SystemClock.elapsedRealtime() - slotTimes[slot];
    }

    public void markNow(int slot)
    {
        setSlotTime(slot, SystemClock.elapsedRealtime());
    }
}
