// Stand-in for the backend's TCP room gateway (not the real service). It speaks the project's own
// protocol on loopback (frame: magic, version, size; request: uid, methodId, sequence, body,
// Adler-32; replies by sequence and methodId; pushes), reusing the project's message classes, and
// keeps rooms, members, seats, queues, turntables and the incremental-sync packets from what the
// clients send, pushing changes to the other members; a started turntable game runs its rounds here.
package stubs.gateway;

import app.gateway.protocol.Packet;
import app.gateway.protocol.RequestProtocol;

import com.caldevio.sdk.proto.Smcgi$IncrSyncRequest;
import com.caldevio.sdk.proto.Smcgi$KTVChangeSeatRequest;
import com.caldevio.sdk.proto.Smcgi$KTVGetSingerStreamInfoRequest;
import com.caldevio.sdk.proto.Smcgi$KTVHeartBeatRequest;
import com.caldevio.sdk.proto.Smcgi$KTVJoinQueueRequest;
import com.caldevio.sdk.proto.Smcgi$KTVJoinRoomRequest;
import com.caldevio.sdk.proto.Smcgi$KTVJoinSeatRequest;
import com.caldevio.sdk.proto.Smcgi$KTVLeaveRoomRequest;
import com.caldevio.sdk.proto.Smcgi$KTVModifySeatRequest;
import com.caldevio.sdk.proto.Smcgi$KTVPullSeatRequest;
import com.caldevio.sdk.proto.Smcgi$KTVQuitQueueRequest;
import com.caldevio.sdk.proto.Smcgi$KTVQuitSeatRequest;
import com.caldevio.sdk.proto.Smcgi$KTVSeatTurntableBeginRequest;
import com.caldevio.sdk.proto.Smcgi$KTVSeatTurntableCloseRequest;
import com.caldevio.sdk.proto.Smcgi$KTVSeatTurntableCreateRequest;
import com.caldevio.sdk.proto.Smcgi$KTVSeatTurntableJoinRequest;
import com.caldevio.sdk.proto.Smcgi$KTVSeatTurntableStatusRequest;
import com.caldevio.sdk.proto.Smcgi$KTVSeatUpdateSongRequest;
import com.caldevio.sdk.proto.Smcgi$KickRoomUserRequest;
import com.caldevio.sdk.proto.Smcgi$KtvGetRTCTokenRequest;
import com.caldevio.sdk.proto.Smcgi$RoomUsersRequest;
import com.caldevio.sdk.proto.Smcgi$SendRoomMessageRequest;
import com.lorrenia.gateway.proto.Gateway$LoginRequest;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.zip.Adler32;

public final class GatewayServer {
    static final int MAGIC = 1470577171;
    static final int LOGIN = 0x01000102;
    static final int SEND_ROOM_MESSAGE = 0x02000109;
    static final int INCR_SYNC_CHANGE = 0x02000202;
    static final int APP_MESSAGE = 0x02000602;
    static final int ANNOUNCEMENT = 0x02000603;
    static final int SYSTEM = 0x03000101;

    /** One room: members by uid, seats, song queue, turntables and the two sync sources. */
    static final class Room {
        final long id;
        final Map<Long, Conn> members = new ConcurrentHashMap<>();
        final Map<Long, String> nicks = new ConcurrentHashMap<>();
        final Map<Integer, long[]> seats = new TreeMap<>(); // seatId -> {uid, status}
        final List<byte[]> queue = new CopyOnWriteArrayList<>();
        final Map<Long, Integer> songStatus = new ConcurrentHashMap<>(); // singing id -> seat-song status
        final Map<String, Turntable> turntables = new ConcurrentHashMap<>();
        final List<Object[]> notices = new CopyOnWriteArrayList<>(); // {version, type, data}
        final List<Object[]> users = new CopyOnWriteArrayList<>();
        int mode;

        Room(long id) {
            this.id = id;
        }
    }

    /** A seat turntable game; status as the client reads it: 1 open for joining, 2 spinning, 3 won, 4 closed by the host. */
    static final class Turntable {
        String id;
        int status;
        int gold;
        int countLimit;
        int mode;
        int cycleNum;
        long outer;
        long winner;
        final List<Long> players = new CopyOnWriteArrayList<>();
        final List<Long> out = new CopyOnWriteArrayList<>();
    }

    /** Time the clients' prepare animation takes after a start, and one round: the wheel's spin and the knock-out card. */
    public static long turntablePrepareMillis = 3000, turntableRoundMillis = 6500;
    private static final java.util.concurrent.ScheduledExecutorService games = java.util.concurrent.Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "gateway-turntable");
        t.setDaemon(true);
        return t;
    });

    /** One client connection; uid comes from its login. */
    static final class Conn {
        final Socket socket;
        final DataOutputStream out;
        long uid;
        String token;
        volatile long lastBeat;

        Conn(Socket socket) throws IOException {
            this.socket = socket;
            this.out = new DataOutputStream(socket.getOutputStream());
        }
    }

    private static final Map<Long, Room> rooms = new ConcurrentHashMap<>();
    private static final Map<String, Room> roomByToken = new ConcurrentHashMap<>();
    private static final Map<String, Long> uidByToken = new ConcurrentHashMap<>();
    private static final Map<Long, Conn> online = new ConcurrentHashMap<>();
    private static final AtomicLong versions = new AtomicLong();
    private static final AtomicLong ids = new AtomicLong();
    /** Every methodId received, in order, and every login request, for tests and the start's output. */
    public static final List<Integer> received = new CopyOnWriteArrayList<>();
    public static final List<Gateway$LoginRequest> logins = new CopyOnWriteArrayList<>();
    private static ServerSocket server;

    private GatewayServer() {
    }

    public static synchronized void start() {
        if (server != null) return;
        try {
            server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        } catch (IOException e) {
            throw new IllegalStateException("gateway stand-in failed to start", e);
        }
        Thread accept = new Thread(() -> {
            while (true) {
                try {
                    Socket s = server.accept();
                    Thread t = new Thread(() -> serve(s), "gateway-conn");
                    t.setDaemon(true);
                    t.start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "gateway-accept");
        accept.setDaemon(true);
        accept.start();
    }

    /** The address the room API hands to clients. */
    public static String host() {
        return InetAddress.getLoopbackAddress().getHostAddress();
    }

    public static int port() {
        start();
        return server.getLocalPort();
    }

    /** Drops every open connection, as a network failure would. */
    public static void dropConnections() {
        for (Conn c : online.values()) {
            try {
                c.socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    public static boolean isOnline(long uid) {
        return online.containsKey(uid);
    }

    public static List<Long> members(long roomId) {
        Room room = rooms.get(roomId);
        return room == null ? new ArrayList<>() : new ArrayList<>(room.members.keySet());
    }

    /** Global notice (SendAppMessageCommand) to one user. */
    public static void sendAppMessage(long toUid, long opUid, String type, byte[] content) {
        Conn c = online.get(toUid);
        if (c != null) push(c, APP_MESSAGE, Proto.msg().u64(1, opUid).msg(3, Proto.msg().str(1, type).bytes(2, content)).build());
    }

    /** Broadcast announcement to everyone online. */
    public static void announce(long scene, String content) {
        byte[] body = Proto.msg().u64(1, ids.incrementAndGet()).u64(2, scene).str(3, content).build();
        for (Conn c : online.values()) push(c, ANNOUNCEMENT, body);
    }

    /** System command (1 duplicate login, 2 maintenance) to one user. */
    public static void system(long toUid, int cmd) {
        Conn c = online.get(toUid);
        if (c != null) push(c, SYSTEM, Proto.msg().i32(1, cmd).u64(2, toUid).build());
    }

    /** A room message (SendRoomMessageCommand) from a user outside this process to the room's members. */
    public static void roomMessage(long roomId, long fromUid, String fromNick, byte[] msg) {
        byte[] cmd = Proto.msg().msg(1, Proto.msg()).u64(2, roomId).u64(3, fromUid).bytes(4, msg).str(5, fromNick).build();
        for (Conn c : room(roomId).members.values()) push(c, SEND_ROOM_MESSAGE, cmd);
    }

    /** A notice (barrage, gift, common message...) added to a room's sync source by the backend. */
    public static void addNotice(long roomId, String type, byte[] data) {
        Room room = room(roomId);
        addPacket(room, room.notices, "notice_source", type, data);
    }

    private static Room room(long roomId) {
        return rooms.computeIfAbsent(roomId, Room::new);
    }

    private static void serve(Socket socket) {
        Conn conn;
        try {
            conn = new Conn(socket);
            DataInputStream in = new DataInputStream(socket.getInputStream());
            while (true) {
                if (in.readInt() != MAGIC) continue;
                int version = in.readInt();
                byte[] payload = new byte[in.readInt()];
                in.readFully(payload);
                if ((version & 0xFFFF) != 1) continue;
                RequestProtocol req = new RequestProtocol();
                req.decode(payload);
                if (req.checkSum != req.computeChecksum(payload)) continue;
                Packet packet = Packet.empty().decode(req.messageBody);
                received.add(req.methodId);
                byte[] reply;
                int retCode = 0;
                try {
                    reply = handle(conn, req.uid, req.methodId, packet.body);
                } catch (Exception e) {
                    reply = Proto.msg().msg(1, Proto.msg().i32(1, 1)).build();
                    retCode = 1;
                }
                if (reply != null) respond(conn, req, retCode, reply);
            }
        } catch (IOException e) {
            // connection closed
        }
        for (Map.Entry<Long, Conn> e : online.entrySet()) {
            if (e.getValue().socket == socket) online.remove(e.getKey(), e.getValue());
        }
    }

    private static byte[] handle(Conn conn, long uid, int methodId, byte[] body) throws IOException {
        switch (methodId) {
            case LOGIN: {
                Gateway$LoginRequest req = Gateway$LoginRequest.parseFrom(body);
                logins.add(req);
                conn.uid = req.getUid();
                String token = req.getUserToken().isEmpty() ? "gw-" + req.getUid() + "-" + ids.incrementAndGet() : req.getUserToken();
                uidByToken.put(token, conn.uid);
                Conn old = online.put(conn.uid, conn);
                if (old != null && old != conn) push(old, SYSTEM, Proto.msg().i32(1, 1).u64(2, conn.uid).build());
                return Proto.msg().msg(1, Proto.msg()).str(2, token).build();
            }
            case 0x02000101: {
                Smcgi$KTVJoinRoomRequest req = Smcgi$KTVJoinRoomRequest.parseFrom(body);
                Room room = room(req.getRoomId());
                String token = "ktv-" + room.id + "-" + conn.uid;
                roomByToken.put(token, room);
                boolean first = room.users.isEmpty();
                room.members.put(conn.uid, conn);
                room.nicks.put(conn.uid, req.getUserNick());
                byte[] change = Proto.msg().msg(1, user(room, conn.uid)).i32(3, room.members.size()).build();
                if (first) addPacket(room, room.users, "user_list_source", "init", usersChange(room));
                else addPacket(room, room.users, "user_list_source", "user_num", change);
                return Proto.msg().msg(1, Proto.base(0)).str(2, token).i32(4, room.mode).msg(5, user(room, conn.uid))
                        .i32(6, room.members.size()).str(9, "https://room-gateway.game.example").build();
            }
            case 0x02000102: {
                Room room = roomByToken.get(Smcgi$KTVLeaveRoomRequest.parseFrom(body).getKtvToken());
                if (room != null && room.members.remove(conn.uid) != null) {
                    addPacket(room, room.users, "user_list_source", "user_num",
                            Proto.msg().msg(2, user(room, conn.uid)).i32(3, room.members.size()).build());
                    room.seats.values().removeIf(s -> s[0] == conn.uid);
                }
                return baseOnly(0);
            }
            case 0x02000103: {
                Room room = roomByToken.get(Smcgi$KTVHeartBeatRequest.parseFrom(body).getKtvToken());
                conn.lastBeat = System.currentTimeMillis();
                return baseOnly(room == null ? 100002 : 0);
            }
            case 0x02000104: {
                Smcgi$KTVJoinQueueRequest req = Smcgi$KTVJoinQueueRequest.parseFrom(body);
                Room room = roomByToken.get(req.getKtvToken());
                if (room == null) return baseOnly(100002);
                byte[] item = Proto.msg().u64(1, conn.uid).u64(2, req.getSongId()).str(3, req.getSongName())
                        .i32(4, req.getDuration()).u64(5, ids.incrementAndGet()).build();
                room.queue.add(item);
                seatSong(room, 3, conn.uid, item); // SEAT_SONG_ADD
                return baseOnly(0);
            }
            case 0x02000106: {
                Smcgi$KTVQuitQueueRequest req = Smcgi$KTVQuitQueueRequest.parseFrom(body);
                Room room = roomByToken.get(req.getKtvToken());
                if (room == null) return baseOnly(100002);
                long singingId = req.getItem().getSingingId();
                for (byte[] item : room.queue) {
                    if (com.caldevio.sdk.proto.Smktv$QueueItem.parseFrom(item).getSingingId() == singingId && room.queue.remove(item)) {
                        seatSong(room, 2, conn.uid, item); // SEAT_SONG_DEL
                    }
                }
                return baseOnly(0);
            }
            case SEND_ROOM_MESSAGE: {
                Smcgi$SendRoomMessageRequest req = Smcgi$SendRoomMessageRequest.parseFrom(body);
                Room room = roomByToken.get(req.getRoomToken());
                if (room == null) return baseOnly(100002);
                byte[] cmd = Proto.msg().msg(1, Proto.msg()).u64(2, room.id).u64(3, conn.uid)
                        .bytes(4, req.getMsg().toByteArray()).str(5, req.getFromNickname()).build();
                for (Conn c : room.members.values()) {
                    if (c != conn && (req.getToUid() == 0 || req.getToUid() == c.uid)) push(c, SEND_ROOM_MESSAGE, cmd);
                }
                return baseOnly(0);
            }
            case 0x0200010E: {
                Smcgi$KickRoomUserRequest req = Smcgi$KickRoomUserRequest.parseFrom(body);
                Room room = roomByToken.get(req.getKtvToken());
                if (room == null || !room.members.containsKey(req.getKickUid())) return baseOnly(100002);
                Conn kicked = room.members.remove(req.getKickUid());
                room.seats.values().removeIf(s -> s[0] == req.getKickUid());
                addPacket(room, room.users, "user_list_source", "user_kick",
                        Proto.msg().msg(2, user(room, req.getKickUid())).i32(3, room.members.size()).build());
                // room message of type ROOM_USER_NOTIFY (3): KICK_USER (0)
                push(kicked, SEND_ROOM_MESSAGE, Proto.msg().msg(1, Proto.msg()).u64(2, room.id).u64(3, conn.uid)
                        .msg(4, Proto.msg().i32(1, 3).bytes(2, Proto.msg().str(2, "kicked").build())).build());
                return baseOnly(0);
            }
            case 0x02000111: {
                Room room = roomByToken.get(Smcgi$RoomUsersRequest.parseFrom(body).getKtvToken());
                if (room == null) return baseOnly(100002);
                Proto res = Proto.msg().msg(1, Proto.base(0)).u64(2, room.members.size()).u64(3, 10000);
                for (long member : room.members.keySet()) res.msg(4, user(room, member));
                return res.build();
            }
            case 0x02000114: {
                Room room = room(Smcgi$KTVGetSingerStreamInfoRequest.parseFrom(body).getRoomId());
                StringBuilder seated = new StringBuilder();
                synchronized (room.seats) {
                    for (long[] s : room.seats.values()) if (s[0] != 0) seated.append(seated.length() == 0 ? "" : ",").append(s[0]);
                }
                return Proto.msg().msg(1, Proto.base(0)).str(2, seated.toString()).i32(4, room.mode).build();
            }
            case 0x02000201:
            case 0x02000203: {
                Smcgi$IncrSyncRequest req = Smcgi$IncrSyncRequest.parseFrom(body);
                Room room = room(req.getUuid());
                List<Object[]> source = "user_list_source".equals(req.getSource()) ? room.users : room.notices;
                Proto res = Proto.msg().msg(1, Proto.base(0)).u64(2, req.getReqDataAfterVersion()).str(3, req.getSource()).u64(4, room.id);
                for (Object[] p : source) {
                    if ((long) p[0] > req.getReqDataAfterVersion()) {
                        res.msg(5, Proto.msg().u64(1, (long) p[0]).str(2, (String) p[1]).bytes(3, (byte[]) p[2]));
                    }
                }
                return res.build();
            }
            case 0x02000301: {
                Smcgi$KTVJoinSeatRequest req = Smcgi$KTVJoinSeatRequest.parseFrom(body);
                return seatChange(req.getKtvToken(), conn.uid, 1, -1, req.getSeatId(), conn.uid, 0);
            }
            case 0x02000302: {
                Smcgi$KTVQuitSeatRequest req = Smcgi$KTVQuitSeatRequest.parseFrom(body);
                return seatChange(req.getKtvToken(), conn.uid, 2, req.getSeatId(), -1, conn.uid, 0);
            }
            case 0x02000303: {
                Room room = roomByToken.get(com.caldevio.sdk.proto.Smcgi$KTVGetSeatRequest.parseFrom(body).getKtvToken());
                if (room == null) return baseOnly(100002);
                Proto res = Proto.msg().msg(1, Proto.base(0));
                synchronized (room.seats) {
                    for (Map.Entry<Integer, long[]> e : room.seats.entrySet()) {
                        res.msg(2, Proto.msg().i32(1, e.getKey()).u64(2, e.getValue()[0]).i32(3, (int) e.getValue()[1])
                                .str(5, room.nicks.get(e.getValue()[0])));
                    }
                }
                return res.build();
            }
            case 0x02000304: {
                Smcgi$KTVPullSeatRequest req = Smcgi$KTVPullSeatRequest.parseFrom(body);
                return seatChange(req.getKtvToken(), conn.uid, 4, -1, req.getSeatId(), req.getUserId(), 0);
            }
            case 0x02000305: {
                Smcgi$KTVChangeSeatRequest req = Smcgi$KTVChangeSeatRequest.parseFrom(body);
                return seatChange(req.getKtvToken(), conn.uid, 3, req.getFromSeatId(), req.getToSeatId(), conn.uid, 0);
            }
            case 0x02000306: {
                Smcgi$KTVModifySeatRequest req = Smcgi$KTVModifySeatRequest.parseFrom(body);
                return seatChange(req.getKtvToken(), conn.uid, 5, req.getSeatId(), req.getSeatId(), -1, req.getState());
            }
            case 0x0200030B: {
                Room room = roomByToken.get(com.caldevio.sdk.proto.Smcgi$KTVSeatGetSongListRequest.parseFrom(body).getKtvToken());
                if (room == null) return baseOnly(100002);
                Proto info = Proto.msg();
                for (byte[] item : room.queue) {
                    com.caldevio.sdk.proto.Smktv$QueueItem q = com.caldevio.sdk.proto.Smktv$QueueItem.parseFrom(item);
                    info.msg(2, seatSongItem(room, q));
                }
                return Proto.msg().msg(1, Proto.base(0)).msg(2, info).build();
            }
            case 0x0200030C: {
                // KTVSeatUpdateSongRequest: op 1 start (status 1), 2 stop, 3 give up (both end the song)
                Smcgi$KTVSeatUpdateSongRequest req = Smcgi$KTVSeatUpdateSongRequest.parseFrom(body);
                Room room = roomByToken.get(req.getKtvToken());
                if (room == null) return baseOnly(100002);
                for (byte[] item : room.queue) {
                    long singingId = com.caldevio.sdk.proto.Smktv$QueueItem.parseFrom(item).getSingingId();
                    if (singingId != req.getSingId()) continue;
                    if (req.getOp() == 1) room.songStatus.put(singingId, 1);
                    else if (!room.queue.remove(item)) continue;
                    seatSong(room, req.getOp() == 1 ? 4 : req.getOp() == 2 ? 5 : 6, conn.uid, item); // START, STOP, GIVEUP
                    return baseOnly(0);
                }
                return baseOnly(100003);
            }
            case 0x0200030D: {
                Smcgi$KTVSeatTurntableCreateRequest req = Smcgi$KTVSeatTurntableCreateRequest.parseFrom(body);
                Room room = roomByToken.get(req.getRoomToken());
                if (room == null) return baseOnly(100002);
                Turntable t = new Turntable();
                t.id = "tt-" + ids.incrementAndGet();
                t.gold = req.getGold();
                t.countLimit = req.getCountLimit();
                t.mode = req.getMode();
                t.status = 1;
                if (req.getIsWithMe()) t.players.add(conn.uid);
                room.turntables.put(t.id, t);
                turntableNotify(room, 0, t);
                return baseOnly(0);
            }
            case 0x0200030E: {
                Smcgi$KTVSeatTurntableCloseRequest req = Smcgi$KTVSeatTurntableCloseRequest.parseFrom(body);
                return turntable(req.getRoomToken(), req.getTurntableId(), 1, conn.uid);
            }
            case 0x0200030F: {
                Smcgi$KTVSeatTurntableBeginRequest req = Smcgi$KTVSeatTurntableBeginRequest.parseFrom(body);
                return turntable(req.getRoomToken(), req.getTurntableId(), 2, conn.uid);
            }
            case 0x02000310: {
                Smcgi$KTVSeatTurntableJoinRequest req = Smcgi$KTVSeatTurntableJoinRequest.parseFrom(body);
                return turntable(req.getRoomToken(), req.getTurntableId(), 3, conn.uid);
            }
            case 0x02000311: {
                Smcgi$KTVSeatTurntableStatusRequest req = Smcgi$KTVSeatTurntableStatusRequest.parseFrom(body);
                Room room = roomByToken.get(req.getRoomToken());
                Turntable t = room == null ? null : room.turntables.get(req.getTurntableId());
                if (t == null) return baseOnly(100002);
                return Proto.msg().msg(1, Proto.base(0)).msg(2, turntableStatus(room, t)).build();
            }
            case 0x02000402: {
                Smcgi$KtvGetRTCTokenRequest req = Smcgi$KtvGetRTCTokenRequest.parseFrom(body);
                String token = "rtc-" + req.getChannel() + "-" + conn.uid + "-" + ids.incrementAndGet();
                return Proto.msg().msg(1, Proto.base(0)).msg(2, Proto.msg().str(1, req.getScenario()).str(2, token)
                        .str(3, req.getStreamType()).i32(4, 3600)).build();
            }
            default:
                return baseOnly(0);
        }
    }

    private static byte[] seatChange(String ktvToken, long opUid, int type, int fromSeat, int toSeat, long target, int state) {
        Room room = roomByToken.get(ktvToken);
        if (room == null) return baseOnly(100002);
        int seatId;
        synchronized (room.seats) {
            if (toSeat >= 0 && type != 5) {
                long[] s = room.seats.get(toSeat);
                if (s != null && s[0] != 0) return baseOnly(100003);
            }
            if (fromSeat >= 0 && type != 5) room.seats.remove(fromSeat);
            if (type == 1 || type == 4) room.seats.values().removeIf(s -> s[0] == target);
            if (type == 5) {
                long[] s = room.seats.computeIfAbsent(toSeat, k -> new long[2]);
                s[1] = state;
            } else if (toSeat >= 0) {
                room.seats.put(toSeat, new long[]{target, 0});
            }
            seatId = toSeat >= 0 ? toSeat : fromSeat;
        }
        addPacket(room, room.notices, "notice_source", "room_seat_change", Proto.msg().i32(1, type).i32(2, seatId)
                .u64(3, opUid).u64(4, target < 0 ? 0 : target).str(6, room.nicks.get(opUid))
                .str(7, target < 0 ? null : room.nicks.get(target)).build());
        return baseOnly(0);
    }

    private static byte[] turntable(String roomToken, String id, int op, long uid) {
        Room room = roomByToken.get(roomToken);
        Turntable t = room == null ? null : room.turntables.get(id);
        if (t == null) return baseOnly(100002);
        if (op == 1) {
            t.status = 4;
            room.turntables.remove(id);
            turntableNotify(room, 1, t);
        } else if (op == 2) {
            if (t.status != 1 || t.players.size() < 3) return baseOnly(100003);
            t.status = 2;
            turntableNotify(room, 2, t);
            games.schedule(() -> turntableRound(room, t), turntablePrepareMillis, java.util.concurrent.TimeUnit.MILLISECONDS);
        } else {
            if (t.status != 1 || t.players.contains(uid) || t.players.size() >= t.countLimit) return baseOnly(100003);
            t.players.add(uid);
            turntableNotify(room, 3, t);
        }
        return baseOnly(0);
    }

    /** One round of a started game: the wheel knocks one player out at random (type 4) until one is left, who wins the pot (type 1). */
    private static void turntableRound(Room room, Turntable t) {
        if (t.status != 2 || room.turntables.get(t.id) != t) return;
        if (t.players.size() > 1) {
            t.cycleNum++;
            t.outer = t.players.remove(java.util.concurrent.ThreadLocalRandom.current().nextInt(t.players.size()));
            t.out.add(t.outer);
            turntableNotify(room, 4, t);
            games.schedule(() -> turntableRound(room, t), turntableRoundMillis, java.util.concurrent.TimeUnit.MILLISECONDS);
        } else {
            t.status = 3;
            t.winner = t.players.get(0);
            turntableNotify(room, 1, t);
        }
    }

    private static Proto turntableStatus(Room room, Turntable t) {
        Proto status = Proto.msg().u64(2, room.id).str(3, t.id).i32(4, t.status).i32(5, t.gold).i32(6, t.countLimit).i32(18, t.mode);
        for (long p : t.players) status.msg(7, turntableUser(room, p));
        for (long p : t.out) status.msg(8, turntableUser(room, p));
        if (t.outer != 0) status.msg(10, turntableUser(room, t.outer));
        if (t.winner != 0) status.msg(11, turntableUser(room, t.winner));
        // the pot: every player's stake, knocked-out players' included
        return status.i32(13, t.cycleNum).i32(14, (int) (turntableRoundMillis / 1000)).i32(15, t.gold * (t.players.size() + t.out.size()));
    }

    private static Proto turntableUser(Room room, long uid) {
        return Proto.msg().u64(1, uid).str(2, room.nicks.get(uid));
    }

    /** Room message of type SEAT_TURNTABLE_NOTIFY (10) to every member. */
    private static void turntableNotify(Room room, int type, Turntable t) {
        byte[] content = Proto.msg().i32(1, type).msg(2, turntableStatus(room, t)).build();
        byte[] cmd = Proto.msg().msg(1, Proto.msg()).u64(2, room.id).msg(4, Proto.msg().i32(1, 10).bytes(2, content)).build();
        for (Conn c : room.members.values()) push(c, SEND_ROOM_MESSAGE, cmd);
    }

    /** A queued song as a seat-song item (SeatSongItem: seat, user, name, sing id, song, title, length, status). */
    private static Proto seatSongItem(Room room, com.caldevio.sdk.proto.Smktv$QueueItem q) {
        int seatId = 0;
        synchronized (room.seats) {
            for (Map.Entry<Integer, long[]> e : room.seats.entrySet()) if (e.getValue()[0] == q.getUid()) seatId = e.getKey();
        }
        return Proto.msg().i32(1, seatId).u64(2, q.getUid()).str(3, room.nicks.get(q.getUid())).i32(4, (int) q.getSingingId())
                .u64(5, q.getSongId()).str(6, q.getSongName()).i32(7, q.getDuration()).i32(8, room.songStatus.getOrDefault(q.getSingingId(), 0));
    }

    /** A room_seat_song notice (SeatSongMsg: op, operator, item) to every member. */
    private static void seatSong(Room room, int op, long opUid, byte[] queueItem) throws IOException {
        Proto item = seatSongItem(room, com.caldevio.sdk.proto.Smktv$QueueItem.parseFrom(queueItem));
        addPacket(room, room.notices, "notice_source", "room_seat_song", Proto.msg().i32(1, op).u64(2, opUid).msg(3, item).build());
    }

    private static Proto user(Room room, long uid) {
        return Proto.msg().u64(1, uid).str(4, room.nicks.get(uid));
    }

    private static byte[] usersChange(Room room) {
        Proto p = Proto.msg();
        for (long uid : room.members.keySet()) p.msg(1, user(room, uid));
        return p.i32(3, room.members.size()).build();
    }

    /** Adds a sync packet and tells every member of the room to pull it. */
    private static void addPacket(Room room, List<Object[]> source, String sourceName, String type, byte[] data) {
        long version = versions.incrementAndGet();
        source.add(new Object[]{version, type, data});
        byte[] cmd = Proto.msg().msg(1, Proto.msg()).str(2, sourceName).u64(3, room.id).u64(4, version).build();
        for (Conn c : room.members.values()) push(c, INCR_SYNC_CHANGE, cmd);
    }

    private static byte[] baseOnly(int detailCode) {
        return Proto.msg().msg(1, Proto.base(detailCode)).build();
    }

    private static byte[] packetOf(byte[] body) {
        Packet p = Packet.empty();
        p.body = body;
        p.length = body.length;
        return p.encode();
    }

    private static void respond(Conn conn, RequestProtocol req, int retCode, byte[] body) {
        byte[] message = packetOf(body);
        byte[] head = concat(longBytes(req.uid), ints(req.methodId, req.sequence, retCode, message.length));
        write(conn, 2, concat(head, message));
    }

    static void push(Conn conn, int methodId, byte[] body) {
        byte[] message = packetOf(body);
        write(conn, 3, concat(concat(longBytes(conn.uid), ints(methodId, message.length)), message));
    }

    private static void write(Conn conn, int kind, byte[] withoutChecksum) {
        Adler32 adler = new Adler32();
        adler.update(withoutChecksum);
        byte[] payload = concat(withoutChecksum, ints((int) adler.getValue()));
        synchronized (conn.out) {
            try {
                conn.out.writeInt(MAGIC);
                conn.out.writeInt(kind);
                conn.out.writeInt(payload.length);
                conn.out.write(payload);
                conn.out.flush();
            } catch (IOException ignored) {
            }
        }
    }

    private static byte[] ints(int... values) {
        byte[] b = new byte[values.length * 4];
        for (int i = 0; i < values.length; i++) {
            b[i * 4] = (byte) (values[i] >>> 24);
            b[i * 4 + 1] = (byte) (values[i] >>> 16);
            b[i * 4 + 2] = (byte) (values[i] >>> 8);
            b[i * 4 + 3] = (byte) values[i];
        }
        return b;
    }

    private static byte[] longBytes(long v) {
        return concat(ints((int) (v >>> 32)), ints((int) v));
    }

    private static byte[] concat(byte[] a, byte[] b) {
        byte[] r = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, r, a.length, b.length);
        return r;
    }
}
