/*
 * Voice-chat variant of AudioServerController: its createServer override builds a
 * VoiceChatNativeServer. The extra public methods reach that server through getNativeServer, from
 * tasks run by executeSyncTask and unwrapped by checkAndGetResult. VoiceChatNativeServer adds
 * music, mute and data-callback controls on top of SMAudioServer. Each control goes through the
 * generic custom-parameter native calls under its own key.
 */
package com.lorrenia.starmaker.audio.server;

import com.lorrenia.starmaker.audio.exception.SMAudioException;
import com.lorrenia.starmaker.audio.parms.SMAudioResult;
import com.lorrenia.starmaker.audio.parms.SMAudioServerParam;
import com.lorrenia.starmaker.audio.parms.task.BooleanTask;
import com.lorrenia.starmaker.audio.parms.task.FlagTask;
import com.lorrenia.starmaker.audio.parms.task.IntTask;

public class VoiceChatAudioServer extends AudioServerController {
    public VoiceChatAudioServer() throws SMAudioException {
        super(SMAudioServerParam.AudioServerType.MODE_TYPE_VOICE_CHAT);
    }

    /**
     * Passes vocalMs to setAccompanyDataCallback; a thrown SMAudioException is stored on the
     * result for checkAndGetResult to unwrap.
     */
    private SMAudioResult seekInternal(final long vocalMs) throws Exception {
        final SMAudioResult<Void> result = new SMAudioResult<>();
        try {
            getNativeServer().setAccompanyDataCallback(vocalMs);
            result.setSuccess(true);
        } catch (SMAudioException e) {
            result.setError(e);
        }
        return result;
    }

    public VoiceChatNativeServer getNativeServer() {
        // The cast holds because createServer below is what supplies server for this class.
        return (VoiceChatNativeServer) server;
    }

    @Override
    protected SMAudioServer createServer(final SMAudioServerParam.AudioServerType audioServerType) throws SMAudioException {
        // Called from the AudioServerController constructor, so it uses only its argument and no
        // fields of this class.
        VoiceChatNativeServer voiceChatNativeServer = new VoiceChatNativeServer(audioServerType);
        return voiceChatNativeServer;
    }

    public boolean isMusicPlaying() throws SMAudioException {
        return checkAndGetResult(executeSyncTask(new BooleanTask() {
            @Override
            protected Boolean execute() throws SMAudioException {
                return getNativeServer().isMusicPlaying();
            }
        }));
    }

    public void setMusicStatus(final int musicStatus) throws SMAudioException {
        checkAndGetResult(executeSyncTask(new IntTask(musicStatus) {
            @Override
            protected void execute(int musicStatus) throws SMAudioException {
                getNativeServer().setMusicStatus(musicStatus);
            }
        }));
    }

    public void setVocalMute(final boolean isMute) throws SMAudioException {
        checkAndGetResult(executeSyncTask(new FlagTask(isMute) {
            @Override
            protected void execute(boolean isMUte) throws SMAudioException {
                getNativeServer().setVocalMute(isMUte);
            }
        }));
    }

    public void setAccompanyDataCallback(final long vocalMs) throws SMAudioException {
        final SMAudioResult<Void> result = executeSyncTask(() -> seekInternal(vocalMs));
        checkAndGetResult(result);
    }

    public static class VoiceChatNativeServer extends SMAudioServer {
        protected VoiceChatNativeServer(final SMAudioServerParam.AudioServerType audioServerType) throws SMAudioException {
            super(audioServerType);
        }

        /**
         * 查询音乐是否正在播放
         */
        public boolean isMusicPlaying() throws SMAudioException {
            checkValid();
            double[] params = {0};
            // The native call writes its answer into params[0]; only an exact 1 counts as playing,
            // any other value as not.
            int ret = nativeSetCustomParam(nativeServerPtr, 113, params, 1);
            if (ret != 0) {
                throw new SMAudioException(ret, "musicIsPlaying error!");
            }
            return params[0] == 1;
        }

        /**
         * 设置伴奏人声数据回调
         *
         * @param accompanyDataCallback
         */
        public void setAccompanyDataCallback(long accompanyDataCallback) throws SMAudioException {
            checkValid();

            // The long argument goes into the pointer slot of nativeSetCustomParam2, with 0 as the
            // second value.
            int ret = nativeSetCustomParam2(nativeServerPtr, 103, accompanyDataCallback, 0L);
            if (ret != 0) {
                throw new SMAudioException(ret, "setAudioVocalAccompanyDataCallback error!");
            }
        }

        public void setMusicStatus(int musicStatus) throws SMAudioException {
            checkValid();

            // The int status is widened to a double to fit the one-element parameter array.
            double[] params = {musicStatus};
            int ret = nativeSetCustomParam(nativeServerPtr, 111, params, 1);
            if (ret != 0) {
                throw new SMAudioException(ret, "setMusicStatus error!");
            }
        }

        public void setVocalMute(boolean isMute) throws SMAudioException {
            checkValid();

            // true is sent as 1.0 and false as 0.
            double[] params = {isMute ? 1.0 : 0};
            int ret = nativeSetCustomParam(nativeServerPtr, 112, params, 1);
            if (ret != 0) {
                throw new SMAudioException(ret, "setVocalMute error!");
            }
        }
    }
}
