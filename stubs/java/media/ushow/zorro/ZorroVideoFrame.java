// Stand-in for the RTC engine's encoded video frame (media.ushow.zorro, not available).
package media.ushow.zorro;

import java.nio.ByteBuffer;

public class ZorroVideoFrame {
    public final ByteBuffer data;
    public final int rotation;
    /** 0 key frame (with its sequence header), 1 other frame. */
    public final int frameType;
    public final long timestamp;

    public ZorroVideoFrame(ByteBuffer data, int rotation, int frameType, long timestamp) {
        this.data = data;
        this.rotation = rotation;
        this.frameType = frameType;
        this.timestamp = timestamp;
    }
}
