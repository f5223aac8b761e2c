/*
 * Wraps an SMAudioServer built by createServer and exposes each of its operations as a public
 * method. Each method packs the server call into a task, runs it through executeSyncTask and
 * passes the returned SMAudioResult to checkAndGetResult. The private task helpers make the actual
 * server call and store a caught exception on the result instead of letting it escape. The server
 * field is set once in the constructor and every later task reads it. destroy destroys the server
 * and then calls shutdownNow.
 */
package com.lorrenia.starmaker.audio.server;

import com.lorrenia.starmaker.audio.basic.AudioEffects;
import com.lorrenia.starmaker.audio.exception.SMAudioException;
import com.lorrenia.starmaker.audio.exception.SMIllegalArgumentException;
import com.lorrenia.starmaker.audio.exception.SMStatusException;
import com.lorrenia.starmaker.audio.parms.IErrorCallback;
import com.lorrenia.starmaker.audio.parms.IPlayEndCallback;
import com.lorrenia.starmaker.audio.parms.SMAudioInfo;
import com.lorrenia.starmaker.audio.parms.SMAudioResult;
import com.lorrenia.starmaker.audio.parms.SMAudioServerParam;
import com.lorrenia.starmaker.audio.parms.SMSourceParam;
import com.lorrenia.starmaker.audio.parms.task.AudioInfoTask;
import com.lorrenia.starmaker.audio.parms.task.IntTask;
import com.lorrenia.starmaker.audio.parms.effect.AEParam;

import java.util.concurrent.Callable;

public class AudioServerController extends BaseAudioServer {
    /**
     * Set only by the constructor from createServer; every task reads it, and VoiceChatAudioServer
     * casts it to its own native server type.
     */
    protected SMAudioServer server;

    public AudioServerController(SMAudioServerParam.AudioServerType audioServerType) throws SMAudioException {
        // createServer is an overridable call made from the constructor, so a subclass override
        // runs before that subclass's own field initializers; the override in VoiceChatAudioServer
        // uses only its argument.
        server = createServer(audioServerType);
    }

    // subclasses create the concrete server
    protected SMAudioServer createServer(final SMAudioServerParam.AudioServerType audioServerType) throws SMAudioException {
        throw null;
    }


    private SMAudioResult destroyTask() throws Exception {
        server.destroy();
        return null;
    }

    /**
     * Only SMIllegalArgumentException is caught because that is what SMAudioServer.init declares;
     * the result then carries the error and success stays unset.
     */
    private SMAudioResult initTask(SMAudioServerParam serverParam) throws Exception {
        final SMAudioResult<Void> result = new SMAudioResult<>();
        try {
            server.init(serverParam);
            result.setSuccess(true);
        } catch (SMIllegalArgumentException e) {
            result.setError(e);
        }
        return result;
    }

    private SMAudioResult seekTask(final long accompanyMs, final long vocalMs) throws Exception {
        final SMAudioResult<Void> result = new SMAudioResult<>();
        try {
            server.seek(accompanyMs, vocalMs);
            result.setSuccess(true);
        } catch (SMAudioException e) {
            result.setError(e);
        }
        return result;
    }

    private SMAudioResult setAudioEffectTask(AudioEffects audioEffects, AEParam effectParams) throws Exception {
        final SMAudioResult<Void> result = new SMAudioResult<>();
        try {
            server.setAudioEffect(audioEffects, effectParams);
            result.setSuccess(true);
        } catch (SMAudioException e) {
            result.setError(e);
        }
        return result;
    }

    private SMAudioResult setErrorCallbackTask(IErrorCallback iErrorCallback) throws Exception {
        final SMAudioResult<Void> result = new SMAudioResult<>();
        try {
            server.setErrorCallback(iErrorCallback);
            result.setSuccess(true);
        } catch (SMAudioException e) {
            result.setError(e);
        }
        return result;
    }

    private SMAudioResult setPlayEndCallbackTask(IPlayEndCallback iPlayEndCallback) throws Exception {
        final SMAudioResult<Void> result = new SMAudioResult<>();
        try {
            server.setPlayEndCallback(iPlayEndCallback);
            result.setSuccess(true);
        } catch (SMAudioException e) {
            result.setError(e);
        }
        return result;
    }

    /**
     * Catches SMStatusException because SMAudioServer.setStatus reports both an invalid instance
     * and native failures with that type.
     */
    private SMAudioResult setStatusTask(IAudioServer$ServerStatus status) throws Exception {
        final SMAudioResult<Void> result = new SMAudioResult<>();
        try {
            server.setStatus(status);
            result.setSuccess(true);
        } catch (SMStatusException e) {
            result.setError(e);
        }
        return result;
    }

    public void destroy() {
        // The task's null result is discarded, so destroy reports nothing to the caller;
        // shutdownNow comes after the task so the destroy step is submitted first.
        executeSyncTask(() -> destroyTask());
        shutdownNow();
    }

    /**
     * Unlike the other getters this skips checkAndGetResult: when executeSyncTask yields null it
     * returns 0, and SMAudioServer.getDisplayTimeMs itself returns 0 for a destroyed server.
     */
    public long getDisplayTimeMs() {
        final SMAudioResult<Long> result = executeSyncTask(
                new Callable<SMAudioResult<Long>>() {
                    @Override
                    public SMAudioResult<Long> call() throws Exception {
                        final SMAudioResult<Long> result = new SMAudioResult<>();
                        long pts = server.getDisplayTimeMs();
                        result.setSuccess(true);
                        result.setResult(pts);
                        return result;
                    }
                });
        if (result != null)
            return result.getResult();
        return 0;
    }

    public void init(final SMAudioServerParam serverParams) throws SMAudioException {
        final SMAudioResult<Void> result = executeSyncTask(() -> initTask(serverParams));
        checkAndGetResult(result);
    }

    public void seek(final long accompanyMs, final long vocalMs) throws SMAudioException {
        final SMAudioResult<Void> result = executeSyncTask(() -> seekTask(accompanyMs, vocalMs));
        checkAndGetResult(result);
    }

    public SMAudioInfo setAccompanimentParam(SMSourceParam accParam) throws SMAudioException {
        // AudioInfoTask carries accParam into execute; the SMAudioInfo that the server fills in is
        // what checkAndGetResult hands back.
        SMAudioInfo result = checkAndGetResult(executeSyncTask(new AudioInfoTask(accParam) {
            @Override
            protected SMAudioInfo execute(final SMSourceParam accParam) throws SMAudioException {
                return server.setAccompanimentParam(accParam);
            }
        }));
        return result;
    }

    public void setAccompanimentVolume(final int accompanimentVolume) throws SMAudioException {
        // IntTask passes the captured volume to execute; the value goes on to native code with no
        // range check in this class.
        checkAndGetResult(executeSyncTask(new IntTask(accompanimentVolume) {
            @Override
            protected void execute(int accompanimentVolume) throws SMAudioException {
                server.setAccompanimentVolume(accompanimentVolume);
            }
        }));
    }

    public void setAudioEffect(AudioEffects audioEffects, AEParam effectParams) throws SMAudioException {
        final SMAudioResult<Void> result = executeSyncTask(() -> setAudioEffectTask(audioEffects, effectParams));
        checkAndGetResult(result);
    }

    public void setErrorCallback(IErrorCallback iErrorCallback) throws SMAudioException {
        final SMAudioResult<Void> result = executeSyncTask(() -> setErrorCallbackTask(iErrorCallback));
        checkAndGetResult(result);
    }

    public void setPlayEndCallback(IPlayEndCallback iPlayEndCallback) throws SMAudioException {
        final SMAudioResult<Void> result = executeSyncTask(() -> setPlayEndCallbackTask(iPlayEndCallback));
        checkAndGetResult(result);
    }

    /**
     * START, PAUSE and RESUME can fail with a native code; STOP only fails when the server has
     * already been destroyed.
     */
    public void setStatus(IAudioServer$ServerStatus status) throws SMAudioException {
        final SMAudioResult<Void> result = executeSyncTask(() -> setStatusTask(status));
        checkAndGetResult(result);
    }


    public void setVocalVolume(final int vocalVolume) throws SMAudioException {
        checkAndGetResult(executeSyncTask(new IntTask(vocalVolume) {
            @Override
            protected void execute(int vocalVolume) throws SMAudioException {
                server.setVocalVolume(vocalVolume);
            }
        }));
    }
}
