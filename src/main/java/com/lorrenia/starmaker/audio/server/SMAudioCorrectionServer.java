/*
 * Drives a native pitch-correction engine. A native object is created per instance, configured
 * through init and setCallback and given a strength with setCorrectionLevel. It is then run with
 * start and stop, and its MIDI note lists and sentence count are read back afterward. Every public
 * operation packs a native call into a task for executeSyncTask and unwraps it through
 * checkAndGetResult; native return codes other than SUCCESS become SMAudioException errors.
 * mCurLevel is shared state: at 0, start and stop do nothing and the current output file is the
 * source voice path. Levels 1 to 3 each pick an output path and a native strength. release frees
 * the native object and then calls shutdownNow.
 */
package com.lorrenia.starmaker.audio.server;

import androidx.annotation.Keep;

import com.jalbetec.audio.SMMidiNote;
import com.lorrenia.starmaker.audio.exception.SMAudioException;
import com.lorrenia.starmaker.audio.parms.ICorrectionCallback;
import com.lorrenia.starmaker.audio.parms.SMAudioCorrectionParam;
import com.lorrenia.starmaker.audio.parms.SMAudioResult;
import com.lorrenia.starmaker.utils.AudioUtils;

import java.util.ArrayList;

@Keep
public class SMAudioCorrectionServer extends BaseAudioServer {

    /**
     * Native return code for success; any other value is turned into an SMAudioException carrying
     * that code.
     */
    private static final int SUCCESS = 0;

    /**
     * 底层句柄
     */
    @Keep
    private long mNativeContext;
    /**
     * Assigned only by a successful initTask, so a failed init leaves the earlier value in place;
     * the path getters dereference it and need an init to have succeeded first.
     */
    private SMAudioCorrectionParam mParam;
    /**
     * Correction level 0 to 3 chosen by setCorrectionLevel; 0 bypasses native processing entirely.
     */
    private int mCurLevel = 0;


    static {
        // The library is loaded before native_setup, which is static and runs once per class load;
        // its return code is ignored.
        AudioUtils.loadMediaCoreLibraryOnce();
        native_setup();
    }

//============================Native method==========================================

    /**
     * JNI 初始化对象
     */
    private static final native int native_setup();

    /**
     * JNI 创建对象
     *
     * @return
     */
    private final native int native_create();

    /**
     * JNI 设置参数配置
     *
     * @param param
     * @return
     */
    private final native int native_init(SMAudioCorrectionParam param);

    /**
     * JNI 设置纠音处理结果回调
     *
     * @param callback
     * @return
     */
    private final native int native_setCallback(ICorrectionCallback callback);

    /**
     * JNI 启动合成
     *
     * @return
     */
    private final native int native_start();

    /**
     * JNI 停止合成
     *
     * @return
     */
    private final native int native_stop();

    /**
     * JNI 释放资源
     */
    private final native void native_release();

    /**
     * JNI 获取原唱分解之后的数据
     *
     * @return
     */
    private final native ArrayList<SMMidiNote> native_getSrcMidiList();

    /**
     * JNI 获取纠音处理之后的数据
     *
     * @return
     */
    private final native ArrayList<SMMidiNote> native_getOutMidiList();

    /**
     * JNI 设置处理强度
     *
     * @param mLevel
     * @return
     */
    private final native int native_setLevel(float mLevel, String outpath);

    /**
     * JNI 获取本次纠音的有效句数
     *
     * @return
     */
    private final native int native_getCorrectSentenceNum();

//=============================// utility method //===================================

    public SMAudioCorrectionServer() {
        super();
        // The return code of native_create is discarded, so the constructor throws nothing.
        native_create();
    }

    /**
     * 获取当前设置的等级所对应的out_file路径
     *
     * @return
     */
    public String getCurrentOutFile() {
        return getOutFilePathByLevel(mCurLevel);
    }

    /**
     * 获取指定等级所对应的out_file路径
     *
     * @param level
     * @return
     */
    public String getOutFilePathByLevel(final int level) {
        // Example: level 2 gives the middle-level out path from mParam, level 0 the unprocessed
        // source voice, and any level outside 0 to 3 returns null.
        if (level == 0)
            return mParam.getSrcVoicePath();
        else if (level == 1)
            return mParam.getLowLevelOutFilePath();
        else if (level == 2)
            return mParam.getMiddleLevelOutFilePath();
        else if (level == 3)
            return mParam.getHighLevelOutFilePath();
        return null;
    }

    /**
     * 获取本次纠音的有效句数
     *
     * @return
     */
    public int getCorrectSentenceNum() {
        // A failed fetch is printed and reported as 0, the same value a real count of zero gives,
        // so callers cannot tell them apart.
        final SMAudioResult<Integer> result = executeSyncTask(() -> fetchCorrectSentenceNum());
        try {
            return checkAndGetResult(result);
        } catch (SMAudioException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 获取唱歌东西分解之后的数据
     *
     * @return
     */
    public ArrayList<SMMidiNote> getSrcMidiList() {
        // On failure the stack trace is printed and null is returned instead of throwing.
        final SMAudioResult<ArrayList<SMMidiNote>> result = executeSyncTask(() -> fetchSrcMidiList());
        try {
            return checkAndGetResult(result);
        } catch (SMAudioException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取纠音之后的唱歌数据
     *
     * @return
     */
    public ArrayList<SMMidiNote> getOutMidiList() {
        final SMAudioResult<ArrayList<SMMidiNote>> result = executeSyncTask(() -> fetchOutMidiList());
        try {
            return checkAndGetResult(result);
        } catch (SMAudioException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 设置 配置选项
     *
     * @param param
     * @throws SMAudioException
     */
    public void init(final SMAudioCorrectionParam param) throws SMAudioException {
        final SMAudioResult<Void> result = executeSyncTask(() -> initTask(param));
        checkAndGetResult(result);
    }


    /**
     * 设置回调函数
     *
     * @param callback
     * @throws SMAudioException
     */
    public void setCallback(final ICorrectionCallback callback) throws SMAudioException {
        final SMAudioResult<Void> result = executeSyncTask(() -> setCallbackTask(callback));
        checkAndGetResult(result);
    }

    /**
     * 设置处理强度
     *
     * @param level
     * @throws SMAudioException
     */
    public void setCorrectionLevel(final int level) throws SMAudioException {
        // The level is stored before the native call, so it stays changed even if setLevelTask
        // fails; level 0 only records the choice and sends nothing to native code.
        mCurLevel = level;
        if (mCurLevel == 0)
            return;
        final SMAudioResult<Void> result = executeSyncTask(() -> setLevelTask(level));
        checkAndGetResult(result);
    }

    /**
     * 开始处理
     *
     * @throws SMAudioException
     */
    public void start() throws SMAudioException {
        // At level 0 nothing was configured natively, so starting is skipped without error.
        if (mCurLevel == 0)
            return;
        final SMAudioResult<Void> result = executeSyncTask(() -> startTask());
        checkAndGetResult(result);
    }

    /**
     * 结束处理
     *
     * @throws SMAudioException
     */
    public void stop() throws SMAudioException {
        if (mCurLevel == 0)
            return;
        final SMAudioResult<Void> result = executeSyncTask(() -> stopTask());
        checkAndGetResult(result);
    }

    /**
     * 释放资源，停止服务
     */
    public void release() {
        // The null result from releaseTask is discarded; shutdownNow follows so the release task
        // is submitted first.
        executeSyncTask(() -> releaseTask());
        shutdownNow();
    }

//=============================// logic task //===================================

    /**
     * 获取本次纠音的有效句数
     *
     * @return
     */
    private SMAudioResult fetchCorrectSentenceNum() throws Exception {
        final SMAudioResult<Integer> result = new SMAudioResult<>();
        result.setResult(native_getCorrectSentenceNum());
        result.setSuccess(true);
        return result;
    }

    /**
     * 获取唱歌东西分解之后的数据
     *
     * @return
     */
    private SMAudioResult fetchSrcMidiList() throws Exception {
        final SMAudioResult<ArrayList<SMMidiNote>> result = new SMAudioResult<>();
        result.setResult(native_getSrcMidiList());
        result.setSuccess(true);
        return result;
    }

    /**
     * 获取纠音之后的唱歌数据
     *
     * @return
     */
    private SMAudioResult fetchOutMidiList() throws Exception {
        final SMAudioResult<ArrayList<SMMidiNote>> result = new SMAudioResult<>();
        result.setResult(native_getOutMidiList());
        result.setSuccess(true);
        return result;
    }

    /**
     * 设置 配置选项
     *
     * @param param
     * @throws SMAudioException
     */
    private SMAudioResult initTask(final SMAudioCorrectionParam param) throws Exception {
        final SMAudioResult<Void> result = new SMAudioResult<>();
        int code = native_init(param);
        if (code != SUCCESS) {
            result.setError(new SMAudioException(code, "native init server error!"));
            return result;
        }
        // Stored only after native init reports success, so mParam matches the last configuration
        // the native side accepted.
        this.mParam = param;
        result.setSuccess(true);
        return result;
    }

    /**
     * 设置回调函数
     *
     * @param callback
     * @throws SMAudioException
     */
    private SMAudioResult setCallbackTask(final ICorrectionCallback callback) throws Exception {
        final SMAudioResult<Void> result = new SMAudioResult<>();
        int code = native_setCallback(callback);
        if (code != SUCCESS) {
            result.setError(new SMAudioException(code, "native setCallback error!"));
            return result;
        }
        result.setSuccess(true);
        return result;
    }

    /**
     * 设置处理强度
     *
     * @param level
     * @throws SMAudioException
     */
    private SMAudioResult setLevelTask(final int level) throws Exception {
        final SMAudioResult<Void> result = new SMAudioResult<>();
        // Example: level 3 sends strength 1.0f with the high-level out path, while level 1 sends
        // 0.0f with the low-level path.
        float mlevel = getNativeLevel(level);
        String outfile = getOutFilePathByLevel(level);
        int code = native_setLevel(mlevel, outfile);
        if (code != SUCCESS) {
            result.setError(new SMAudioException(code, "native setCorrectionLevel error!"));
            return result;
        }
        result.setSuccess(true);
        return result;
    }

    /**
     * 启动合成
     *
     * @throws SMAudioException
     */
    private SMAudioResult startTask() throws Exception {
        final SMAudioResult<Void> result = new SMAudioResult<>();
        int code = native_start();
        if (code != SUCCESS) {
            result.setError(new SMAudioException(code, "native start error!"));
            return result;
        }
        result.setSuccess(true);
        return result;
    }

    /**
     * 停止合成
     *
     * @throws SMAudioException
     */
    private SMAudioResult stopTask() throws Exception {
        final SMAudioResult<Void> result = new SMAudioResult<>();
        int code = native_stop();
        if (code != SUCCESS) {
            result.setError(new SMAudioException(code, "native native_stop error!"));
            return result;
        }
        result.setSuccess(true);
        return result;
    }

    /**
     * 释放资源
     */
    private SMAudioResult releaseTask() throws Exception {
        native_release();
        return null;
    }

    /**
     * Maps levels 1, 2 and 3 to 0.0f, 0.5f and 1.0f; any other level also gives 0.0f, though
     * setCorrectionLevel never sends level 0 here.
     */
    private float getNativeLevel(int level) {
        if (level == 1)
            return 0.0f;
        else if (level == 2)
            return 0.5f;
        else if (level == 3)
            return 1.0f;
        return 0.0f;
    }
}
