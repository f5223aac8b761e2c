/*
 * Reports the user's country, language tag and preferred locale list, and sets the device audio
 * mode. Country and language come from the CaldeVioSdk config. When the config value is null or
 * empty, they fall back to the device's default Locale.
 */
package com.caldevio.sdk.util;

import android.content.Context;
import android.media.AudioManager;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;

import com.caldevio.sdk.CaldeVioSdk;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The user's country and languages, from the SDK config with the device locale as fallback.
 */
public final class EnvironmentUtils {

    private EnvironmentUtils() {
    }

    public static String getCountryCode() {
        String country = CaldeVioSdk.INSTANCE.getConfig().getCountry();
        // A country set in the config is returned as is; an empty one gives the default locale's
        // country instead.
        return TextUtils.isEmpty(country) ? Locale.getDefault().getCountry() : country;
    }

    public static String getLanguageTag() {
        String language = CaldeVioSdk.INSTANCE.getConfig().getLanguageCode();
        return TextUtils.isEmpty(language) ? Locale.getDefault().toLanguageTag() : language;
    }

    /** The device's preferred languages, most preferred first. */
    public static ArrayList<String> getStoredStringList() {
        ArrayList<String> tags = new ArrayList<>();
        // LocaleList exists from Android N on. Earlier versions get a one-entry list holding the
        // default locale.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            LocaleList locales = LocaleList.getDefault();
            for (int i = 0; i < locales.size(); i++) tags.add(locales.get(i).toLanguageTag());
        } else {
            tags.add(Locale.getDefault().toLanguageTag());
        }
        return tags;
    }

    public static void applyAudioMode(Context context, int mode) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // A missing AudioManager makes this call do nothing.
        if (am != null) am.setMode(mode);
    }
}
