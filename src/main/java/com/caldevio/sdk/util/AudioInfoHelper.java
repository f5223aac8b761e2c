/*
 * Builds a description of the device's audio output for the recorder, once per process. It starts
 * from fixed defaults. On API 17 and later it replaces the buffer size and, in one case, the
 * sample rate with values that AudioManager reports. The result is cached in a static field, so
 * every later call returns the same object whatever Context it passes.
 */
package com.caldevio.sdk.util;

import android.content.Context;
import android.media.AudioManager;
import android.os.Build;

import com.caldevio.sdk.recorder.model.SMSystemAudioInfo;

import java.text.SimpleDateFormat;
import java.util.HashMap;

public class AudioInfoHelper {

  /**
   * Null until the first getAudioInfo call, then returned as-is by every later call.
   */
  private static SMSystemAudioInfo audioInfo;
  private static final SimpleDateFormat FORMATTER = new SimpleDateFormat("yyyyMMdd_HHmmss");
  private static HashMap<String, Integer> deviceOffsets = new HashMap<String, Integer>();

  static {
    deviceOffsets.put("SM-C9000", -34);
    deviceOffsets.put("Nexus 5", -45);
  }

  public static SMSystemAudioInfo getAudioInfo(Context context) {
    if (audioInfo != null) {
      return audioInfo;
    }

    // Defaults are set before querying the platform, so a missing or unparseable property leaves
    // the constructor's values in place.
    audioInfo = new SMSystemAudioInfo(1024, 44100, AudioManager.STREAM_MUSIC, false);

    String nativeParam = null;
    String sampleRate = null;
    int systemVersion = Build.VERSION.SDK_INT;
    // AudioManager.getProperty with these output keys is only available from API 17.
    if (systemVersion >= 17) {
      AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
      sampleRate = audioManager.getProperty(AudioManager.PROPERTY_OUTPUT_SAMPLE_RATE);
      nativeParam = audioManager.getProperty(AudioManager.PROPERTY_OUTPUT_FRAMES_PER_BUFFER);
    }
    if (nativeParam != null) {
      try {
        int bufferSize = Integer.parseInt(nativeParam);
        audioInfo.setBufferSize(bufferSize);
      } catch (NumberFormatException e) {
        e.printStackTrace();
      }
    }

    if (sampleRate != null) {
      try {
        int samplerate = Integer.parseInt(sampleRate);
        // Only a reported 48000 Hz rate is adopted, and it also turns on resampling; any other
        // value, e.g. 44100, keeps the rate the constructor set.
        if (samplerate == 48000) {
          audioInfo.setSamplerate(samplerate);
          audioInfo.setNeedResample(true);
        }
      } catch (NumberFormatException ex) {
        ex.printStackTrace();
      }
    }

    audioInfo.setRecordChannelCount(1);
    audioInfo.setStreamType(AudioManager.STREAM_MUSIC);

    return audioInfo;
  }

}
