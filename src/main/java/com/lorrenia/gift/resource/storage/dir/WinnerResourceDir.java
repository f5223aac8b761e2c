/*
 * Lazily created singleton for a "winner" subdirectory from StorageUtils, which builds the
 * animation video path under it.
 */
package com.lorrenia.gift.resource.storage.dir;

import com.lorrenia.gift.utils.App;
import com.lorrenia.gift.utils.StorageUtils;

import java.io.File;

/**
 * Identify Winner 的资源路径
 */

public class WinnerResourceDir extends BaseResourceDir {

    private static WinnerResourceDir instance;

    public static WinnerResourceDir getInstance() {
        if (instance == null) {
            instance = new WinnerResourceDir();
        }

        return instance;
    }

    private WinnerResourceDir() {
        super(StorageUtils.getSubDirPath(App.INSTANCE, "winner"));
    }

    /**
     * 获取 winner 动画的视频路径
     *
     * @return 视频路径
     */
    public String getWinnerAnimPath() {
        // Joins with File.separator, e.g. dir "/d/winner" gives "/d/winner/winner_anim.mp4".
        return getDirPath() + File.separator + "winner_anim.mp4";
    }

}
