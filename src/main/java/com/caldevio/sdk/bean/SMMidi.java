/*
 * Loads pitch data for a song from a file whose text first passes through
 * CipherStrings.decryptToken, parses it with Gson, and turns each three-number row into an
 * SMSongNote. fromFile returns null when the decrypted content is empty or the JSON is malformed.
 * getData skips any row whose length is not three.
 */
package com.caldevio.sdk.bean;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.SerializedName;
import com.caldevio.sdk.util.FileUtils;
import com.caldevio.sdk.util.crypto.CipherStrings;

import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

public class SMMidi {
    private static final String TAG = "SMMidi";
    /**
     * One static Gson instance is reused for every parse.
     */
    private static Gson gson = new Gson();

    @SerializedName("data")
    private List<List<Integer>> data;

    @SerializedName("cents_max")
    private int cents_max;

    @SerializedName("cents_min")
    private int cents_min;

    /**
     * Logs and returns null on empty content or a JsonSyntaxException; other exceptions propagate
     * to the caller.
     */
    public static SMMidi fromFile(String filePath) {
        String midiContent = FileUtils.readTextFileFromPath(filePath);
        midiContent = CipherStrings.decryptToken(midiContent);
        if (!TextUtils.isEmpty(midiContent)) {
            try {
                return fromJson(midiContent);
            } catch (JsonSyntaxException e) {
                Log.e(TAG, "parse error", e);
            }
        }
        return null;
    }

    public static SMMidi fromJson(String midiContent) {
        return gson.fromJson(midiContent, SMMidi.class);
    }

    public static SMMidi fromJson(Reader reader) {
        return gson.fromJson(reader, SMMidi.class);
    }

    /**
     * Scales the stored value by 100, for example 5 gives 500, the same factor getData applies to
     * note cents.
     */
    public int getCents_max() {
        return cents_max * 100;
    }

    public int getCents_min() {
        return cents_min * 100;
    }

    /**
     * Builds a new list on each call. A row [1500, 250, 3] gives startTime 1.5, duration 0.25 and
     * cents 300, because the float division by 1000f keeps the fractions.
     */
    public List<SMSongNote> getData() {
        List<SMSongNote> list = new ArrayList<>();
        if (data == null) {
            return list;
        }
        for (List<Integer> d : data) {
            if (d.size() == 3) { //检查长度为3
                SMSongNote note = new SMSongNote();
                note.setStartTime(d.get(0) / 1000f);
                note.setDuration(d.get(1) / 1000f);
                note.setCents(d.get(2) * 100);
                list.add(note);
            }
        }
        return list;
    }
}
