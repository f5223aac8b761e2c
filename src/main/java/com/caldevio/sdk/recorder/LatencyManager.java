/*
 * Fetches server-tuned recorder settings and latency data, stores them in RecorderPrefs and pushes
 * them into the cached audio info that RecorderConfig holds. fetchLatencyFromServer builds a
 * request from both the effective and the system-reported audio info and sends it through
 * HttpClient, and applyResponse runs on each emitted response. Once a server response has been
 * applied, the static shouldFetch flag makes later calls to getLatencyObservable2 return a local
 * stub and skip the network. refreshLatency is the fire-and-forget entry point and runs the
 * request on the IO scheduler.
 */
package com.caldevio.sdk.recorder;

import android.text.TextUtils;

import com.caldevio.sdk.CaldeVioSdk;
import com.caldevio.sdk.log.Logger;
import com.caldevio.sdk.network.HttpClient;
import com.caldevio.sdk.recorder.model.LatencyInfo;
import com.caldevio.sdk.recorder.model.LatencyRequest;
import com.caldevio.sdk.recorder.model.LatencyResponse;
import com.caldevio.sdk.recorder.model.SMSystemAudioInfo;
import com.caldevio.sdk.log2.CurrentUserHolder;
import com.caldevio.sdk.util.App;
import com.caldevio.sdk.util.AudioInfoHelper;
import com.caldevio.sdk.util.rx.EmptyObserver;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public class LatencyManager {
    private static final String TAG = "c";
    /**
     * Only applyResponse clears this flag, after a response from the server. No code here sets it
     * back, so after one success the server is not asked again for the rest of the process.
     */
    private static boolean shouldFetch = true;

    /**
     * Holder idiom: the JVM creates the instance on the first getInstance call, and class
     * initialization lets only one thread build it.
     */
    private static class SingletonHolder {
        private static LatencyManager instance = new LatencyManager();
    }

    public static LatencyManager getInstance() {
        return SingletonHolder.instance;
    }

    private LatencyManager() {
    }

    /**
     * Ignores null and any response not marked as coming from the server, including the stub built
     * with false. Every field is checked before use, and a rejected value leaves the stored pref
     * and the config unchanged. Prefs and config are updated before the latency lookups at the
     * end, so those lookups use the new samplerate, channel count and stream type.
     */
    private void applyResponse(LatencyResponse resp) throws Exception {
        if (resp != null && resp.isFromServer()) {
            Logger.debug(TAG, "latencyResponse:" + resp.toString());
            // The pref is always stored, but applySamplerateIfAuto changes the live config only
            // when the user has not debugged the parameters.
            if (resp.getSamplerate() > 0) {
                RecorderConfig.applySamplerateIfAuto(resp.getSamplerate());
                RecorderPrefs.getInstance().setSamplerateFromServer(resp.getSamplerate());
            }
            RecorderPrefs.getInstance().setFeatureEarBack(resp.hasFeatureEarBack());
            // 如果用户没有进去调过ear back开关
            if (!RecorderPrefs.getInstance().isEarBackSetByUser()) {
                RecorderPrefs.getInstance().setNeedEarBack(resp.isEarBackOpen());
            }
            // Stream types are accepted only in 0..5. A value such as 7 or -1 keeps the previous
            // setting.
            if (resp.getPutOutStreamType() >= 0 && resp.getPutOutStreamType() <= 5) {
                RecorderPrefs.getInstance().setPutOutStreamType(resp.getPutOutStreamType());
                RecorderConfig.setPutOutStreamType(resp.getPutOutStreamType());
            }
            if (resp.getNoEarBackStreamType() >= 0 && resp.getNoEarBackStreamType() <= 5) {
                RecorderPrefs.getInstance().setNoEarBackStreamType(resp.getNoEarBackStreamType());
                RecorderConfig.setNoEarBackStreamType2(resp.getNoEarBackStreamType());
            }
            if (resp.getEarBackStreamType() >= 0 && resp.getEarBackStreamType() <= 5) {
                RecorderPrefs.getInstance().setEarBackStreamType(resp.getEarBackStreamType());
                RecorderConfig.setEarBackStreamType2(resp.getEarBackStreamType());
                // The ear-back stream type also becomes the active stream type, which is the one
                // the latency lookups key on.
                RecorderConfig.setStreamType3(resp.getEarBackStreamType());
            }
            // Only mono (1) or stereo (2) is accepted.
            if (resp.getChannelCount() == 1 || resp.getChannelCount() == 2) {
                RecorderPrefs.getInstance().setRecorderChannelCount(resp.getChannelCount());
                RecorderConfig.setRecordChannelCount2(resp.getChannelCount());
            }
            // Volume rates are stored only when positive. A zero or negative rate keeps the stored
            // value.
            if (resp.getHeadsetDefaultVolumeRate() > 0) {
                RecorderPrefs.getInstance().setHeadsetDefaultVolumeRate(resp.getHeadsetDefaultVolumeRate());
            }
            if (resp.getHeadsetMaxVolumeRate() > 0) {
                RecorderPrefs.getInstance().setHeadsetMaxVolumeRate(resp.getHeadsetMaxVolumeRate());
            }
            if (resp.getHeadsetNoneDefaultVolumeRate() > 0) {
                RecorderPrefs.getInstance().setHeadsetNoneDefaultVolumeRate(resp.getHeadsetNoneDefaultVolumeRate());
            }
            if (resp.getHeadsetNoneMaxVolumeRate() > 0) {
                RecorderPrefs.getInstance().setHeadsetNoneMaxVolumeRate(resp.getHeadsetNoneMaxVolumeRate());
            }
            if (resp.getReviewVolumeRate() > 0) {
                RecorderPrefs.getInstance().setPreviewDefaultVolumeRate(resp.getReviewVolumeRate());
            }
            if (resp.getReviewHeadsetVolumeRate() > 0) {
                RecorderPrefs.getInstance().setHeadsetPreviewDefaultVolumeRate(resp.getReviewHeadsetVolumeRate());
            }
            RecorderPrefs.getInstance().saveValidAdaptationTypes(resp.getValidAudioAdaptationTypeList());
            RecorderConfig.setAdaptationTypes(resp.getValidAudioAdaptationTypeList());
            RecorderPrefs.getInstance().setAudioStrategyFromServer(resp.getAudioStrategy());
            RecorderConfig.setAudioStrategy2(resp.getAudioStrategy());

            // The latency list must be saved first, because the next two calls read from it.
            LatencyDataManager.INSTANCE.saveLatencyList(resp.getLatencyList());
            applyLocalLatency();
            applyLatencyDefault();
            Logger.debug(TAG, "getSystemAudioInfo:" + RecorderConfig.getAudioInfo());
            // This is set last, so an exception thrown by any earlier step leaves fetching enabled
            // for the next call.
            shouldFetch = false;
        }
    }

    /**
     * Runs only when the user has not adjusted latency by hand. It copies the default latency for
     * the current adaptation type, samplerate, channel count and stream type into the adjust
     * value. If no entry matches, the old value stays.
     */
    private void applyLatencyDefault() {
        if (!RecorderPrefs.getInstance().isLatencyUserAdjusted()) {
            SMSystemAudioInfo audioInfo = RecorderConfig.getAudioInfo();
            LatencyInfo latencyInfo = LatencyDataManager.INSTANCE.getLatencyInfo(audioInfo.getAdaptationType(), audioInfo.getSamplerate(), audioInfo.getRecordChannelCount(), audioInfo.getStreamType());
            if (latencyInfo != null) {
                RecorderPrefs.getInstance().setLatencyAdjust(latencyInfo.getLatencyDefault());
            }
        }
    }

    /**
     * get latency from server with params
     */
    public Observable<LatencyResponse> getLatencyObservable2() {
        if (!shouldFetch) {
            // The stub is built with false, so it carries no data, and applyResponse would ignore
            // it.
            return Observable.create(emitter -> {
                Logger.info(TAG, "getLatencyObservable():have gotten from server! just return!");
                emitter.onNext(new LatencyResponse(false));
                emitter.onComplete();
            });
        }

        // Network errors, and exceptions thrown by applyResponse inside doOnNext, become the same
        // stub, so subscribers of this method never receive onError.
        return fetchLatencyFromServer().onErrorReturnItem(new LatencyResponse(false));
    }

    /**
     * Unlike getLatencyObservable2, this does not check shouldFetch and does not catch errors, so
     * failures reach the subscriber.
     */
    public Observable<LatencyResponse> fetchLatencyFromServer() {

        String userId = CurrentUserHolder.INSTANCE.getUserId();
        // A null or empty user id is sent as an empty string.
        userId = TextUtils.isEmpty(userId) ? "" : userId;

        SMSystemAudioInfo audioInfo = RecorderConfig.getAudioInfo();

        // The buffer size comes from the effective config, which may hold 1024 after a samplerate
        // change, while the three fields after it are the device's own values. The request carries
        // both sets.
        int frameBuffSize = audioInfo.getBufferSize();
        SMSystemAudioInfo audioInfoFromSystem = AudioInfoHelper.getAudioInfo(App.INSTANCE);
        boolean hasUserDebugged = RecorderPrefs.getInstance().hasUserDebuggedParams();

        LatencyRequest latencyRequest = new LatencyRequest(CaldeVioSdk.INSTANCE.getConfig().getDeviceId(), userId, frameBuffSize,
                audioInfoFromSystem.getSamplerate(), audioInfoFromSystem.getRecordChannelCount(), audioInfoFromSystem.getStreamType(),
                audioInfo.getSamplerate(), audioInfo.getRecordChannelCount(), audioInfo.getStreamType(),
                hasUserDebugged, audioInfo.getAdaptationType());

        // applyResponse runs on each response before it reaches downstream observers.
        return HttpClient.INSTANCE.getApi().reportLatency(latencyRequest)
                .doOnNext(this::applyResponse);
    }

    public void refreshLatency() {
        // Subscribed with EmptyObserver and not observed otherwise, so the result matters only
        // through its side effects on prefs and config.
        getLatencyObservable2().subscribeOn(Schedulers.io()).subscribe(new EmptyObserver<>());
    }


    public void applyLocalLatency() {
        SMSystemAudioInfo audioInfo = RecorderConfig.getAudioInfo();
        // Looks up the entry for the current config. When no entry matches, the null lookup makes
        // saveLatencyInfo save nothing.
        saveLatencyInfo(LatencyDataManager.INSTANCE.getLatencyInfo(audioInfo.getAdaptationType(),
                audioInfo.getSamplerate(), audioInfo.getRecordChannelCount(), audioInfo.getStreamType()));
    }


    public void saveLatencyInfo(LatencyInfo latencyInfo) {
        if (latencyInfo != null) {
            // Stamps the passed object itself with the current time before it is serialized.
            latencyInfo.setLastUpdateTime(System.currentTimeMillis());
            RecorderPrefs.getInstance().saveLatencyInfo(latencyInfo);
            Logger.debug(TAG, "latencyInfo = " + latencyInfo.toString());
        }
    }

}
