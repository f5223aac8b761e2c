package com.jalbetec.params;

/**
 * 音频配置类
 * Audio configuration parameters for media streaming
 * 音频推流配置参数
 */
public class AudioParameter {
    // ===== Audio Configuration Settings =====
    // ===== 音频配置设置 =====

    /**
     * 音频采样率 (Hz)
     */
    public int sampleRate = 44100;

    /**
     * 音频码率 (Kbps)
     */
    public int bitrateKbps = 64;

    /**
     * 音频通道数量
     */
    public int channelCount = 2;

    /**
     * 音频最大延迟
     * Maximum audio delay
     */
    public int maxDelay = 5000;

    /**
     * 音频编码器类型
     */
    public int codec = 2;

    /**
     * Labels carry an "audio" prefix and differ from the field names, so sampleRate prints as
     * audioSamplerate. Defaults are 44100 Hz stereo at 64 kbps.
     */
    @Override
    public String toString() {
        return "AudioParameter{" +
                "audioSamplerate=" + sampleRate +
                ", audioBitrateKbps=" + bitrateKbps +
                ", audioChannelCount=" + channelCount +
                ", audioMaxDelay=" + maxDelay +
                ", audioCodec=" + codec +
                '}';
    }
}
