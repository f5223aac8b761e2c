// Stand-in for the room service's REST API that the room SDK base calls (not the real service): the rooms created
// through the rooms part's routes (RoomsApi) are kept here and listed, searched, looked up by their creator and
// recommended; each device's latency report gets the latencies worked out from its own buffer size and sample rate.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class SdkBaseApi {
    static final int PAGE_SIZE = 20;
    /** Rooms by id, in creation order (RoomsApi creates and edits them). */
    public static final Map<Long, JsonObject> rooms = new LinkedHashMap<>();
    /** The user id each token signs in as, given out on first sight of the token. */
    public static final Map<String, Long> users = new ConcurrentHashMap<>();
    /** Every latency report, by device id. */
    public static final Map<String, JsonObject> latencyReports = new ConcurrentHashMap<>();
    private static final AtomicLong nextUid = new AtomicLong(10001);

    private SdkBaseApi() {
    }

    public static long uidOf(String token) {
        return users.computeIfAbsent(token == null ? "" : token, t -> nextUid.getAndIncrement());
    }

    static void install() {
        Backend.route("*/live-go-service-v1/feed/multi", SdkBaseApi::feed);
        Backend.route("*/live-go-service-v1/ktv/user-room", call -> {
            JsonObject room = roomOf(parseLong(call.param("user_id")));
            return room == null ? error(404, "the user is in no room") : extra(RoomsApi.full(room.get("room_id").getAsLong()));
        });
        Backend.route("*/live-go-service-v1/ktv/room-search", SdkBaseApi::search);
        Backend.route("*/daily_task/get_recommend_ktv", SdkBaseApi::recommend);
        Backend.route("*/android/latency", SdkBaseApi::latency);
    }

    /** Rooms, busiest first, PAGE_SIZE a page from page 1; "page" is the next page, absent on the last. */
    private static Object feed(Backend.Call call) {
        int page = Math.max(1, (int) parseLong(call.param("page")));
        List<JsonObject> all = sortedRooms();
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(all.size(), page * PAGE_SIZE); i++) list.add(all.get(i));
        JsonObject answer = new JsonObject();
        answer.add("room_list", list);
        if (page * PAGE_SIZE < all.size()) answer.addProperty("page", page + 1);
        JsonObject mine = roomOf(uidOf(call.headers.get("x-user-token")));
        answer.addProperty("my_room_id", mine == null ? 0 : mine.get("room_id").getAsLong());
        return answer;
    }

    /** Rooms whose name contains the keyword (any case) or whose id is the keyword. */
    private static Object search(Backend.Call call) {
        String keyword = call.param("keyword") == null ? "" : call.param("keyword").trim().toLowerCase(Locale.ROOT);
        JsonArray data = new JsonArray();
        for (JsonObject room : sortedRooms()) {
            String name = room.has("room_name") ? room.get("room_name").getAsString().toLowerCase(Locale.ROOT) : "";
            if (!keyword.isEmpty() && (name.contains(keyword) || room.get("room_id").getAsString().equals(keyword))) {
                JsonObject item = new JsonObject();
                item.add("room_id", room.get("room_id"));
                item.add("room_name", room.get("room_name"));
                item.add("cover_img", room.get("cover_image_url"));
                item.add("online_people_count", room.get("online_people_count"));
                data.add(item);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        answer.addProperty("dm_error", 0);
        return answer;
    }

    /** The task's link: a host goes to its own room (or to create one); anyone else to the busiest room (or to search). */
    private static Object recommend(Backend.Call call) {
        JsonObject room = "host".equals(call.param("role"))
                ? roomOf(uidOf(call.headers.get("x-user-token")))
                : sortedRooms().stream().findFirst().orElse(null);
        String link = room != null ? "/multi_voice?roomId=" + room.get("room_id").getAsLong()
                : "host".equals(call.param("role")) ? "/create_multi_voice" : "/search_multi_voice";
        JsonObject answer = new JsonObject();
        answer.addProperty("deeplink", link);
        return answer;
    }

    /**
     * The device's settings as the server keeps them, with the latency of the configuration in use: one
     * buffer in and one out (ms), and one more buffer with a headset plugged.
     */
    private static Object latency(Backend.Call call) {
        JsonObject req = call.json();
        latencyReports.put(req.has("device_id") ? req.get("device_id").getAsString() : "", req);
        int rate = intOf(req, "cur_samplerate", 0) > 0 ? intOf(req, "cur_samplerate", 0) : intOf(req, "device_samplerate", 48000);
        int buffer = Math.max(1, intOf(req, "buffersize", 0));
        int bufferMs = Math.round(buffer * 1000f / rate);
        JsonObject entry = new JsonObject();
        entry.addProperty("special", intOf(req, "special", 0));
        entry.addProperty("samplerate", rate);
        entry.addProperty("channel", intOf(req, "cur_channel_count", 1));
        entry.addProperty("stream_type", intOf(req, "cur_stream_type", 3));
        entry.addProperty("latency_default", 2 * bufferMs);
        entry.addProperty("latency_plug", 3 * bufferMs);
        JsonArray list = new JsonArray();
        list.add(entry);
        JsonObject answer = new JsonObject();
        answer.addProperty("samplerate", rate);
        answer.addProperty("channel_count", intOf(req, "cur_channel_count", 1));
        answer.addProperty("stream_type", intOf(req, "cur_stream_type", 3));
        answer.add("latency_list", list);
        return answer;
    }

    private static List<JsonObject> sortedRooms() {
        List<JsonObject> all = new ArrayList<>();
        synchronized (rooms) {
            for (long id : rooms.keySet()) all.add(RoomsApi.full(id));
        }
        all.sort((a, b) -> Integer.compare(b.get("online_people_count").getAsInt(), a.get("online_people_count").getAsInt()));
        return all;
    }

    private static JsonObject roomOf(long uid) {
        synchronized (rooms) {
            for (JsonObject room : rooms.values()) if (room.get("creator_id").getAsLong() == uid) return room;
        }
        return null;
    }

    private static JsonObject extra(JsonObject room) {
        JsonObject extra = new JsonObject();
        extra.add("room", room);
        return extra;
    }

    /** The error body the SDK's clients read: {"error":{"code":..,"message":..}}, sent with an HTTP error status. */
    static Backend.Status error(int code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        JsonObject body = new JsonObject();
        body.add("error", error);
        return new Backend.Status(code, body);
    }

    private static int intOf(JsonObject o, String key, int def) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsInt() : def;
    }

    private static long parseLong(String s) {
        try {
            return s == null ? 0 : Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
