// Backend stand-in routes and servers of the room gateway and chat part: starts the TCP room
// gateway stand-in (stubs.gateway.GatewayServer) and the chat server (stubs.chat.ChatServer) on
// loopback, and answers the chat HTTP API: the chat server list, and the sessions and missives kept
// for a user (by its X-User-Token) while it was away.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lorrenia.imsdk.proto.Msg;

import stubs.chat.ChatServer;
import stubs.gateway.GatewayServer;

import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class GatewayImApi {

    private GatewayImApi() {
    }

    static void install() {
        GatewayServer.start();
        ChatServer.start();
        // the room SDK's user-info batch: names of the users the backend knows, for the uids asked
        Backend.route("*/app/user-info", call -> {
            JsonArray users = new JsonArray();
            for (com.google.gson.JsonElement uid : com.google.gson.JsonParser.parseString(call.text()).getAsJsonArray()) {
                String name = RoomsApi.names.get(uid.getAsLong());
                if (name == null) continue;
                JsonObject user = new JsonObject();
                user.addProperty("id", uid.getAsString());
                user.addProperty("stage_name", name);
                users.add(user);
            }
            return users;
        });
        Backend.route("*/api/v1/chat/dispatcher", call -> {
            JsonObject server = new JsonObject();
            server.addProperty("host", ChatServer.host());
            server.addProperty("port", ChatServer.port());
            server.addProperty("tls", false);
            JsonArray items = new JsonArray();
            items.add(server);
            JsonObject list = new JsonObject();
            list.add("items", items);
            list.addProperty("heartbeat", 60);
            return list;
        });
        // one session per sender and category with messages kept, its latest message and where to fetch them all
        Backend.route("*/api/v1/chat/offline/num", call -> {
            Map<String, JsonObject> sessions = new LinkedHashMap<>();
            for (ChatServer.Offline o : ChatServer.offline(ChatServer.uidOf(call.headers.get("x-user-token")))) {
                long from = o.msg.getUser().getId();
                JsonObject item = sessions.computeIfAbsent(from + "/" + o.category, k -> new JsonObject());
                item.addProperty("targetId", from);
                item.addProperty("category", o.category);
                item.addProperty("unread", item.has("unread") ? item.get("unread").getAsInt() + 1 : 1);
                item.addProperty("title", o.msg.getUser().getName());
                item.addProperty("avatar", o.msg.getUser().getAvatar());
                item.addProperty("msg", Base64.getEncoder().encodeToString(o.msg.toByteArray()));
                item.addProperty("callback", "/api/v1/chat/offline/missives?target_id=" + from + "&category=" + o.category);
            }
            JsonObject list = new JsonObject();
            list.add("items", Backend.GSON.toJsonTree(sessions.values()));
            list.addProperty("callback", "");
            return list;
        });
        Backend.route("*/api/v1/chat/offline/missives", call -> {
            List<Msg> taken = ChatServer.takeOffline(ChatServer.uidOf(call.headers.get("x-user-token")),
                    Long.parseLong(call.query.getOrDefault("target_id", "0")), Integer.parseInt(call.query.getOrDefault("category", "0")));
            JsonArray items = new JsonArray();
            for (Msg msg : taken) items.add(Base64.getEncoder().encodeToString(msg.toByteArray()));
            JsonObject list = new JsonObject();
            list.add("items", items);
            list.addProperty("callback", "");
            return list;
        });
    }
}
