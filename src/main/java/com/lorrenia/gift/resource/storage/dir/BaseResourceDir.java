/*
 * Holds a directory path set by a subclass constructor; dirPath is public and can be reassigned.
 */
package com.lorrenia.gift.resource.storage.dir;

public abstract class BaseResourceDir {

    /**
     * 基础路径
     */
    public String dirPath;

    public BaseResourceDir(String dirPath) {
        this.dirPath = dirPath;
    }

    public String getDirPath() {
        return this.dirPath;
    }

}
