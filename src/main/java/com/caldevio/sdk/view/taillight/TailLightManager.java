/*
 * Builds, filters and orders the tail light item lists that TailLightView renders, and holds a
 * lazily loaded level config. buildTailLights adds items in a fixed order: level item, image item,
 * then server-configured bubble items. sortTailLights reorders them by span size, largest first,
 * and excludeTypes removes unwanted view types in place; all three are static and share no state.
 * getConfig is the only instance path: it reads a JSON string from shared preferences once and
 * caches the parsed or default TailLightLevels in the singleton.
 */
package com.caldevio.sdk.view.taillight;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.caldevio.sdk.CaldeVioSdk;
import com.caldevio.sdk.model.TailLight;
import com.caldevio.sdk.model.TailLightEntry;
import com.caldevio.sdk.util.App;
import com.caldevio.sdk.util.JsonUtils;
import com.caldevio.sdk.view.taillight.item.ImageBubbleItem;
import com.caldevio.sdk.view.taillight.item.ImageItem;
import com.caldevio.sdk.view.taillight.item.TaillightItem;
import com.caldevio.sdk.view.taillight.item.UserLevelItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class TailLightManager {

    /**
     * Cached after the first getConfig call; later calls return it without reading preferences
     * again.
     */
    private TailLightLevels config;

    //不同种类尾灯排序规则，按getSpanSize降序
    private static Comparator<TaillightItem> sortComparator = (o1, o2) -> {
        // Subtracting puts larger span sizes first, e.g. spans 1, 3, 2 sort to 3, 2, 1;
        // Collections.sort is stable, so equal spans keep the order buildTailLights added them in.
        return o2.getSpanSize() - o1.getSpanSize();
    };

    private static TailLightManager instance;

    private TailLightManager() {
    }

    public static TailLightManager getInstance() {
        // Created on first call; the second null check inside the class lock stops two callers
        // that both passed the first check from each creating an instance.
        if (instance == null) {
            synchronized (TailLightManager.class) {
                if (instance == null) {
                    instance = new TailLightManager();
                }
            }
        }
        return instance;
    }

    /**
     * 构建尾灯列表
     */
    public static List<TaillightItem> buildTailLights(int userLevel,
                                                      int anchorLevel,
                                                      String badgeUrl,
                                                      String nameplateUrl,
                                                      Object otherTailLight,
                                                      TailLightEntry tailLightConfig) {
        List<TaillightItem> tailLightList = new ArrayList<>();
        // An exception in any step skips the remaining steps, but items already added are still
        // returned; the stack trace is printed only when the SDK config reports debug.
        try {
            //等级尾灯
            UserLevelItem userLevelTail = TailLightManager.createLevelItem(anchorLevel);
            if (userLevelTail != null) {
                tailLightList.add(userLevelTail);
            }

            //图片尾灯
            ImageItem advancedTailLight = TailLightManager.createTextItem(nameplateUrl);
            if (advancedTailLight != null) {
                tailLightList.add(advancedTailLight);
            }

            //配置下发的尾灯
            List<ImageBubbleItem> tailLightsFromServer = TailLightManager.convertTailLights(tailLightConfig);
            // convertTailLights returns null when there is no server list, so nothing is appended.
            if (tailLightsFromServer != null) {
                tailLightList.addAll(tailLightsFromServer);
            }
        } catch (Exception e) {
            if (CaldeVioSdk.INSTANCE.getConfig().isDebug()) {
                e.printStackTrace();
            }
        }

        return tailLightList;
    }

    /**
     * Sorts in place, so the caller's list order changes; a null list is ignored.
     */
    public static void sortTailLights(List<TaillightItem> tailLights) {
        if (tailLights == null) {
            return;
        }
        Collections.sort(tailLights, sortComparator);
    }


    /**
     * Fallback that getConfig uses when no config string is stored.
     */
    private TailLightLevels defaultConfig() {
        TailLightLevels defaultConfig = new TailLightLevels();
        defaultConfig.identity = 100;
        defaultConfig.userLevel = 80;
        defaultConfig.anchorLevel = 60;
        return defaultConfig;
    }

    private static List<ImageBubbleItem> convertTailLights(TailLightEntry tailLightLists) {
        // A null entry or a null inner list both yield null rather than an empty list.
        if (tailLightLists == null || tailLightLists.tailLightLists == null) {
            return null;
        }

        List<ImageBubbleItem> tailLights = new ArrayList<>(tailLightLists.tailLightLists.size());
        for (TailLight tailLightEntry : tailLightLists.tailLightLists) {
            // Null entries are skipped, so the result can be shorter than the input list.
            if (tailLightEntry == null) {
                continue;
            }

            ImageBubbleItem bubbleItem = new ImageBubbleItem();
            // The icon and background paths are each joined to the entry's shared imgUrlPrefix by
            // plain string concatenation.
            bubbleItem.setImageUrl(tailLightLists.imgUrlPrefix + tailLightEntry.icon);
            // The entry weight becomes the span size, which is the value sortTailLights orders by.
            bubbleItem.setSpanSize(tailLightEntry.weight);
            bubbleItem.setViewType(tailLightEntry.type);
            bubbleItem.setText(tailLightEntry.content);
            bubbleItem.setBubbleUrl(tailLightLists.imgUrlPrefix + tailLightEntry.background);
            tailLights.add(bubbleItem);
        }

        return tailLights;
    }

    /**
     * 创建用户等级尾灯
     */
    public static UserLevelItem createLevelItem(int level) {
        // Zero or negative levels yield no item; e.g. 0 gives null, while 12 gives an item with
        // level 12.
        if (level <= 0) {
            return null;
        }
        UserLevelItem item = new UserLevelItem();
        item.setLevel(level);
        return item;
    }

    /**
     * 创建图片尾灯
     */
    public static ImageItem createTextItem(String text) {
        // Null or empty text yields null; otherwise the text itself is used as the image URL.
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        ImageItem item = new ImageItem();
        item.setUrl(text);
        return item;
    }

    public TailLightLevels getConfig() {
        if (config != null) {
            return config;
        }
        // An empty stored string selects defaultConfig; a non-empty one is parsed with Gson into
        // TailLightLevels.
        String configStr = getPrefString("native_tail_light_config", "");
        if (!TextUtils.isEmpty(configStr)) {
            config = JsonUtils.fromJsonWithGson(configStr, TailLightLevels.class);
        } else {
            config = defaultConfig();
        }

        return config;
    }


    public SharedPreferences getPreferences() {
        return App.INSTANCE.getSharedPreferences("starmaker", Context.MODE_PRIVATE);
    }

    public String getPrefString(String key, String defaultValue) {
        return getPreferences().getString(key, defaultValue);
    }


    /**
     * 外部排除渲染的尾灯
     *
     * @param tails        尾灯列表
     * @param excludeTypes 需要排除的尾灯类型
     */
    public static void excludeTypes(List<TaillightItem> tails, int... excludeTypes) {
        // A null or empty list, or no types (a call with no varargs passes a zero-length array),
        // leaves the list unchanged.
        if (tails == null || tails.isEmpty() || excludeTypes == null || excludeTypes.length == 0) {
            //参数无效不作处理
            return;
        }

        // Removing through the iterator drops items in place during the walk without a
        // ConcurrentModificationException.
        Iterator<TaillightItem> iterator = tails.iterator();
        while (iterator.hasNext()) {
            TaillightItem item = iterator.next();
            // Null items are never removed.
            if (item == null) {
                continue;
            }

            boolean shouldExclude = false;
            // E.g. excludeTypes(list, 2, 5) removes every item whose view type is 2 or 5.
            for (int excludeType : excludeTypes) {
                if (item.getViewType() == excludeType) {
                    //找到了需要排除的type
                    shouldExclude = true;
                    break;
                }
            }

            if (shouldExclude) {
                iterator.remove();
            }
        }
    }
}
