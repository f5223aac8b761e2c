// Stand-in for the chat function library's result event (not served by any registry): the result of a chat
// function panel action (album, camera, ...) for one chat, posted on the app's RxBus.
package lib.chat.function.event;

import android.content.Intent;

public class ChatEvent {
    public final String key;
    public final String targetId;
    public final String type;
    public final int resultCode;
    public final Intent data;

    public ChatEvent(String key, String targetId, String type, int resultCode, Intent data) {
        this.key = key;
        this.targetId = targetId;
        this.type = type;
        this.resultCode = resultCode;
        this.data = data;
    }

    public String getKey() { return key; }
    public String getTargetId() { return targetId; }
    public String getType() { return type; }
    public int getResultCode() { return resultCode; }
    public Intent getData() { return data; }
}
