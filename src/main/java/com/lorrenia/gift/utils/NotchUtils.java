/*
 * Decides whether the device screen has a cutout and gives the status bar height. hasNotch returns
 * false below API 26, then matches the lowercased manufacturer against vendor names and uses the
 * first match. Each branch checks a vendor system feature, a system property, a framework
 * resource, a reflective vendor call or a fixed model name. Any failure yields false.
 * getStatusBarHeight reads a framework dimension reflectively and falls back to 25dp.
 */
package com.lorrenia.gift.utils;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class NotchUtils {

  public static boolean hasNotch(Context context) {
    try {
      if (Build.VERSION.SDK_INT < 26) {
        return false;
      }
      String manufacturer = Build.MANUFACTURER;
      String lowerManufacturer = manufacturer.toLowerCase();
      boolean hasNotch = false;

      // The branches are tested in order and only the first matching vendor runs. Manufacturers
      // matching none keep hasNotch false.
      if (manufacturer != null) {
        if (lowerManufacturer.contains("vivo")) {
          hasNotch = hasVivoNotch(context);
        }
        else if(lowerManufacturer.contains("oppo") || lowerManufacturer.contains("realme")) {
          hasNotch = context.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
        }
        else if (lowerManufacturer.contains("huawei")) {
          hasNotch = hasHuaweiNotch(context);
        }
        else if (lowerManufacturer.contains("xiaomi")){
          // Reads the property through SystemPropertyReader, which returns the default 0 if the
          // property is missing or the read fails. Only a value of exactly 1 counts as a notch.
          int ret = SystemPropertyReader.getInt("ro.miui.notch", 0);
          if (ret == 1) {
            hasNotch = true;
          }
        }
        else if(lowerManufacturer.contains("oneplus")){
          String model = Build.MODEL;
          if(!TextUtils.isEmpty(model) && TextUtils.equals(model.toUpperCase(), "ONEPLUS A6000")){
            hasNotch = true;
          }
        }
        else if(lowerManufacturer.contains("nokia")){
          String model = Build.MODEL;
          if(TextUtils.isEmpty(model)){
            // A Nokia device with an empty model returns false at once, without reaching the model
            // comparison.
            return false;
          }
          String temp = model.toLowerCase();
          if(TextUtils.equals(temp, "nokia 6.1 plus")
              || temp.contains("ta-1083")){
            hasNotch = true;
          }
        }
        else if (lowerManufacturer.contains("samsung")) {
          hasNotch = hasSamsungNotch(context);
        }
        else if(lowerManufacturer.contains("google")) {
          String model = Build.MODEL;
          // Lowercasing and then equalsIgnoreCase amounts to a case-insensitive comparison with
          // the model name.
          if (!TextUtils.isEmpty(model) && model.toLowerCase().equalsIgnoreCase("Pixel 3 XL")) {
            hasNotch = true;
          }
        }
      }
      return hasNotch;
    } catch (IllegalArgumentException ex) {
      Log.w("tag", "IllegalArgumentException ", ex);
    } catch (Exception e) {
      Log.w("tag", "Exception ", e);
    } catch (Throwable e) {
    }
    return false;
  }


  public static int getStatusBarHeight() {
    try {
      // Loads the framework's internal dimen class, reads its status_bar_height field as a
      // resource id, then resolves that id to pixels through the app's resources.
      Class<?> c = Class.forName("com.android.internal.R$dimen");
      Object obj = c.newInstance();
      Field field = c.getField("status_bar_height");
      int x = Integer.parseInt(field.get(obj).toString());
      return App.INSTANCE.getResources().getDimensionPixelSize(x);
    } catch (Exception e1) {
      e1.printStackTrace();
    }

    // Used when any reflective step throws, for example when the internal class or field is
    // absent.
    return DensityUtils.dp2px(25.0f);
  }

  private static boolean hasHuaweiNotch(Context context) {
    try {
      ClassLoader classLoader = context.getClassLoader();
      Class<?> cls = classLoader.loadClass("com.huawei.android.util.HwNotchSizeUtil");
      Method method = cls.getMethod("hasNotchInScreen");
      // The reflective result is cast to Boolean. A missing class or method is logged and leads to
      // false.
      return (Boolean) method.invoke(cls);
    } catch (ClassNotFoundException e) {
      Log.w("tag", "hasNotchInScreen ClassNotFoundException");
    } catch (NoSuchMethodException e) {
      Log.w("tag", "hasNotchInScreen NoSuchMethodException");
    } catch (Exception e) {
      Log.w("tag", "hasNotchInScreen Exception");
    } catch (Throwable e) {
    }
    return false;
  }

  public static boolean isAndroidNougatMr1() {
    // True only on API level 25.
    return Build.VERSION.SDK_INT == 25;
  }

  private static boolean hasSamsungNotch(Context context){
    boolean ret = false;
    try {
      Resources resources =  context.getResources();
      // Looks up the framework string config_mainBuiltInDisplayCutout. An id of 0 means it is
      // absent, so spec stays null and the result is false. A non-empty cutout spec means true.
      int resourceId = resources.getIdentifier("config_mainBuiltInDisplayCutout", "string", "android");
      String spec = null;
      if (resourceId > 0) {
        spec = resources.getString(resourceId);
      }
      if(spec != null && !TextUtils.isEmpty(spec)) {
        ret = true;
      }
    } catch (Exception e) {
      ret =  false;
    }
    return ret;
  }

  private static boolean hasVivoNotch(Context context) {
    ClassLoader classLoader = context.getClassLoader();
    try {
      Class<?> FtFeature = classLoader.loadClass("android.util.FtFeature");
      Method method = FtFeature.getMethod("isFeatureSupport", int.class);
      // Calls FtFeature.isFeatureSupport with a fixed integer argument. Any Throwable, including
      // the class being absent, returns false.
      return (Boolean) method.invoke(FtFeature, 0x00000020);
    } catch (Throwable e) {
      return false;
    }
  }

}
