/*
 * Accumulates key=value pairs joined by & into a URL query string. Typed helpers add stream
 * statistics, device usage, device and app details, and user fields, and each of them funnels into
 * appendParam. toString returns the result, or an empty string when nothing was added.
 */
package com.jalbetec.telemetry;

import android.os.Build;
import android.text.TextUtils;

import com.jalbetec.util.DeviceInfo2;
import com.jalbetec.util.NetworkUtil;
import com.jalbetec.util.StreamContext;
import com.jalbetec.util.TelephonyUtils;

import java.net.URLEncoder;

/**
 * 查询字符串构建器
 * 用于构建HTTP请求的查询参数字符串
 * 支持各种参数类型的添加和URL编码
 */
public class QueryStringBuilder
{
    private StringBuilder builder;

    /**
     * The float goes through string concatenation, so 0.5f becomes "0.5".
     */
    public void appendFloat(String key, float value)
    {
        appendParam(key, value + "");
    }

    public void appendLong(String key, long value)
    {
        appendParam(key, value + "");
    }

    public void appendParam(String key, String value)
    {
        // An empty or null value is dropped together with its key, so the key is simply absent.
        // Only the value is URL-encoded, via the single-argument URLEncoder.encode, which uses the
        // platform default charset; keys go in as given. Example: ("a","x y") then ("b","1") gives
        // a=x+y&b=1.
        if (TextUtils.isEmpty(value)) return;
        if (builder == null)
            builder = new StringBuilder(512);
        else if (builder.length() > 0) builder.append("&");
        builder.append(key).append("=")
                .append(TextUtils.isEmpty(value) ? "" :
                URLEncoder.encode(value));
    }

    public void appendStreamStats(StreamStats stats)
    {
        appendLong("netBr", stats.netBitrate);
        appendLong("dataBr", stats.dataBitrate);
        appendLong("expectBr", stats.expectBitrate);
        appendLong("expectFps", stats.expectFps);
        appendFloat("fps", stats.fps);
        appendFloat("drop", stats.dropRate);
        appendLong("quality", stats.quality);
        appendLong("delay", stats.delay);
    }

    public void appendUsage()
    {
        // Each DeviceUsageMonitor getter also touches its sampler and starts its background thread
        // if it is idle. The values may be 0 before the first refresh.
        appendFloat("app_cpu_usage", DeviceUsageMonitor.getCpuUsage());
        appendFloat("app_mem_usage", DeviceUsageMonitor.getMemUsage());
        appendParam("net", NetworkUtil.getNetworkType(StreamContext.getInstance().getAppContext()));
    }

    public void appendDeviceInfo(String appLang)
    {
        appendParam("os", "android");
        appendLong("os_sdk", Build.VERSION.SDK_INT);
        appendParam("os_resolution", DeviceInfo2.getScreenResolution());

        appendParam("net_carrier", TelephonyUtils.getNetworkOperator(DeviceInfo2.getContext()));

        appendLong("dev_mem", DeviceInfo2.getTotalMemory());
        appendLong("dev_cpu_freq", DeviceInfo2.getMaxCpuFreq());
        appendLong("dev_cpu_cores", DeviceInfo2.getCpuCount());
        // Example: hardware "abc" on an x86 device gives dev_cpu=abc_x86.
        appendParam("dev_cpu",
                "" +
                DeviceUsageMonitor.getHardware() +
                (DeviceInfo2.isX86() ? "_x86" : ""));

        appendParam("app_name", StreamContext.getInstance().getAppId());
        appendParam("app_ver", DeviceInfo2.getVersionName());
        appendLong("app_verfull", DeviceInfo2.getVersionCode());
        appendParam("app_dev", Build.MANUFACTURER + "/" + Build.MODEL);
        appendParam("app_lang", appLang);
    }

    public void appendUser(String userId, String appCountry)
    {
        appendParam("userId", userId);
        appendParam("app_country", appCountry);
    }


    @Override
    public String toString() {
        return (builder == null ? "" : builder.toString());
    }
}
