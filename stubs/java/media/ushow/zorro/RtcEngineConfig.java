// Stand-in for the RTC engine's configuration (media.ushow.zorro, not available).
package media.ushow.zorro;

import android.content.Context;

public class RtcEngineConfig {
    final Context context;
    final IRtcEngineObserver observer;
    final String appId;
    final String extraInfo;

    public RtcEngineConfig(Context context, IRtcEngineObserver observer, String appId, String extraInfo) {
        this.context = context;
        this.observer = observer;
        this.appId = appId;
        this.extraInfo = extraInfo;
    }
}
