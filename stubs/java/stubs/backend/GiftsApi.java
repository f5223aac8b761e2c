package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the gift service of the backend: catalogue, props, lucky boxes, the shop entry, the
 * gift file server, and per account (X-User-Token) the balances and the backpack, which sends,
 * prop uses, box sends and debris exchanges change. A send into a room (work_id) is told to the
 * room through the gateway stand-in as the room's sync notices send_gift / send_prop. The gift module's envelope is
 * {"dm_error":0,"error_msg":"",...}; most answers put their payload at the top level, a few in
 * "data" (as the module's response classes read them).
 *
 * Its state comes from its input: what a test or the start puts in (gifts, props, boxes, files,
 * balances, backpack items) through the static methods, then what the app sends.
 */
public final class GiftsApi {
    /** Base of the gift file server: catalogue entries name their files relative to it. */
    public static final String FILES = "https://gift.media-cdn.example/gift/";

    static final Map<Integer, JsonObject> gifts = new LinkedHashMap<>();
    static final Map<Integer, JsonObject> props = new LinkedHashMap<>();
    static final Map<Integer, JsonObject> boxes = new LinkedHashMap<>();
    static final Map<String, byte[]> files = new ConcurrentHashMap<>();
    static final Map<String, Account> accounts = new ConcurrentHashMap<>();
    static JsonObject shop;
    /** The gift sends the service accepted (sendgift and batch-sendgift requests). */
    static final List<Backend.Call> sent = new ArrayList<>();

    /** One user's wallet and backpack. */
    public static final class Account {
        public long gold;
        public long diamond;
        public int silver;
        /** gift id -> count, for free gifts and for gifts kept in the backpack */
        public final Map<Integer, Integer> freeGifts = new LinkedHashMap<>();
        public final Map<Integer, Integer> otherGifts = new LinkedHashMap<>();
        /** props id -> count */
        public final Map<Integer, Integer> props = new LinkedHashMap<>();
        /** debris id -> {count, pieces needed, gift it becomes} */
        public final Map<Integer, int[]> debris = new LinkedHashMap<>();
    }

    private GiftsApi() {
    }

    public static synchronized void addGift(JsonObject gift) {
        gifts.put(gift.get("gift_id").getAsInt(), gift);
    }

    public static synchronized void addProps(JsonObject info) {
        props.put(info.get("props_id").getAsInt(), info);
    }

    public static synchronized void addBox(JsonObject box) {
        boxes.put(box.get("box_id").getAsInt(), box);
    }

    /** Serves bytes at FILES + name. */
    public static void putFile(String name, byte[] bytes) {
        files.put(name, bytes);
        Backend.route("/gift/" + name, call -> files.get(name));
    }

    public static synchronized void setShop(String iconUrl, String shopUrl) {
        shop = new JsonObject();
        shop.addProperty("icon_url", iconUrl);
        shop.addProperty("shop_url", shopUrl);
    }

    /** The account a token signs in as ("" for requests without one). */
    public static Account account(String token) {
        return accounts.computeIfAbsent(token == null ? "" : token, t -> new Account());
    }

    static void install() {
        Backend.route("*/money/statistics/assets", call -> {
            Account a = account(call.headers.get("x-user-token"));
            JsonObject data = new JsonObject();
            data.addProperty("gold", a.gold);
            data.addProperty("diamond", a.diamond);
            data.addProperty("silver", a.silver);
            return answer(0, "data", data);
        });
        Backend.route("*/money/gift/info", call -> {
            JsonObject data = new JsonObject();
            data.addProperty("image_url", FILES);
            JsonArray all = new JsonArray();
            JsonArray vip = new JsonArray();
            synchronized (GiftsApi.class) {
                for (JsonObject gift : gifts.values()) {
                    all.add(gift);
                    if (gift.has("label_type") && gift.get("label_type").getAsInt() == 2) vip.add(gift);
                }
            }
            data.add("gifts", all);
            data.add("allgifts", all);
            data.add("vip9_gifts", vip);
            return answer(0, "data", data);
        });
        Backend.route("*/ld/voice/v1/gift/user_backpack", call -> backpack(account(call.headers.get("x-user-token"))));
        Backend.route("*/money/gift/get-props-infos", call -> {
            JsonArray list = new JsonArray();
            synchronized (GiftsApi.class) {
                props.values().forEach(list::add);
            }
            return answer(0, "props_infos", list);
        });
        Backend.route("*/money/gift/box-list", call -> {
            JsonArray list = new JsonArray();
            synchronized (GiftsApi.class) {
                boxes.values().forEach(list::add);
            }
            JsonObject out = answer(0, "box_list", list);
            out.addProperty("base_url", FILES);
            return out;
        });
        Backend.route("*/money/gift/get-shop-info", call -> answer(0, "shop_info", shop));
        Backend.route("*/money/gift/sendgift", GiftsApi::sendGift);
        Backend.route("*/money/gift/batch-sendgift", GiftsApi::sendGift);
        Backend.route("*/money/gift/send-props", call -> {
            JsonObject body = call.json();
            Account a = account(call.headers.get("x-user-token"));
            int id = number(body, "props_id");
            JsonObject ret = new JsonObject();
            synchronized (a) {
                int left = a.props.getOrDefault(id, 0);
                ret.addProperty("error_code", left <= 0 ? 1003 : 0);
                if (left > 0) a.props.put(id, left - 1);
            }
            JsonObject info;
            synchronized (GiftsApi.class) {
                info = props.get(id);
            }
            if (done(ret) && info != null) {
                byte[] prop = proto(out -> {
                    out.writeUInt64(1, id);
                    out.writeInt32(2, number(info, "props_type"));
                    out.writeInt32(3, 1);
                    out.writeString(4, FILES + info.get("full_icon").getAsString());
                });
                tellRoom(call, body, "to_uid", "send_prop", out -> out.writeByteArray(5, prop));
            }
            return answer(0, "send_ret", ret);
        });
        Backend.route("*/money/gift/send-gift-box", call -> {
            JsonObject body = call.json();
            Account a = account(call.headers.get("x-user-token"));
            JsonObject box;
            synchronized (GiftsApi.class) {
                box = boxes.get(number(body, "gift_id"));
            }
            if (box == null) return answer(11002, "error_msg", "no such box");
            long price = box.get("price").getAsLong();
            synchronized (a) {
                if (a.gold < price) return answer(10900, "error_msg", "gold not enough");
                a.gold -= price;
            }
            // the prize: the dearest gift the box's price covers
            JsonObject prize = null;
            synchronized (GiftsApi.class) {
                for (JsonObject gift : gifts.values()) {
                    int gold = number(gift, "gold");
                    if (gold <= price && (prize == null || gold > number(prize, "gold"))) prize = gift;
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("type", prize == null ? 2 : 1);
            data.addProperty("gift_id", prize == null ? 0 : number(prize, "gift_id"));
            data.addProperty("gift_icon", prize == null ? FILES + box.get("icon").getAsString() : FILES + prize.get("icon").getAsString());
            data.addProperty("rebate", 0);
            int boxId = number(box, "box_id");
            int prizeId = number(data, "gift_id");
            String icon = data.get("gift_icon").getAsString();
            tellRoom(call, body, "touid", "send_prop", out -> {
                out.writeByteArray(5, proto(p -> {
                    p.writeUInt64(1, prizeId);
                    p.writeInt32(2, 1);
                    p.writeInt32(3, 1);
                    p.writeString(4, icon);
                }));
                out.writeByteArray(6, proto(p -> p.writeInt32(1, boxId)));
            });
            return answer(0, "data", data);
        });
        Backend.route("*/live-go-service-v1/gift/debris-exchange", call -> {
            Account a = account(call.headers.get("x-user-token"));
            int id = number(call.json(), "id");
            int giftId;
            synchronized (a) {
                int[] d = a.debris.get(id);
                if (d == null || d[0] < d[1]) return answer(4002, "error_msg", "not enough pieces");
                d[0] -= d[1];
                giftId = d[2];
                a.otherGifts.merge(giftId, 1, Integer::sum);
            }
            JsonObject gift;
            synchronized (GiftsApi.class) {
                gift = gifts.get(giftId);
            }
            JsonObject data = new JsonObject();
            data.addProperty("gift_id", giftId);
            data.addProperty("gift_icon", gift == null ? "" : FILES + gift.get("icon").getAsString());
            return answer(0, "data", data);
        });
    }

    /** Sends one gift to one or more users: free and backpack gifts use up counts, others cost. */
    private static Object sendGift(Backend.Call call) {
        JsonObject body = call.json();
        Account a = account(call.headers.get("x-user-token"));
        JsonObject gift;
        synchronized (GiftsApi.class) {
            gift = gifts.get(number(body, "gift_id"));
        }
        if (gift == null) return answer(11002, "error_msg", "no such gift");
        String batch = body.has("batch_to_uids") && !body.get("batch_to_uids").isJsonNull() ? body.get("batch_to_uids").getAsString() : "";
        int receivers = batch.isEmpty() ? 1 : batch.split(",").length;
        int count = number(body, "count") * receivers;
        int sendType = number(body, "send_type");
        int id = number(gift, "gift_id");
        synchronized (a) {
            if (sendType == 0 || sendType == 2) {
                Map<Integer, Integer> kept = sendType == 0 ? a.freeGifts : a.otherGifts;
                int left = kept.getOrDefault(id, 0);
                if (left < count) return answer(10901, "error_msg", "gift count not enough");
                kept.put(id, left - count);
            } else if (number(gift, "gold") > 0) {
                long cost = (long) number(gift, "gold") * count;
                if (a.gold < cost) return answer(10900, "error_msg", "gold not enough");
                a.gold -= cost;
            } else if (number(gift, "diamond") > 0) {
                long cost = (long) number(gift, "diamond") * count;
                if (a.diamond < cost) return answer(10902, "error_msg", "diamond not enough");
                a.diamond -= cost;
            } else if (number(gift, "silver") > 0) {
                long cost = (long) number(gift, "silver") * count;
                if (a.silver < cost) return answer(10800, "error_msg", "silver not enough");
                a.silver -= (int) cost;
            }
        }
        synchronized (sent) {
            sent.add(call);
        }
        int giftCount = number(body, "count");
        tellRoom(call, body, "touid", "send_gift", out -> {
            out.writeUInt64(1, Backend.calls.size());
            out.writeInt32(4, id);
            out.writeInt32(5, giftCount);
            out.writeInt32(10, batch.isEmpty() ? 0 : 1);
            out.writeString(11, batch);
        });
        return answer(0, null, null);
    }

    private interface Fields {
        void write(CodedOutputStream out) throws IOException;
    }

    private static boolean done(JsonObject ret) {
        return ret.get("error_code").getAsInt() == 0;
    }

    private static byte[] proto(Fields fields) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        try {
            fields.write(out);
            out.flush();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    /**
     * Tells the room of work_id (when the send names one) through the gateway stand-in: a notice
     * with the sender (the token's user) and the receiver, then the given fields. send_gift and
     * send_prop number their users alike but for the names (6/7 against 2/4) and the ids (2/3
     * against 1/3).
     */
    private static void tellRoom(Backend.Call call, JsonObject body, String toField, String type, Fields fields) {
        String room = body.has("work_id") && !body.get("work_id").isJsonNull() ? body.get("work_id").getAsString() : "";
        if (!room.matches("\\d+")) return;
        long from = SdkBaseApi.users.getOrDefault(String.valueOf(call.headers.get("x-user-token")), 0L);
        long to = number(body, toField);
        boolean gift = type.equals("send_gift");
        stubs.gateway.GatewayServer.addNotice(Long.parseLong(room), type, proto(out -> {
            out.writeUInt64(gift ? 2 : 1, from);
            out.writeUInt64(3, to);
            out.writeString(gift ? 6 : 2, RoomsApi.names.getOrDefault(from, ""));
            out.writeString(gift ? 7 : 4, RoomsApi.names.getOrDefault(to, ""));
            fields.write(out);
        }));
    }

    private static JsonObject backpack(Account a) {
        JsonObject out = answer(0, null, null);
        synchronized (a) {
            out.add("free_gifts", gifts(a.freeGifts));
            out.add("other_gifts", gifts(a.otherGifts));
            JsonArray bag = new JsonArray();
            a.props.forEach((id, n) -> {
                JsonObject item = new JsonObject();
                item.addProperty("props_id", id);
                item.addProperty("props_num", n);
                item.addProperty("ids", String.valueOf(id));
                bag.add(item);
            });
            out.add("user_backpack", bag);
            JsonArray debris = new JsonArray();
            a.debris.forEach((id, d) -> {
                JsonObject item = new JsonObject();
                item.addProperty("debris_id", id);
                item.addProperty("num", d[0]);
                item.addProperty("debris_num", d[1]);
                debris.add(item);
            });
            out.add("user_debris", debris);
        }
        return out;
    }

    private static JsonArray gifts(Map<Integer, Integer> counts) {
        JsonArray list = new JsonArray();
        counts.forEach((id, n) -> {
            JsonObject item = new JsonObject();
            item.addProperty("gift_id", id);
            item.addProperty("gift_num", n);
            item.addProperty("ids", String.valueOf(id));
            list.add(item);
        });
        return list;
    }

    private static int number(JsonObject o, String name) {
        JsonElement e = o.get(name);
        if (e == null || e.isJsonNull() || e.getAsString().isEmpty()) return 0;
        return (int) Double.parseDouble(e.getAsString());
    }

    private static JsonObject answer(int code, String key, Object payload) {
        JsonObject out = new JsonObject();
        out.addProperty("dm_error", code);
        out.addProperty("error_msg", code == 0 ? "" : String.valueOf(payload));
        if (code == 0 && key != null && payload != null) out.add(key, Backend.GSON.toJsonTree(payload));
        return out;
    }
}
