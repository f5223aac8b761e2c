// Stand-in (not the real service) for the routes of the start & bridge part: sign-in (guest, Google, Facebook,
// phone with an SMS code), user info, bind, logout, the push token and the head image. State is kept in memory
// from the requests received: a login creates the user of its account, a token names its user until logout.
// The SMS stand-in "sends" the last four digits of the phone number as the code.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class StartBridgeApi {

    /** Users by id: the fields a login answers. */
    public static final Map<Long, JsonObject> users = new ConcurrentHashMap<>();
    /** The codes sent by SMS, by phone number. */
    public static final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private static final Map<String, Long> accounts = new ConcurrentHashMap<>();
    private static final Map<String, Long> tokens = new ConcurrentHashMap<>();
    private static final AtomicLong nextUserId = new AtomicLong(10000);

    private StartBridgeApi() {
    }

    static void install() {
        Backend.route("/api/v1/oauth/send_message", call -> {
            String phone = call.param("phone");
            if (phone == null || phone.length() < 4) return Backend.fail(1001, "invalid phone");
            smsCodes.put(phone, phone.substring(phone.length() - 4));
            return Backend.ok(true);
        });
        Backend.route("/api/v1/oauth/login", call -> {
            String key = account(call);
            if (key == null) return Backend.fail(1002, "invalid login");
            Long id = accounts.get(key);
            boolean signUp = id == null;
            if (signUp) {
                id = nextUserId.incrementAndGet();
                JsonObject user = new JsonObject();
                user.addProperty("user_id", id);
                user.addProperty("nick_name", "Player" + id);
                user.addProperty("platform", Integer.parseInt(call.param("login_type")));
                user.addProperty("head_url", call.param("head_url"));
                user.addProperty("reg_time", System.currentTimeMillis() / 1000);
                user.addProperty("coins", 0);
                user.addProperty("diamonds", 0);
                user.add("bind_platform", new JsonArray());
                users.put(id, user);
                accounts.put(key, id);
                bind(user, call);
            }
            JsonObject user = users.get(id);
            user.addProperty("is_signup", signUp);
            return Backend.ok(session(user));
        });
        Backend.route("/api/v1/user/info", call -> {
            JsonObject user = user(call);
            return user == null ? Backend.fail(401, "not logged in") : Backend.ok(session(user));
        });
        Backend.route("/api/v1/user/layout", call -> {
            String token = call.headers.get("x-user-token");
            return token != null && tokens.remove(token) != null ? Backend.ok(true) : Backend.fail(401, "not logged in");
        });
        Backend.route("/api/v1/user/bind", call -> {
            JsonObject user = user(call);
            if (user == null) return Backend.fail(401, "not logged in");
            String key = account(call);
            if (key == null) return Backend.fail(1002, "invalid account");
            Long owner = accounts.putIfAbsent(key, user.get("user_id").getAsLong());
            if (owner != null && owner != user.get("user_id").getAsLong()) return Backend.fail(1003, "account bound to another user");
            bind(user, call);
            return Backend.ok(session(user));
        });
        Backend.route("/api/v1/user/fcm_token", call -> {
            JsonObject user = user(call);
            if (user == null) return Backend.fail(401, "not logged in");
            user.addProperty("fcm_token", call.param("fcm_token"));
            return Backend.ok(true);
        });
        Backend.route("/api/v1/user/head_img", call -> {
            JsonObject user = user(call);
            if (user == null) return Backend.fail(401, "not logged in");
            if (call.body.length == 0) return Backend.fail(1004, "no file");
            String url = "https://api.game.example/head/" + user.get("user_id").getAsLong() + "/" + UUID.randomUUID() + ".png";
            user.addProperty("head_url", url);
            JsonObject data = new JsonObject();
            data.addProperty("head_url", url);
            return Backend.ok(data);
        });
    }

    /** The account a login or bind names: its type and token; a phone needs the code sent to it; a guest is its device. */
    private static String account(Backend.Call call) {
        String type = call.param("login_type");
        String token = call.param("token");
        if ("0".equals(type)) {
            String device = call.headers.get("x-user-device");
            return device == null || device.isEmpty() ? null : "0:" + device;
        }
        if (type == null || token == null || token.isEmpty()) return null;
        if ("3".equals(type) && !smsCodes.getOrDefault(token, "-").equals(call.param("message_code"))) return null;
        return type + ":" + token;
    }

    private static void bind(JsonObject user, Backend.Call call) {
        JsonObject state = new JsonObject();
        state.addProperty("type", Integer.parseInt(call.param("login_type")));
        state.addProperty("status", 1);
        state.addProperty("thirdId", call.param("token"));
        user.getAsJsonArray("bind_platform").add(state);
    }

    private static JsonObject user(Backend.Call call) {
        Long id = tokens.get(call.headers.getOrDefault("x-user-token", ""));
        return id == null ? null : users.get(id);
    }

    /** The user with a fresh access token (the old one stays valid until logout). */
    private static JsonObject session(JsonObject user) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, user.get("user_id").getAsLong());
        SdkBaseApi.users.put(token, user.get("user_id").getAsLong()); // the room routes know the token's user too
        RoomsApi.names.put(user.get("user_id").getAsLong(), user.get("nick_name").getAsString()); // and its name
        JsonObject answer = user.deepCopy();
        answer.addProperty("access_token", token);
        answer.addProperty("refresh_token", UUID.randomUUID().toString());
        answer.addProperty("expired_time", System.currentTimeMillis() / 1000 + 7 * 24 * 3600);
        return answer;
    }
}
