/*
 * Builds a slash-separated user agent: app name, URL-encoded version name, "Android", URL-encoded
 * OS release, URL-encoded device id, country code and language tag. The app name, country code and
 * language tag are inserted without encoding.
 */
package com.caldevio.sdk.util;

import android.os.Build;

import com.caldevio.sdk.CaldeVioSdk;

import java.net.URLEncoder;

public class UserAgentUtil {

  public static String getUserAgent() {
    String systemVer = URLEncoder.encode(Build.VERSION.RELEASE);
    String encodeVName = URLEncoder.encode(
        CaldeVioSdk.INSTANCE.getConfig().getVersionName());
    return String.format("%s%s%s%s%s%s%s%s%s%s%s%s%s",
        CaldeVioSdk.INSTANCE.getConfig().getAppName(),
        "/",
        encodeVName,
        "/",
        "Android",
        "/",
        systemVer,
        "/",
        URLEncoder.encode(CaldeVioSdk.INSTANCE.getConfig().getDeviceId()),
        "/",
        EnvironmentUtils.getCountryCode(),
        "/",
        EnvironmentUtils.getLanguageTag()
    );
  }
}
