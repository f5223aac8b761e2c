/*
 * Lazily builds one shared NamedItem whose name is the gift storage subdirectory, or a gift folder
 * under the app cache directory when that subdirectory path does not exist.
 */
package com.lorrenia.gift.module.gift.config;

import com.lorrenia.gift.utils.App;
import com.lorrenia.gift.utils.FileUtils;
import com.lorrenia.gift.utils.StorageUtils;

import java.io.File;

public class GiftFileCache extends NamedItem {
    private static GiftFileCache instance;

    private GiftFileCache() {
        super(StorageUtils.getSubDirPath(App.INSTANCE, "gift"));
        // name is the inherited field filled by the super constructor; the fallback path ends with
        // a separator so callers can append file names.
        if (!FileUtils.isPathExists(name)) {
            name = StorageUtils.getCacheDir(App.INSTANCE, false).getAbsolutePath() + File.separator + "gift" + File.separator;
        }
    }

    public static GiftFileCache getInstance() {
        if (instance == null) {
            return instance = new GiftFileCache();
        }
        return instance;
    }

}
