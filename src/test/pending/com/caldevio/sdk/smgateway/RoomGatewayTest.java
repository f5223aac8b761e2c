// Not compiled yet (src/test/pending): the room gateway client's test, run against temporary stand-ins of the room
// SDK classes it waits for (CaldeVioSdk's config with uid/token/basicUserInfo setters...). Move it to src/test/java and
// set the signed-in user through the real CaldeVioSdk once smgateway is in the build.
package com.caldevio.sdk.smgateway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.caldevio.sdk.CaldeVioSdk;
import com.caldevio.sdk.smgateway.api.BaseGatewayApi;
import com.caldevio.sdk.smgateway.api.KtvSeatApi;
import com.caldevio.sdk.smgateway.bean.UserInfo;
import com.caldevio.sdk.smgateway.bean.command.BroadcastAnnouncementCommand;
import com.caldevio.sdk.smgateway.bean.command.GlobalCommand;
import com.caldevio.sdk.smgateway.bean.command.RoomMessageCommand;
import com.caldevio.sdk.smgateway.bean.incrsync.IncrSyncRoomBarrage;
import com.caldevio.sdk.smgateway.bean.multichat.GetSeatRes;
import com.caldevio.sdk.smgateway.bean.response.JoinRoomRes;
import com.caldevio.sdk.smgateway.bean.turntable.CreateTurntableRequest;
import com.caldevio.sdk.smgateway.callback.GatewayCallback;
import com.caldevio.sdk.smgateway.server.GatewayConnector;
import com.caldevio.sdk.smgateway.server.RoomServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import app.gateway.Gateway;
import app.gateway.GatewayClient;
import app.gateway.core.config.GatewayBuilder;
import stubs.backend.Backend;
import stubs.gateway.GatewayServer;

@RunWith(RobolectricTestRunner.class)
public class RoomGatewayTest {
    private final List<String> events = new CopyOnWriteArrayList<>();

    class Room extends RoomServer {
        Room(long id) { super(id); }
        @Override public int getRoomType() { return 0; }
        @Override protected void onRoomReady() { events.add("ready"); }
        @Override protected BaseGatewayApi createApiClient() { return KtvSeatApi.getInstance(); }
        @Override public void onUserListChanged(List<UserInfo> userList) { }
        @Override public void onReplaced() { events.add("replaced"); }
        @Override protected void onRoomCommand(RoomMessageCommand c) { events.add("chat:" + c.chatContent); }
        @Override public void onGlobalNotice(GlobalCommand c) { events.add("global:" + c.getOpUid() + ":" + c.getMsgType()); }
        @Override public void onBroadcast(BroadcastAnnouncementCommand c) { events.add("broadcast:" + c.scene); }
        @Override public void onBarrage(IncrSyncRoomBarrage b) { events.add("barrage:" + b.msg); }
        @Override public void onLoaded() { events.add("loaded"); }
    }

    @Before
    public void setUp() {
        Backend.start();
        Gateway.initialize(new GatewayBuilder().setAppName("ludo").setVersionName("2.1.0").setVersionCode(210)
                .setDeviceId("device-1").setGatewayLogEnable(false).build());
        CaldeVioSdk.INSTANCE.getConfig().setUid("101");
        CaldeVioSdk.INSTANCE.getConfig().setToken("session-101");
        CaldeVioSdk.Info info = new CaldeVioSdk.Info();
        info.setId("101");
        info.setNikeName("alice");
        CaldeVioSdk.INSTANCE.getConfig().setBasicUserInfo(info);
    }

    private void await(BooleanSupplier condition) {
        long deadline = System.nanoTime() + 10_000_000_000L;
        while (!condition.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idle();
            if (System.nanoTime() > deadline) throw new AssertionError("timed out: " + events);
            try { Thread.sleep(5); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private <T> T call(Consumer<GatewayCallback> request) {
        Object[] result = new Object[1];
        request.accept(new GatewayCallback() {
            @Override public void onSuccess(com.caldevio.sdk.smgateway.bean.response.SMGatewayResponse response) { result[0] = response; }
            @Override public void onFailure(int code, String msg) { result[0] = "failed " + code + " " + msg; }
        });
        await(() -> result[0] != null);
        if (result[0] instanceof String) throw new AssertionError(result[0]);
        return (T) result[0];
    }

    @Test
    public void joinSeatsTurntablePushesAndLeave() throws Exception {
        Room room = new Room(5001);
        room.startServer(GatewayServer.host(), GatewayServer.port(), 1);
        await(() -> events.contains("ready"));
        KtvSeatApi api = KtvSeatApi.getInstance();
        JoinRoomRes joined = call(cb -> api.joinRoom(5001, "", "alice", cb));
        assertFalse(joined.token.isEmpty());
        room.startSyncRoomMsg(0);
        await(() -> events.contains("loaded"));

        call(cb -> api.joinSeat(2, 0, cb));
        GetSeatRes seats = call(api::getSeatList);
        assertTrue(seats.seatItems.stream().anyMatch(s -> s.seatId == 2 && s.userId == 101));
        CreateTurntableRequest create = new CreateTurntableRequest();
        create.gold = 100;
        create.countLimit = 4;
        call(cb -> api.createTurntable(create, cb));

        java.io.ByteArrayOutputStream barrage = new java.io.ByteArrayOutputStream();
        com.google.protobuf.CodedOutputStream out = com.google.protobuf.CodedOutputStream.newInstance(barrage);
        out.writeUInt64(1, 202);
        out.writeString(5, "hello");
        out.flush();
        GatewayServer.addNotice(5001, "barrage", barrage.toByteArray());
        GatewayServer.sendAppMessage(101, 7, "user_level_upgrade", new byte[0]);
        GatewayServer.announce(2, "{}");
        await(() -> events.contains("global:7:user_level_upgrade") && events.contains("broadcast:2")
                && events.contains("barrage:hello"));

        call(api::leaveRoom);
        room.stopServer();
    }

    @Test
    public void sameGroupReusesTheLoggedInClient() {
        new Room(6001).startServer(GatewayServer.host(), GatewayServer.port(), 3);
        await(() -> events.contains("ready"));
        GatewayClient client = GatewayConnector.INSTANCE.getClient();
        events.clear();
        new Room(6002).startServer(GatewayServer.host(), GatewayServer.port(), 3);
        await(() -> events.contains("ready"));
        assertEquals(Arrays.asList("replaced", "ready"), events);
        assertSame(client, GatewayConnector.INSTANCE.getClient());
    }

    @Test
    public void roomCallsAndDuplicateLogin() {
        Room room = new Room(7001);
        room.startServer(GatewayServer.host(), GatewayServer.port(), 5);
        await(() -> events.contains("ready"));
        KtvSeatApi api = KtvSeatApi.getInstance();
        call(cb -> api.joinRoom(7001, "", "alice", cb));
        call(cb -> api.sendChat(0, "hi all", new java.util.ArrayList<>(), cb));
        com.caldevio.sdk.smgateway.bean.QueueItem song = new com.caldevio.sdk.smgateway.bean.QueueItem();
        song.song_id = 77;
        song.song_name = "song";
        song.duration = 180;
        call(cb -> api.enqueueSinger(song, cb));
        com.caldevio.sdk.smgateway.bean.response.GetSingerStreamInfoRes stream = call(cb -> api.getSingerStreamInfo(7001, cb));
        com.caldevio.sdk.smgateway.turntable.RtcInfo rtc = new com.caldevio.sdk.smgateway.turntable.RtcInfo();
        rtc.channel = "7001";
        rtc.token = "agora"; rtc.appId = "7001"; rtc.expireTime = 101;
        com.caldevio.sdk.smgateway.turntable.RtcTokenResponse token = call(cb -> api.sendTurntableRequest(rtc, cb));
        assertTrue(token.getRtcClient().token.startsWith("rtc-"));
        AssertionError notMember = org.junit.Assert.assertThrows(AssertionError.class, () -> call(cb -> api.kickUser(202, cb)));
        assertTrue(notMember.getMessage().startsWith("failed 100002"));
        GatewayServer.system(101, 1);
        await(() -> GatewayConnector.INSTANCE.getClient() == null);
    }
}
