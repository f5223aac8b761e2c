/*
 * Turns anchor ids into on-screen points by looking up anchor ViewGroups in an id-keyed map and
 * taking each view's center. The ids arrive either as one long or as a comma-separated string, and
 * the string takes precedence when it is non-empty. When isAlwaysSend is set, ids with no view get
 * a top-center fallback point. When no point results, null is returned instead of an empty list.
 */
package com.lorrenia.gift.utils;

import android.graphics.Point;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public class ViewPositionUtils {

    static {
        new HashSet<>();
    }

    /**
     * Returns null for empty input. Comma lists keep every non-empty piece without checking it. A
     * single id is kept only if it parses above zero. Example: "12,,0" gives ["12","0"], and "0"
     * gives an empty list.
     */
    private static ArrayList<String> splitIds(String ancharId) {
        ArrayList<String> anchorIds = null;
        try {
            if (!TextUtils.isEmpty(ancharId)) {
                anchorIds = new ArrayList<>();
                if (ancharId.contains(",")) {
                    List<String> strings = Arrays.asList(ancharId.split(","));
                    for (String anchorurlId : strings) {
                        if (!TextUtils.isEmpty(anchorurlId)) {
                            anchorIds.add(anchorurlId);
                        }
                    }
                } else {
                    if (NumberParser.parseLong(ancharId) > 0) {
                        anchorIds.add(ancharId);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return anchorIds;
    }


    private static ArrayList<Point> buildPoints(String anchorId, HashMap<Long, ViewGroup> anchors, boolean isAlwaySend) {
        ArrayList<Point> anchorPoint = new ArrayList<>();
        ArrayList<String> anchorIds = splitIds(anchorId);
        if (anchorIds == null) {
            return null;
        }

        for (String anchorurlId : anchorIds) {
            long anchor = NumberParser.parseLong(anchorurlId);
            // Ids parsing to zero are skipped here, which drops pieces like "0" that splitIds let
            // through.
            if (anchor != 0) {
                if (anchors.containsKey(anchor)) {
                    Point result = getPointForId(anchor, anchors);
                    anchorPoint.add(result);
                    continue;
                }
                if (isAlwaySend) {
                    // This fallback sits 20px below the top, while the other fallbacks use y = 0.
                    Point result = new Point(ScreenUtils.getScreenWidth() / 2, 20);
                    anchorPoint.add(result);
                }
            }
        }

        if (anchorPoint.isEmpty()) {
            return null;
        }
        return anchorPoint;
    }

    private static Point getViewCenter(View view) {

        // getLocationOnScreen fills the view's top-left corner as x, y.
        int viewPos[] = new int[2];
        view.getLocationOnScreen(viewPos);
        int yoffset = getStatusBarOffset(view);
        int y = viewPos[1];
        // The status bar offset is subtracted only if the result stays positive. Example: a view
        // at (100, 300), 80 wide and 40 high, with a 50px offset, gives (140, 270).
        if (viewPos[1] - yoffset > 0) {
            y = viewPos[1] - yoffset;
        }

        return new Point(viewPos[0] + (view.getWidth() / 2), y + (view.getHeight() / 2));

    }

    /**
     * Returns 0 when the device has no notch or the notch check throws.
     */
    private static int getStatusBarOffset(View view) {
        int yoffset = 0;
        try {
            if (NotchUtils.hasNotch(view.getContext())) {
                yoffset = NotchUtils.getStatusBarHeight();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return yoffset;
    }

    private static Point getPointForId(long anchorId, HashMap<Long, ViewGroup> anchors) {
        ViewGroup anchor = null;
        if (anchors.containsKey(anchorId)) {
            anchor = anchors.get(anchorId);
        }
        // A key mapped to null falls back to the top-center of the screen.
        return anchor != null ? getViewCenter(anchor) : new Point(ScreenUtils.getScreenWidth() / 2, 0);
    }


    public static ArrayList<Point> getAnchorPoints(long anchorId, HashMap<Long, ViewGroup> anchors, String anchorIds, boolean isAlwaysSend) {
        // An empty map yields null even when fallback points were requested.
        if (anchors.isEmpty()) {
            return null;
        }
        ArrayList<Point> points = new ArrayList<>();
        if (!TextUtils.isEmpty(anchorIds)) {
            points = buildPoints(anchorIds, anchors, isAlwaysSend);
        } else {

            ViewGroup anchor = null;
            if (anchors.containsKey(anchorId)) {
                anchor = anchors.get(anchorId);
            }
            Point result = null;
            if (anchor != null) {
                result = getViewCenter(anchor);
            } else if (isAlwaysSend) {
                result = new Point(ScreenUtils.getScreenWidth() / 2, 0);
            }
            if (result != null) {
                points.add(result);
            }
        }

        // buildPoints may return null, so both null and empty lists end as null.
        if (points == null || points.isEmpty()) {
            return null;
        }
        return points;
    }

    /**
     * String.split drops only trailing empty strings, so "1,2," counts 2, while "1,,2" and ",1"
     * count 3 and 2.
     */
    public static int countIds(String secIds) {
        if (TextUtils.isEmpty(secIds)) {
            return 0;
        }
        if (secIds.contains(",")) {
            return secIds.split(",").length;
        }
        return 1;
    }

}
