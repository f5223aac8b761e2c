// Stand-in for the RTC engine's mixing layout (media.ushow.zorro, not available): the output format and where
// each user is placed.
package media.ushow.zorro;

import java.util.ArrayList;
import java.util.List;

public class LiveTranscoding {
    public final int[] format;
    public String videoBackgroundUrl;
    public final List<TranscodingUser> users = new ArrayList<>();

    /** audio codec, sample rate, audio kbps, width, height, fps, video kbps, gop */
    public LiveTranscoding(int audioCodec, int sampleRate, int audioBitrate, int width, int height, int fps, int videoBitrate, int gop) {
        format = new int[]{audioCodec, sampleRate, audioBitrate, width, height, fps, videoBitrate, gop};
    }

    public void addUser(TranscodingUser user) {
        users.add(user);
    }

    public static class TranscodingUser {
        public final String uid;
        public final int layout;
        public final boolean video;
        public final int x, y, width, height, zOrder;

        public TranscodingUser(String uid, int layout, boolean video, int x, int y, int width, int height, int zOrder) {
            this.uid = uid;
            this.layout = layout;
            this.video = video;
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
            this.zOrder = zOrder;
        }
    }
}
