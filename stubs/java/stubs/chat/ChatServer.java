// Stand-in for the chat server (not the real service): an MQTT broker on loopback (Moquette) with the
// server's part of the chat. A user connects with its uid as user name and its token as password; each
// message (the project's proto Msg) that a user publishes to "chat/send/<category>" is numbered, stamped,
// signed with the sender's uid and handed to the receiver's topic "chat/<uid>/<category>" and back to the
// sender's. A receiver that is not subscribed gets it later from the offline lists (GatewayImApi's routes).
package stubs.chat;

import com.google.protobuf.InvalidProtocolBufferException;
import com.lorrenia.imsdk.proto.Msg;
import com.lorrenia.imsdk.proto.User;

import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;
import io.moquette.interception.AbstractInterceptHandler;
import io.moquette.interception.messages.InterceptConnectionLostMessage;
import io.moquette.interception.messages.InterceptDisconnectMessage;
import io.moquette.interception.messages.InterceptPublishMessage;
import io.moquette.interception.messages.InterceptSubscribeMessage;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.mqtt.MqttMessageBuilders;
import io.netty.handler.codec.mqtt.MqttQoS;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public final class ChatServer {

    /** A message kept for a receiver that was not connected. */
    public static final class Offline {
        public final int category;
        public final Msg msg;

        Offline(int category, Msg msg) {
            this.category = category;
            this.msg = msg;
        }
    }

    private static Server broker;
    private static int port;
    private static final AtomicLong msgIds = new AtomicLong(1000);
    /** uid of each token a user connected with. */
    private static final Map<String, Long> users = new ConcurrentHashMap<>();
    /** uid of each connected client that subscribed to its topic. */
    private static final Map<String, Long> online = new ConcurrentHashMap<>();
    private static final Map<Long, List<Offline>> offline = new ConcurrentHashMap<>();
    /** Every message the server took, in order. */
    public static final List<Msg> messages = new CopyOnWriteArrayList<>();

    private ChatServer() {
    }

    public static synchronized void start() {
        if (broker != null) return;
        try (ServerSocket free = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = free.getLocalPort();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        Properties p = new Properties();
        p.setProperty("host", host());
        p.setProperty("port", String.valueOf(port));
        p.setProperty("websocket_port", "disabled");
        p.setProperty("allow_anonymous", "false");
        p.setProperty("persistence_enabled", "false");
        p.setProperty("telemetry_enabled", "false");
        p.setProperty("netty.epoll", "false");
        Server server = new Server();
        try {
            server.startServer(new MemoryConfig(p), List.of(new Handler()), null, (clientId, username, password) -> {
                if (username == null || !username.matches("\\d+") || password == null || password.length == 0) return false;
                users.put(new String(password), Long.parseLong(username));
                return true;
            }, null);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        broker = server;
    }

    public static String host() {
        return InetAddress.getLoopbackAddress().getHostAddress();
    }

    public static int port() {
        return port;
    }

    /** The uid a token signed in with, 0 if none. */
    public static long uidOf(String token) {
        return token == null ? 0 : users.getOrDefault(token, 0L);
    }

    public static boolean isOnline(long uid) {
        return online.containsValue(uid);
    }

    /** The messages kept for a user while it was away (oldest first), left in place. */
    public static List<Offline> offline(long uid) {
        return new ArrayList<>(offline.getOrDefault(uid, List.of()));
    }

    /** Takes the messages kept for a user from one sender and category. */
    public static List<Msg> takeOffline(long uid, long from, int category) {
        List<Msg> taken = new ArrayList<>();
        List<Offline> kept = offline.getOrDefault(uid, List.of());
        synchronized (kept) {
            kept.removeIf(o -> {
                boolean match = o.msg.getUser().getId() == from && o.category == category;
                if (match) taken.add(o.msg);
                return match;
            });
        }
        return taken;
    }

    private static void deliver(long uid, int category, Msg msg) {
        if (!isOnline(uid)) {
            offline.computeIfAbsent(uid, k -> Collections.synchronizedList(new ArrayList<>())).add(new Offline(category, msg));
            return;
        }
        broker.internalPublish(MqttMessageBuilders.publish()
                .topicName("chat/" + uid + "/" + category)
                .qos(MqttQoS.AT_LEAST_ONCE)
                .retained(false)
                .payload(Unpooled.wrappedBuffer(msg.toByteArray()))
                .build(), "chat-server");
    }

    static final class Handler extends AbstractInterceptHandler {
        @Override
        public String getID() {
            return "chat-server";
        }

        @Override
        public void onSessionLoopError(Throwable error) {
        }

        @Override
        public void onSubscribe(InterceptSubscribeMessage msg) {
            if (msg.getTopicFilter().equals("chat/" + msg.getUsername() + "/+")) {
                online.put(msg.getClientID(), Long.parseLong(msg.getUsername()));
            }
        }

        @Override
        public void onDisconnect(InterceptDisconnectMessage msg) {
            online.remove(msg.getClientID());
        }

        @Override
        public void onConnectionLost(InterceptConnectionLostMessage msg) {
            online.remove(msg.getClientID());
        }

        @Override
        public void onPublish(InterceptPublishMessage msg) {
            String topic = msg.getTopicName();
            if (!topic.startsWith("chat/send/")) return;
            long from = Long.parseLong(msg.getUsername());
            int category = Integer.parseInt(topic.substring("chat/send/".length()));
            Msg sent;
            try {
                sent = Msg.parseFrom(ByteBufUtil.getBytes(msg.getPayload()));
            } catch (InvalidProtocolBufferException e) {
                return;
            }
            Msg stored = Msg.newBuilder(sent)
                    .setMsgId(msgIds.incrementAndGet())
                    .setServerTimestamp(System.currentTimeMillis())
                    .setUser(User.newBuilder(sent.getUser()).setId(from).build())
                    .build();
            messages.add(stored);
            if (stored.getTargetId() != from) deliver(stored.getTargetId(), category, stored);
            deliver(from, category, stored);
        }
    }
}
