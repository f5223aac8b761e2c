/*
 * Reads device facts from sysfs, /proc, Build, system properties and the PackageManager for
 * reporting. Most getters cache their result in a static field whose 0 or null default means not
 * yet read. A failed read stores -1, which is non-zero, so it is returned from then on without
 * retrying. The ABI list is loaded once and shared by getCpuAbi and isX86. The context comes from
 * the StreamContext singleton.
 */
package com.jalbetec.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileFilter;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.regex.Pattern;

public class DeviceInfo2 {

    private static int versionCode;
    private static int totalMemoryMb;
    private static int cpuCount;
    private static int maxCpuFreq;
    private static String cpuAbi;
    private static String[] supportedAbis;
    //Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP 5.0及以上是有的。否则就没有。

    public static Context getContext() {
        return StreamContext.getInstance().getAppContext();
    }

    /**
     * The value is the first line of cpu0's cpuinfo_max_freq, which Linux cpufreq reports in kHz.
     */
    public static int getMaxCpuFreq() {
        if (maxCpuFreq != 0) {
            return maxCpuFreq;
        }
        FileReader fileReader = null;
        BufferedReader bufferedReader = null;
        try {
            fileReader = new FileReader("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq");
            bufferedReader = new BufferedReader(fileReader);
            maxCpuFreq = Integer.parseInt(bufferedReader.readLine().trim());
        } catch (Exception e) {
            // Any read or parse failure is cached as -1.
            maxCpuFreq = -1;
        } finally {
            if (fileReader != null) try {
                fileReader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (bufferedReader != null) try {
                bufferedReader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return maxCpuFreq;
    }

    public static String getCpuAbi() {
        if (cpuAbi == null) {
            String[] abis = loadSupportedAbis();
            if (abis != null && abis.length > 0) {
                // Takes the first, preferred ABI; a missing list or empty entry gives "unknown".
                cpuAbi = !TextUtils.isEmpty(abis[0]) ? abis[0]:"unknown";
            } else {
                cpuAbi = "unknown";
            }
        }
        return cpuAbi;
    }

    public static int getCpuCount() {
        if (cpuCount != 0) {
            return cpuCount;
        }
        try {
            // listFiles returns null if the directory can't be read; the resulting exception is
            // caught and cached as -1.
            cpuCount = new File("/sys/devices/system/cpu/").listFiles(new CpuFilter()).length;
        } catch (Exception e) {
            cpuCount = -1;
        }
        return cpuCount;
    }

    public static String getScreenResolution() {
        String ret = "";
        try {
            DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
            // Formatted as width*height in pixels, e.g. "1080*2340"; the result is not cached and
            // is "" on failure.
            ret = dm.widthPixels + "*" + dm.heightPixels;
        } catch (Exception ex) {
        }
        return ret;
    }

    /**
     * Marks that loading was attempted, so a failed lookup leaves supportedAbis null for good.
     */
    private static boolean abiLoaded;

    private static String[] loadSupportedAbis() {
        if (!abiLoaded) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                supportedAbis = Build.SUPPORTED_ABIS;
            } else {
                try {
                    // Before Lollipop there is no ABI list, so the hidden SystemProperties.get is
                    // called by reflection, defaulting to "unknown".
                    Class clazz = Class.forName("android.os.SystemProperties");
                    Method get = clazz.getMethod("get", new Class[]{String.class, String.class});
                    String cpuAbi = (String) get.invoke(clazz, new Object[]{"ro.product.cpu.abi", "unknown"});
                    supportedAbis = new String[]{cpuAbi};
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                } catch (NoSuchMethodException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            abiLoaded = true;
        }
        return supportedAbis;
    }

    /**
     * Matches names that are exactly "cpu" plus one digit, so entries such as cpufreq and cpuidle
     * are excluded.
     */
    private static class CpuFilter implements FileFilter {
        @Override
        public boolean accept(File pathname) {
            if (Pattern.matches("cpu[0-9]", pathname.getName())) {
                return true;
            }
            return false;
        }
    }

    public static int getTotalMemory() {
        if (totalMemoryMb != 0) {
            return totalMemoryMb;
        }
        String str1 = "/proc/meminfo";
        String str2 = "";
        try {
            FileReader localFileReader = new FileReader(str1);
            BufferedReader localBufferedReader = new BufferedReader(localFileReader, 4096);
            int line = 0;
            while (true) {
                if (((str2 = localBufferedReader.readLine()) != null)) {
                    str2 = str2.toLowerCase();
                    // Stops at the MemTotal line or after 100 lines; the lower-casing makes the
                    // match case-insensitive.
                    if (str2.contains("memtotal") || (++line > 100)) {
                        break;
                    }
                } else {
                    break;
                }
            }
            localBufferedReader.close();
            // The second whitespace field is in kB; "memtotal: 3887924 kb" gives 3887924 / 1024 =
            // 3796 MB. If the file ended first, str2 is null and the caught exception gives -1.
            totalMemoryMb = Integer.valueOf(str2.split("\\s+")[1]) / 1024;
        } catch (Exception e) {
            totalMemoryMb = -1;
        }
        return totalMemoryMb;
    }

    public static int getVersionCode() {
        if (versionCode == 0) {
            try {
                Context context = getContext();
                versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                // A package that can't be found is recorded as version 1.
                versionCode = 1;
            }
        }
        return versionCode;
    }

    public static String getVersionName() {
        return StreamContext.getInstance().getDeviceId();
    }

    public static void openSettings(Context context) {
        Intent intent = new Intent();
        // A new-task flag is needed when the context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Settings.ACTION_SETTINGS);
        context.startActivity(intent);
    }

    public static boolean isLollipopOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static boolean isNougat() {
        // True only on API 25, not on API 24.
        return Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1;
    }

    public static boolean isX86() {
        String[] abis = loadSupportedAbis();
        if (abis != null && abis.length > 0) {
            // Arrays.toString joins the list, e.g. "[x86_64, x86]", so both x86 variants match.
            String abiStr = Arrays.toString(abis);
            return !TextUtils.isEmpty(abiStr) && abiStr.toLowerCase().contains("x86");
        } else {
            return false;
        }
    }
}
