package com.lorrenia.starmaker.audio.device;

import android.media.AudioManager;

import java.util.ArrayList;

public class DeviceQuirks {
    private static ArrayList<String> vendors = new ArrayList<String>();

    static {
        vendors.add("vivo");
    }

    /**
     * Keeps normal, ringtone and in-call modes; any other value falls back to normal.
     */
    public static int clampMode(int mode) {
        // For example, MODE_IN_COMMUNICATION and MODE_CURRENT both return MODE_NORMAL.
        return mode == AudioManager.MODE_NORMAL
                || mode == AudioManager.MODE_RINGTONE
                || mode == AudioManager.MODE_IN_CALL ? mode : AudioManager.MODE_NORMAL;
    }
}
