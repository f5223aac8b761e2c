// Backend stand-in routes of the voice rooms (not the real service): rooms are created, read and edited (kept in
// SdkBaseApi's room store, so the feed and search list them, each with the same record), their covers uploaded and
// served, admins set, drawer groups answered from the items offered each room, rankings summed from the gifts
// GiftsApi accepted in the room, online users (with their roles) read from the gateway stand-in's members, friend
// requests kept, the animation resources listed for prefetch (as published, files on GiftsApi's file server); all
// state in memory, from what the clients send. Users are SdkBaseApi's (one per token).
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import stubs.gateway.GatewayServer;

public final class RoomsApi {

    /** What the backend keeps of a room beside SdkBaseApi's record of it. */
    static final class Room {
        final long id;
        final long creator;
        final Set<Long> admins = new LinkedHashSet<>();

        Room(long id, long creator) {
            this.id = id;
            this.creator = creator;
        }
    }

    /** Display names by uid (filled by the sign-in routes of StartBridgeApi). */
    public static final Map<Long, String> names = new ConcurrentHashMap<>();

    static final Map<Long, Room> rooms = new ConcurrentHashMap<>();
    private static final Map<Long, byte[]> covers = new ConcurrentHashMap<>();
    /** Friend requests: from uid to the uids it asked. */
    private static final Map<Long, Set<Long>> requests = new ConcurrentHashMap<>();
    private static final AtomicLong ids = new AtomicLong(1000);
    private static final String COVERS = "https://static.media-cdn.example/room-cover/";
    /** The drawer groups offered per room: [{tab_name, list: [{category, name, image, show, location, url}]}]. */
    private static final Map<Long, JsonArray> drawers = new ConcurrentHashMap<>();
    /** Animation resources by type: {file name on the gift file server, its CRC32}. */
    private static final Map<String, Object[]> resources = new ConcurrentHashMap<>();

    private RoomsApi() {
    }

    /** Publishes an animation resource of a type (winner_anim, party_feed_..._entrance): the gift file server serves its bytes. */
    public static void putResource(String type, String name, byte[] bytes) {
        GiftsApi.putFile(name, bytes);
        java.util.zip.CRC32 crc = new java.util.zip.CRC32();
        crc.update(bytes);
        resources.put(type, new Object[]{name, crc.getValue()});
    }

    /** Offers a room a drawer item (category, name, image, show, location, url for links) under a tab. */
    public static synchronized void offerDrawerItem(long roomId, String tab, JsonObject item) {
        JsonArray groups = drawers.computeIfAbsent(roomId, k -> new JsonArray());
        JsonObject group = null;
        for (JsonElement g : groups) if (tab.equals(text(g.getAsJsonObject(), "tab_name"))) group = g.getAsJsonObject();
        if (group == null) {
            group = new JsonObject();
            group.addProperty("tab_name", tab);
            group.add("list", new JsonArray());
            groups.add(group);
        }
        group.getAsJsonArray("list").add(item);
    }

    static void install() {
        Backend.route("*/gift/dynamic-resource", call -> {
            JsonArray list = new JsonArray();
            resources.forEach((type, file) -> {
                JsonObject item = new JsonObject();
                item.addProperty("type", type);
                item.addProperty("file_name", (String) file[0]);
                item.addProperty("file_crc32", (Long) file[1]);
                list.add(item);
            });
            JsonObject data = new JsonObject();
            data.addProperty("prefix", GiftsApi.FILES);
            data.add("list", list);
            return response(data);
        });
        Backend.route("*/ktv/rooms", call -> {
            JsonObject body = call.json();
            String name = text(body, "room_name") == null ? "" : text(body, "room_name").trim();
            if (name.isEmpty()) return SdkBaseApi.error(400, "room_name is required");
            long uid = uid(call);
            synchronized (SdkBaseApi.rooms) {
                for (JsonObject other : SdkBaseApi.rooms.values()) {
                    if (other.get("creator_id").getAsLong() == uid) return SdkBaseApi.error(409, "the user already has a room");
                }
                JsonObject record = body.deepCopy();
                record.addProperty("room_id", ids.incrementAndGet());
                record.addProperty("creator_id", uid);
                record.addProperty("online_people_count", 0);
                SdkBaseApi.rooms.put(record.get("room_id").getAsLong(), record);
                Room room = new Room(record.get("room_id").getAsLong(), uid);
                rooms.put(room.id, room);
                JsonObject extra = extra(room, call);
                extra.add("cover", photo(ids.incrementAndGet()));
                return extra;
            }
        });
        Backend.route("*/ktv/rooms/{}", call -> extra(room(call.path, 0), call));
        Backend.route("*/ktv/drawer-groups", call -> {
            synchronized (RoomsApi.class) {
                return response(drawers.getOrDefault(Long.parseLong(call.query.getOrDefault("room_id", "0")), new JsonArray()).deepCopy());
            }
        });
        Backend.route("*/ktv/rooms/edit/{}", call -> {
            Room room = room(call.path, 0);
            JsonObject body = call.json();
            JsonObject record = record(room);
            for (String key : new String[]{"room_name", "announcement"}) {
                if (body.has(key) && !body.get(key).isJsonNull()) record.add(key, body.get(key));
            }
            return response(extra(room, call));
        });
        Backend.route("*/ktv/rooms/admin/{}", call -> {
            Room room = room(call.path, 0);
            JsonObject admin = call.json().getAsJsonObject("admin");
            for (long uid : longs(admin, "add")) room.admins.add(uid);
            for (long uid : longs(admin, "delete")) room.admins.remove(uid);
            return "";
        });
        Backend.route("*/ktv/room/{}/access", call -> {
            JsonObject relation = new JsonObject();
            relation.add("roles", roles(room(call.path, 2), uid(call)));
            relation.addProperty("is_follow", false);
            return relation;
        });
        Backend.route("*/ktv/photos/get-upload-urls", call -> {
            JsonObject list = new JsonObject();
            JsonArray photos = new JsonArray();
            photos.add(photo(ids.incrementAndGet()));
            list.add("photo_upload_url", photos);
            return list;
        });
        Backend.route("*/ktv/photos/success/room", call -> {
            JsonObject body = call.json();
            Room room = rooms.get(body.get("room_id").getAsLong());
            for (long photo : longs(body, "photo_ids")) {
                if (room != null && covers.containsKey(photo)) record(room).addProperty("cover_image_url", COVERS + photo);
            }
            return new JsonObject();
        });
        Backend.route("*/room-cover/{}", call -> {
            long photo = Long.parseLong(segment(call.path, 0));
            if (call.method.equals("PUT") || call.method.equals("POST")) {
                covers.put(photo, call.body);
                return "";
            }
            byte[] image = covers.get(photo);
            if (image == null) throw new IllegalArgumentException("no such cover " + photo);
            return image;
        });
        Backend.route("*/ktv/room-rank/{}", call -> ranking(room(call.path, 0), "2".equals(call.query.get("time")), uid(call)));
        Backend.route("*/v1/ktv/room/{}", call -> {
            long roomId = Long.parseLong(segment(call.path, 0));
            JsonArray items = new JsonArray();
            for (long uid : GatewayServer.members(roomId)) {
                JsonObject user = user(uid);
                user.add("roles", roles(room(roomId), uid));
                items.add(user);
            }
            JsonObject list = new JsonObject();
            list.add("items", items);
            list.addProperty("total_count", items.size());
            list.addProperty("next_page", -1); // one page: the dialog reads -1 as the last
            return response(list);
        });
        Backend.route("/api/v1/social/friend/pre/add", call -> {
            long to = call.json().get("to_user_id").getAsLong();
            requests.computeIfAbsent(uid(call), k -> ConcurrentHashMap.newKeySet()).add(to);
            return "";
        });
        Backend.route("/api/v1/social/user/info", call -> {
            long me = uid(call);
            long other = call.json().get("from_user_id").getAsLong();
            JsonObject data = new JsonObject();
            data.addProperty("user_id", other);
            // the user's profile, as the chat screens read it (the users the sign-in routes created)
            JsonObject profile = StartBridgeApi.users.get(other);
            if (profile != null) for (String key : new String[]{"nick_name", "head_url"}) if (profile.has(key)) data.add(key, profile.get(key));
            data.addProperty("is_friend", asked(me, other) && asked(other, me));
            data.addProperty("is_applyme", asked(other, me));
            data.addProperty("is_pre_add", asked(me, other));
            JsonObject status = new JsonObject();
            status.addProperty("code", 0);
            status.add("data", data);
            return status;
        });
        Backend.route("/api/v1/social/list", call -> {
            long me = uid(call);
            JsonObject body = call.json();
            int index = body.has("index") ? body.get("index").getAsInt() - 1 : 0; // pages count from 1
            int size = body.has("size") && body.get("size").getAsInt() > 0 ? body.get("size").getAsInt() : 10;
            List<Long> friends = new ArrayList<>();
            for (long other : requests.getOrDefault(me, Set.of())) if (asked(other, me)) friends.add(other);
            JsonArray list = new JsonArray();
            for (int i = index * size; i < Math.min(friends.size(), (index + 1) * size); i++) {
                JsonObject friend = new JsonObject();
                friend.addProperty("friend_user_id", friends.get(i));
                friend.addProperty("nick_name", names.get(friends.get(i)));
                friend.addProperty("online_status", GatewayServer.isOnline(friends.get(i)));
                list.add(friend);
            }
            JsonObject page = new JsonObject();
            page.addProperty("total", (friends.size() + size - 1) / size);
            JsonObject data = new JsonObject();
            data.add("list", list);
            data.add("page", page);
            JsonObject res = new JsonObject();
            res.addProperty("code", 0);
            res.add("data", data);
            return res;
        });
        Backend.route("*/ktv/get-turntable-config", call -> {
            JsonObject config = new JsonObject();
            config.add("people_num_list", Backend.GSON.toJsonTree(new int[]{4, 6, 9}));
            config.addProperty("default_people_num", 4);
            config.add("gold_list", Backend.GSON.toJsonTree(new int[]{100, 500, 1000}));
            config.addProperty("default_gold", 100);
            return response(config);
        });
        Backend.route("*/ktv/get-turntable-display", call -> {
            JsonObject display = new JsonObject();
            display.addProperty("display", rooms.containsKey(Long.parseLong(call.query.getOrDefault("room_id", "0"))));
            return response(display);
        });
        Backend.route("*/user/kick-from-stream-room", call -> response(new JsonObject()));
    }

    /** The signed-in user of a request, from its token. */
    static long uid(Backend.Call call) {
        return SdkBaseApi.uidOf(call.headers.get("x-user-token"));
    }

    private static JsonObject record(Room room) {
        return SdkBaseApi.rooms.get(room.id);
    }

    /** The user's roles in the room: 1 its creator, 2 an admin. */
    private static JsonArray roles(Room room, long uid) {
        JsonArray roles = new JsonArray();
        if (uid == room.creator) roles.add(1);
        if (room.admins.contains(uid)) roles.add(2);
        return roles;
    }

    private static boolean asked(long from, long to) {
        return requests.getOrDefault(from, Set.of()).contains(to);
    }

    /** The room named by the path segment that many places from the end. */
    private static Room room(String path, int fromEnd) {
        return room(Long.parseLong(segment(path, fromEnd)));
    }

    private static Room room(long id) {
        Room room = rooms.get(id);
        JsonObject record = SdkBaseApi.rooms.get(id);
        if (room == null && record != null) {
            room = rooms.computeIfAbsent(id, k -> new Room(id, record.get("creator_id").getAsLong()));
        }
        if (room == null) throw new IllegalArgumentException("no such room " + id);
        return room;
    }

    private static String segment(String path, int fromEnd) {
        String[] parts = path.split("/");
        return parts[parts.length - 1 - fromEnd];
    }

    private static JsonObject extra(Room room, Backend.Call call) {
        long me = uid(call);
        boolean manager = me == room.creator || room.admins.contains(me);
        JsonObject extra = new JsonObject();
        extra.add("room", full(room.id));
        extra.addProperty("can_edit_basic", manager);
        extra.addProperty("can_edit_admin", me == room.creator);
        return extra;
    }

    /** A room's record as every route answers it: owner, admins, online count, gateway address and stream. */
    static JsonObject full(long id) {
        Room room = room(id);
        JsonObject json = record(room).deepCopy();
        json.addProperty("owner_name", names.get(room.creator));
        json.addProperty("online_people_count", GatewayServer.members(room.id).size());
        json.addProperty("chat_stream_type", 2);
        json.addProperty("roomUserPingInterval", 20);
        JsonObject gateway = new JsonObject();
        gateway.addProperty("host", GatewayServer.host());
        gateway.addProperty("port", GatewayServer.port());
        json.add("gateway", gateway);
        JsonObject stream = new JsonObject();
        stream.addProperty("type", "zorro");
        stream.addProperty("info", "voicechat-" + room.id);
        JsonArray streams = new JsonArray();
        streams.add(stream);
        json.add("stream_info", streams);
        JsonArray admins = new JsonArray();
        for (long admin : room.admins) {
            JsonObject user = roomUser(admin, room);
            user.addProperty("isAdmin", true);
            admins.add(user);
        }
        json.add("admin", admins);
        json.add("owner", roomUser(room.creator, room));
        return json;
    }

    private static JsonObject roomUser(long uid, Room room) {
        JsonObject user = new JsonObject();
        user.addProperty("id", String.valueOf(uid));
        user.addProperty("stage_name", names.get(uid));
        user.addProperty("roomId", room.id);
        return user;
    }

    private static JsonObject user(long uid) {
        JsonObject user = new JsonObject();
        user.addProperty("uid", uid);
        user.addProperty("nick", names.get(uid));
        return user;
    }

    private static JsonObject photo(long id) {
        JsonObject photo = new JsonObject();
        photo.addProperty("photo_id", id);
        photo.addProperty("upload_url", "https://upload.media-cdn.example/room-cover/" + id);
        photo.addProperty("cloud_url", COVERS + id);
        return photo;
    }

    /** Gift value sent in the room per sender (today: since the backend started, as it keeps no older days). */
    private static JsonObject ranking(Room room, boolean today, long me) {
        Map<Long, Long> scores = new LinkedHashMap<>();
        synchronized (GiftsApi.sent) {
            for (Backend.Call call : GiftsApi.sent) {
                JsonObject body = call.json();
                String roomId = body.has("work_id") && !body.get("work_id").isJsonNull() ? body.get("work_id").getAsString() : null;
                if (!String.valueOf(room.id).equals(roomId)) continue;
                long count = body.has("count") && !body.get("count").isJsonNull() ? body.get("count").getAsLong() : 1;
                scores.merge(uid(call), count, Long::sum);
            }
        }
        List<Map.Entry<Long, Long>> sorted = new ArrayList<>(scores.entrySet());
        sorted.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
        JsonArray list = new JsonArray();
        JsonObject current = null;
        for (int i = 0; i < sorted.size(); i++) {
            JsonObject row = new JsonObject();
            row.addProperty("user_id", sorted.get(i).getKey());
            row.addProperty("score", sorted.get(i).getValue());
            row.addProperty("index", i + 1);
            row.add("user_info", user(sorted.get(i).getKey()));
            list.add(row);
            if (sorted.get(i).getKey() == me) current = row;
        }
        JsonObject res = new JsonObject();
        res.add("user_list", list);
        res.add("current_user", current);
        return res;
    }

    /** The {"dm_error":0,"data":...} envelope of BaseResponseBean. */
    private static JsonObject response(JsonElement data) {
        JsonObject res = new JsonObject();
        res.addProperty("dm_error", 0);
        res.add("data", data);
        return res;
    }

    private static String text(JsonObject json, String key) {
        return json.has(key) && !json.get(key).isJsonNull() ? json.get(key).getAsString() : null;
    }

    private static List<Long> longs(JsonObject json, String key) {
        List<Long> out = new ArrayList<>();
        if (json != null && json.has(key) && json.get(key).isJsonArray()) {
            for (JsonElement e : json.getAsJsonArray(key)) out.add(e.getAsLong());
        }
        return out;
    }
}
