// Stand-in for the RTC engine's video encoder settings (media.ushow.zorro, not available).
package media.ushow.zorro;

public class VideoEncoderConfiguration {
    public final int bitrateKbps;
    public final int minBitrateKbps;
    public final int frameRate;
    public final int minFrameRate;

    public VideoEncoderConfiguration(int bitrateKbps, int minBitrateKbps, int frameRate, int minFrameRate) {
        this.bitrateKbps = bitrateKbps;
        this.minBitrateKbps = minBitrateKbps;
        this.frameRate = frameRate;
        this.minFrameRate = minFrameRate;
    }
}
