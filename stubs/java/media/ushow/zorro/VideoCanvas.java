// Stand-in for the RTC engine's render target (media.ushow.zorro, not available): a view and whose video it shows.
package media.ushow.zorro;

import android.view.SurfaceView;

public class VideoCanvas {
    public final SurfaceView view;
    public final String uid;

    public VideoCanvas(SurfaceView view) {
        this(view, null);
    }

    public VideoCanvas(SurfaceView view, String uid) {
        this.view = view;
        this.uid = uid;
    }
}
