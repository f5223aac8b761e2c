/*
 * Declares JNI entry points, implemented in native code, for building and releasing parameter
 * sets: AGC setup, scoring from note, BPM and alignment arrays, finish results, callback
 * registration, multi-source handling and MIDI checks. They come in create/destroy pairs. Each
 * method takes a long[] that native code can write into, because the caller keeps the array
 * reference. Several destroy methods also take an object or array, such as SMNoteInfo,
 * SMFinishResult or SMAudioInfo[], as a result target. Only the AGC pair is public.
 */
package com.lorrenia.starmaker.audio.parms;

import com.jalbetec.audio.SMNoteInfo;

public class AudioServerCustomParamUtils {


    public static native int nativeCreateInitAgcParams(AgcParams audioRecorderParams, long[] paramsPtr);

    public static native int nativeDestoryInitAgcParams(long[] paramsPtr);


    /**
     * Each array travels with an explicit count, and newAlgo is an int flag rather than a boolean.
     */
    private static native int nativeCreateScoreParams(int[] noteData, int noteCount, int[] bpmData, int bpmCount,
                                                      int[] alignData, int alignCount,
                                                      long[] paramsPtr, int newAlgo);

    private static native int nativeDestroyScoreParamAndGetResult(long[] paramsPtr, int type, SMNoteInfo result);


    private static native int nativeCreateGetFinishResultParam(SMFinishResult result, long[] paramsPtr);

    private static native int nativeDestroyGetFinishResultParamAndGetResult(long[] paramsPtr, SMFinishResult result);


    private static native int nativeCreateSetNoteCallbackParam(INoteCallback iNoteCallback, long[] sMPtr);

    private static native int nativeDestroySetNoteCallbackParamAndGetResult(long[] sMPtr);


    private static native int nativeCreateSetVolumeCallbackParam(IVolumeCallback iVolumeCallback, long[] sMPtr);

    private static native int nativeDestroySetVolumeCallbackParamAndGetResult(long[] sMPtr);


    private static native int nativeCreateSetStartSaveAudioCallbackParam(IStartSaveAudioCallback audioCallback, long[] sMPtr);

    private static native int nativeDestroySetStartSaveAudioCallbackParamAndGetResult(long[] sMPtr);


    private static native int nativeCreateSetScoreCallbackParam(IScoreCallback iScoreCallback, long[] sMPtr);

    private static native int nativeDestroySetScoreCallbackParamAndGetResult(long[] sMPtr);


    private static native int nativeCreateMultipleSourceParam(SMSourceParam[] sources, int size, long[] paramsPtr, int cutType);

    /**
     * size and cutType are passed again here, as in the create call.
     */
    private static native int nativeDestroyMultipleSourceParamAndGetResult(long[] paramsPtr, int size, SMAudioInfo[] result, int cutType);


    private static native int nativeCreateCheckMidiParam(int[] noteIndexArray, int[] noteHeightArray, int[] noteStartTimeArray, int noteCount, long[] paramsPtr);

    private static native int nativeDestroyCheckMidiAndGetResult(long[] sMPtr);
}
