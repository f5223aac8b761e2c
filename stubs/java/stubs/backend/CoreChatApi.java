// Stand-in (not the real service) for the routes of the core-chat part: the event collection endpoint and the
// payment orders. State is kept in memory from the requests received.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class CoreChatApi {

    /** Every event received by the collection endpoint, in order. */
    public static final List<JsonObject> events = Collections.synchronizedList(new ArrayList<>());
    /** Payment orders by id: the created order's fields, "verified" once verified. */
    public static final Map<Integer, Map<String, Object>> orders = new ConcurrentHashMap<>();
    private static final AtomicInteger nextOrderId = new AtomicInteger(1000);

    private CoreChatApi() {
    }

    static void install() {
        Backend.route("/events/", call -> {
            JsonArray received = call.json().getAsJsonArray("events");
            for (int i = 0; received != null && i < received.size(); i++) {
                events.add(received.get(i).getAsJsonObject());
            }
            return Backend.ok(received == null ? 0 : received.size());
        });
        Backend.route("/api/v1/pay/create/order", call -> {
            String productId = call.param("product_id");
            if (productId == null) return Backend.fail(1, "product_id missing");
            int orderId = nextOrderId.incrementAndGet();
            Map<String, Object> order = new LinkedHashMap<>();
            order.put("order_id", orderId);
            order.put("user_id", userId(call));
            order.put("product_id", call.param("third_product_id"));
            order.put("amount", call.param("amount"));
            orders.put(orderId, order);
            return Backend.ok(order);
        });
        Backend.Route verify = call -> {
            String id = call.param("order_id");
            Map<String, Object> order = id == null ? null : orders.get(Integer.valueOf(id));
            String token = call.param("purchase_token");
            if (order == null || token == null || token.isEmpty()) return Backend.fail(2, "no such order");
            order.put("verified", true);
            return Backend.ok(order);
        };
        Backend.route("/api/v1/pay/google/verify/order", verify);
        Backend.route("/api/v1/pay/verify/subscription", verify);
    }

    /** The user the login token names. */
    private static long userId(Backend.Call call) {
        return SdkBaseApi.uidOf(call.headers.get("x-user-token"));
    }
}
