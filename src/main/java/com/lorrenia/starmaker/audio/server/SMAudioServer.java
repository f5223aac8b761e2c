/*
 * Java side of a native audio server: the constructor loads the media core library and creates a
 * native instance whose pointer every later call passes back. Each public operation first runs
 * checkValid, then calls one native function and turns a nonzero return code into an exception
 * carrying that code. destroy frees the native instance and zeroes the pointer, after which every
 * checked call fails with code 100003. Sources are picked by a numeric source code: the
 * accompaniment methods here pass 0 and setVocalVolume passes 1.
 */
package com.lorrenia.starmaker.audio.server;

import com.lorrenia.starmaker.audio.basic.AudioEffects;
import com.lorrenia.starmaker.audio.device.DeviceQuirks;
import com.lorrenia.starmaker.audio.exception.SMAudioException;
import com.lorrenia.starmaker.audio.exception.SMIllegalArgumentException;
import com.lorrenia.starmaker.audio.exception.SMStatusException;
import com.lorrenia.starmaker.audio.parms.AudioEffectCodes;
import com.lorrenia.starmaker.audio.parms.IErrorCallback;
import com.lorrenia.starmaker.audio.parms.IPlayEndCallback;
import com.lorrenia.starmaker.audio.parms.SMAudioInfo;
import com.lorrenia.starmaker.audio.parms.SMAudioServerParam;
import com.lorrenia.starmaker.audio.parms.SMSourceParam;
import com.lorrenia.starmaker.audio.parms.effect.AEParam;
import com.lorrenia.starmaker.utils.AudioUtils;

public class SMAudioServer {
    /**
     * Zero means no usable native instance; set by the constructor and cleared by destroy.
     */
    protected long nativeServerPtr; //native instance 对象持有的ptr
    /**
     * Fixed at construction and written into every SMAudioServerParam passed to init.
     */
    private SMAudioServerParam.AudioServerType audioServerType;

    protected SMAudioServer(SMAudioServerParam.AudioServerType audioServerType) throws SMAudioException {
        try {
            AudioUtils.loadMediaCoreLibraryOnce();
        } catch (UnsatisfiedLinkError unsatisfiedLinkError) {
            // A missing or unloadable native library surfaces as SMAudioException 100001 instead
            // of an Error, so callers handle it like other audio failures.
            throw new SMAudioException(100001, "load so exception!<==>" + unsatisfiedLinkError.toString(), unsatisfiedLinkError);
        }
        this.audioServerType = audioServerType;
        // Reached only after the library loads; a throw above means no native instance is created.
        nativeServerPtr = nativeCreateServer();
    }

    /***************Native method************************/
    private native void nativeDestroyServer(long serverPtr);

    private native long nativeCreateServer();

    private native int nativeInit(long serverPtr, SMAudioServerParam param);

    private native int nativeStart(long serverPtr);

    private native int nativeResume(long serverPtr);

    private native int nativePause(long serverPtr);

    private native void nativeStop(long serverPtr);

    private native int nativeSetPlayEndCallback(long serverPtr, IPlayEndCallback iPlayEndCallback);

    private native int nativeSetErrorCallback(long serverPtr, IErrorCallback iErrorCallback);

    private native int nativeSetAudioEffect(long serverPtr, int effectCode, AEParam effectParams);

    private native int nativeGetAudioEffectParams(long serverPtr, int effectCode, AEParam effectParams);

    private native int nativeSetLatency(long serverPtr, int latency);

    private native long nativeGetDisplayTimeMs(long serverPtr);

    private native int nativeSeek(long serverPtr, long seekMs, long seekDuration);

    /**
     * 设置声源参数
     *
     * @param serverPtr
     * @param sourceCode
     * @param param
     * @param audioInfo
     * @return
     */
    protected native int nativeSetAudioSourceParam(long serverPtr, int sourceCode, SMSourceParam param, SMAudioInfo audioInfo);

    protected native int nativeSetAudioSourceVolume(long serverPtr, int sourceCode, int volume);

    /**
     * The subclass sends one-element double arrays through this call; for queries the native side
     * writes the answer back into params[0].
     */
    protected native int nativeSetCustomParam(long serverPtr, int key, double[] params, int length);

    protected native int nativeSetCustomParam2(long serverPtr, int key, long prt, long param);

    /****************************************************/

    /**
     * 检查ndk 实例 是否有效
     */
    protected void checkValid() throws SMIllegalArgumentException {
        if (nativeServerPtr == 0L) {
            throw new SMIllegalArgumentException(100003, "audio server instance is invalid!");
        }
    }

    /**
     * 释放资源
     */
    public void destroy() {
        // checkValid is not called here, so a second destroy passes 0 to nativeDestroyServer.
        nativeDestroyServer(nativeServerPtr);
        nativeServerPtr = 0L;
    }

    /**
     * 获取当前播放毫秒数
     */
    public long getDisplayTimeMs() {
        try {
            checkValid();
        } catch (SMAudioException e) {
            e.printStackTrace();
            // A destroyed server reports position 0 instead of throwing.
            return 0;
        }
        return nativeGetDisplayTimeMs(nativeServerPtr);
    }

    /**
     * 初始化，并检查参数输入是否合法
     */
    public void init(SMAudioServerParam serverParam) throws SMIllegalArgumentException {
        checkValid();

        // The server type is written into the caller's param and stays there after init returns.
        serverParam.setServerType(this.audioServerType);
        int nativePriorToPrecessMode = serverParam.getAudioAdaptationType(); // remember the original mode
        int clampedMode = DeviceQuirks.clampMode(nativePriorToPrecessMode);
        // The native side sees the mode returned by DeviceQuirks.clampMode, while the caller's
        // requested mode is put back right after nativeInit.
        serverParam.setAudioAdaptationType(clampedMode);  //need to clamp the mode

        int status = nativeInit(nativeServerPtr, serverParam);
        // Restored before the status check, so the caller's object keeps its own mode even when
        // native init returns a failure code.
        serverParam.setAudioAdaptationType(nativePriorToPrecessMode);  //rollback the mode
        if (status != 0) {
            throw new SMIllegalArgumentException(status,
                    "Init AudioServer's params are illegal!");
        }
    }


    public void seek(long accompanyMs, long vocalMs) throws SMAudioException {
        checkValid();

        int ret = nativeSeek(nativeServerPtr, accompanyMs, vocalMs);
        if (ret != 0)
            throw new SMAudioException(ret, "nativeSeek error!");
    }

    /**
     * 配置伴奏
     *
     * @param param 待配置的音轨
     * @return 成功配置的音轨参数的一些描述信息
     * @throws SMIllegalArgumentException
     */
    public SMAudioInfo setAccompanimentParam(SMSourceParam param) throws SMIllegalArgumentException {
        checkValid();

        SMAudioInfo smAudioInfo = new SMAudioInfo();
        // The native call fills smAudioInfo in place; it is returned only when status is 0.
        int status = nativeSetAudioSourceParam(nativeServerPtr, 0, param, smAudioInfo);
        if (status != 0) {
            throw new SMIllegalArgumentException(status,
                    "Set accompaniment's params are illegal!");
        }

        return smAudioInfo;
    }

    public void setAccompanimentVolume(final int accompanimentVolume) throws SMAudioException {
        checkValid();

        int ret = nativeSetAudioSourceVolume(nativeServerPtr, 0, accompanimentVolume);
        if (ret != 0) {
            throw new SMAudioException(ret, "nativeSetAacVolume error!");
        }
    }

    /**
     * @param audioEffects 音效枚举
     * @param effectParams 传递音效参数的动态对象
     * @throws SMAudioException
     */
    public void setAudioEffect(AudioEffects audioEffects, AEParam effectParams) throws SMAudioException {
        checkValid();
        // The Java enum is translated to the native effect code before the native call.
        int nativeEffectCode = AudioEffectCodes.toEffectCode(audioEffects);
        int status = nativeSetAudioEffect(nativeServerPtr, nativeEffectCode, effectParams);
        if (status != 0) {
            throw new SMAudioException(status, "nativeSetAudioEffect error!");
        }
    }

    public void setVocalVolume(final int vocalVolume) throws SMAudioException {
        checkValid();

        int ret = nativeSetAudioSourceVolume(nativeServerPtr, 1, vocalVolume);
        if (ret != 0)
            throw new SMAudioException(ret, "nativeSetVocalVolume error!");
    }

    /**
     * 注册错误回调函数
     *
     * @param iErrorCallback 错误回调
     */
    public void setErrorCallback(IErrorCallback iErrorCallback) throws SMAudioException {
        checkValid();

        int ret = nativeSetErrorCallback(nativeServerPtr, iErrorCallback);
        if (ret != 0)
            throw new SMAudioException(ret, "setErrorCallback error!");
    }

    /**
     * 注册播放结束回调函数
     */
    public void setPlayEndCallback(IPlayEndCallback iPlayEndCallback) throws SMAudioException {
        checkValid();

        int ret = nativeSetPlayEndCallback(nativeServerPtr, iPlayEndCallback);
        if (ret != 0)
            throw new SMAudioException(ret, "setPlayEndCallback error!");
    }


    /**
     * 设置目标状态
     */
    public void setStatus(IAudioServer$ServerStatus status) throws SMStatusException {
        try {
            checkValid();
        } catch (SMIllegalArgumentException e) {
            // Converted so that every failure of setStatus, including an invalid instance, is an
            // SMStatusException keeping the original code and message.
            throw new SMStatusException(e.getErrCode(), e.getErrMsg());
        }

        // Stays 0 for STOP because nativeStop returns nothing, so STOP can only fail through
        // checkValid.
        int ret = 0;
        switch (status) {
            case START:
                ret = nativeStart(nativeServerPtr);
                break;
            case PAUSE:
                ret = nativePause(nativeServerPtr);
                break;
            case RESUME:
                ret = nativeResume(nativeServerPtr);
                break;
            case STOP:
                nativeStop(nativeServerPtr);
                break;
        }
        if (ret != 0)
            throw new SMStatusException(ret, "setStatus error!");
    }
}
