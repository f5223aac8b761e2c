/*
 * Plain serializable holder for one sound effect: its id, name, resource id and file path, with a
 * sort value that starts at 0.
 */
package com.lorrenia.gift.module.audio;

import java.io.Serializable;

public class EffectSoundEntity implements Serializable {


    public int    resId;
    public int    id;
    public String name;
    public String soundPath;

    public int sort = 0;
    public EffectSoundEntity(int id, String name, int resId, String soundPath) {
        this.id = id;
        this.name = name;
        this.resId = resId;
        this.soundPath = soundPath;
    }
}
