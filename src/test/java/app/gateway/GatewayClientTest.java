/*
 * Drives GatewayClient against stub gateway and backend servers started in setUp, and against raw
 * loopback sockets where a server must stay silent or refuse to accept. Each test opens a client
 * through open, whose login listener writes every callback into events as text such as "ok:" plus
 * the token or "logout:3". The tests then poll that list through await, which also runs the
 * Robolectric main looper and moves its clock so delayed work inside the client fires. Covered are
 * the login request's contents, token reuse, matching answers to requests, login and request
 * timeouts, closing during a connect, and reconnecting after a drop.
 */
package app.gateway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lorrenia.gateway.proto.Gateway$LoginRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import app.gateway.core.config.GatewayBuilder;
import app.gateway.listener.LoginListener;
import app.gateway.listener.ResponseCallback;
import stubs.backend.Backend;
import stubs.gateway.GatewayServer;

@RunWith(RobolectricTestRunner.class)
public class GatewayClientTest {
    /**
     * A copy-on-write list, so the test thread can iterate it while listener callbacks add to it.
     */
    private final List<String> events = new CopyOnWriteArrayList<>();
    /**
     * Static so that the static await can print the running test's events in its timeout message;
     * setUp points it at each new test's list.
     */
    static List<String> shown;

    @Before
    public void setUp() {
        // Starts the stub backend, then sets app name "ludo", version code 210 and device id
        // "device-1", which the first test finds again in the login request the server received.
        Backend.start();
        shown = events;
        Gateway.initialize(new GatewayBuilder().setAppName("ludo").setVersionName("2.1.0").setVersionCode(210)
                .setDeviceId("device-1").setGatewayLogEnable(false).build());
    }

    static void await(BooleanSupplier condition) {
        // A step of 0 runs only the tasks already due on the main looper and never moves its
        // clock.
        await(condition, 0);
    }

    /** Waits for the condition, running the main looper and moving the clock on by step ms each turn. */
    static void await(BooleanSupplier condition, long step) {
        // The deadline is 30 s of real time, however far the looper clock is moved.
        long deadline = System.nanoTime() + 30_000_000_000L;
        while (!condition.getAsBoolean()) {
            // Runs due main-looper tasks and advances the looper clock by step ms, so timers the
            // client posts there can fire while the test waits.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step));
            if (System.nanoTime() > deadline) throw new AssertionError("timed out " + shown);
            try {
                // Sleeping 5 ms between checks lets the client's own threads make progress.
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Host, port and uid go to the builder setters shown, and the session id is "session-" plus
     * the uid; the first test sees uid 501 arrive as the login's uid and "session-501" as its
     * session.
     */
    private GatewayClient open(String host, int port, long uid, String token) {
        GatewayClient client = Gateway.open(new GatewayConfig.Builder().setAppKey(host).setPlatform(port)
                .setTimeout(uid).setUserId("session-" + uid).setUserToken(token).build());
        // Each callback becomes a text event: "ok:" plus the token, "failed:" or "logout:" plus
        // the status, or "start".
        client.setLoginListener(new LoginListener() {
            public void onLoginSucceed(String t) { events.add("ok:" + t); }
            public void onLoginFailed(int status, String msg) { events.add("failed:" + status); }
            public void onLoginStart() { events.add("start"); }
            public void onLogout(int status, String msg) { events.add("logout:" + status); }
        });
        return client;
    }

    private String token() {
        // Returns the token of the first success event, or null until one arrives; clearing events
        // resets it, which is how a test waits for a later login.
        for (String e : events) if (e.startsWith("ok:")) return e.substring(3);
        return null;
    }

    @Test
    public void logsInWithTheSettingsAndReusesTheTokenItGot() {
        // With an empty token the first login asks for a new one; the server's recorded request
        // then shows every configured setting.
        GatewayClient client = open(GatewayServer.host(), GatewayServer.port(), 501, "");
        client.login();
        await(() -> token() != null);
        // GatewayServer.logins keeps every login request it received, so the last one is this
        // client's.
        Gateway$LoginRequest login = GatewayServer.logins.get(GatewayServer.logins.size() - 1);
        assertEquals(501, login.getUid());
        assertEquals("session-501", login.getUserSession());
        assertEquals("ludo", login.getAppName());
        assertEquals(210, login.getAppVersion());
        assertEquals("device-1", login.getDeviceId());
        assertEquals("", login.getUserToken());
        assertTrue(client.isLoggedIn());
        String first = token();

        events.clear();
        // A second client opened with the token from the first login sends it in its request and
        // gets the same token back.
        client = open(GatewayServer.host(), GatewayServer.port(), 501, first);
        client.login();
        await(() -> token() != null);
        assertEquals(first, GatewayServer.logins.get(GatewayServer.logins.size() - 1).getUserToken());
        assertEquals(first, token());
        Gateway.close(client);
    }

    @Test
    public void answersMatchTheirRequestsBySequenceAndRetCode() {
        GatewayClient client = open(GatewayServer.host(), GatewayServer.port(), 504, "");
        client.login();
        await(() -> token() != null);
        List<String> answers = new CopyOnWriteArrayList<>();
        // a body the server can't parse (retCode 1, system error), then a room-users request for a room never joined
        client.send(new byte[]{(byte) 0xFF}, 0x02000111, new ResponseCallback() {
            public void onFailure(int code, String msg) { answers.add("bad:" + code); }
            public void onSuccess(byte[] data, int methodId) { answers.add("bad:ok"); }
        });
        client.send(new byte[]{18, 1, 'x'}, 0x02000111, new ResponseCallback() {
            public void onFailure(int code, String msg) { answers.add("users:" + code); }
            public void onSuccess(byte[] data, int methodId) { answers.add("users:ok:" + Integer.toHexString(methodId)); }
        });
        // Both requests use method id 0x02000111, so the method id alone can't tell the answers
        // apart; contains leaves their arrival order open.
        await(() -> answers.size() == 2);
        assertTrue(answers.contains("bad:1"));
        // Integer.toHexString drops the leading zero: 0x02000111 prints as "2000111".
        assertTrue(answers.contains("users:ok:2000111"));
        Gateway.close(client);
    }

    @Test
    public void loginTimesOutAndRequestsTimeOutOnASilentServer() throws Exception {
        // A loopback server on a free port (0) that never writes, so neither the login nor the
        // request can get an answer.
        try (ServerSocket silent = new ServerSocket(0, 5, InetAddress.getLoopbackAddress())) {
            // Accepts one connection and reads it until the client closes it, keeping the socket
            // open meanwhile; as a daemon thread it can't keep the JVM alive.
            Thread reader = new Thread(() -> {
                try (Socket s = silent.accept(); InputStream in = s.getInputStream()) {
                    while (in.read() != -1) { }
                } catch (Exception ignored) { }
            });
            reader.setDaemon(true);
            reader.start();
            GatewayClient client = open(GatewayServer.host(), silent.getLocalPort(), 502, "");
            client.login();
            // Login has started, so the connection is under way before the request is sent.
            await(() -> events.contains("start"));
            long started = System.currentTimeMillis();
            List<Integer> failures = new CopyOnWriteArrayList<>();
            client.send(new byte[]{8, 1}, 0x02000111, new ResponseCallback(300) {
                public void onFailure(int code, String msg) { failures.add(code); }
                public void onSuccess(byte[] data, int methodId) { failures.add(0); }
            });
            // The looper clock moves 50 ms per turn so the request's timeout can come due; its
            // failure code is -3.
            await(() -> !failures.isEmpty(), 50);
            assertEquals(Integer.valueOf(-3), failures.get(0));
            // The request failed first; the login has not failed yet.
            assertFalse(events.contains("failed:2"));
            // both timeouts compare wall-clock times; the login check runs once, 15 s after the login
            Thread.sleep(Math.max(0, started + 15_100 - System.currentTimeMillis()));
            // With real time past 15.1 s from the request, a 15 s step brings the looper clock to
            // the scheduled login check, which reports login failure status 2 and a logout with
            // status 3.
            await(() -> events.contains("logout:3"), 15_000);
            assertTrue(events.contains("failed:2"));
            assertFalse(client.isLoggedIn());
            Gateway.close(client);
        }
    }

    @Test
    public void closingWhileTheConnectIsPendingLeavesNoConnectionBehind() throws Exception {
        // Backlog 1: once the accept queue is full, further loopback connects wait, and the server
        // calls accept only after the client is closed.
        try (ServerSocket full = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            // fill the accept queue, so that the client's connect waits for a free place
            List<Socket> queued = new ArrayList<>();
            // Keeps connecting with a 300 ms timeout until one times out; that socket is closed
            // and the connected ones are kept, holding the queue full. How many fit depends on the
            // system.
            for (Socket s = new Socket(); ; s = new Socket()) {
                try {
                    s.connect(full.getLocalSocketAddress(), 300);
                    queued.add(s);
                } catch (SocketTimeoutException e) {
                    s.close();
                    break;
                }
            }
            // This client's connect now waits in the full queue.
            GatewayClient client = open(GatewayServer.host(), full.getLocalPort(), 505, "");
            client.login();
            Thread.sleep(300);
            // Closed 300 ms into the pending connect, then 300 ms more pass before the queue is
            // drained.
            Gateway.close(client);
            Thread.sleep(300);
            // Accepting and closing each queued connection frees the queue; a connect still
            // pending from the client would now get through.
            for (Socket s : queued) {
                full.accept().close();
                s.close();
            }
            // Waits up to 4 s for such a late connection; a timeout leaves late null, which is the
            // passing case.
            full.setSoTimeout(4000);
            Socket late = null;
            try {
                late = full.accept();
            } catch (SocketTimeoutException expected) {
            }
            assertNull("a connection opened after the close", late);
        }
    }

    @Test
    public void reconnectsAndLogsInAgainAfterTheConnectionDrops() {
        GatewayClient client = open(GatewayServer.host(), GatewayServer.port(), 503, "");
        client.login();
        await(() -> token() != null);
        // Cleared so that token() returns null until the new login, and the logout count below
        // covers only the drop.
        events.clear();
        GatewayServer.dropConnections();
        // Dropping every server connection makes the client report logout status 2.
        await(() -> events.contains("logout:2"));
        // Right after the logout, the server's online state and the client's connected state must
        // not both still be true.
        assertFalse(GatewayServer.isOnline(503) && client.isConnected());
        // Steps of 1 s move the looper clock so a delayed reconnect can run.
        await(() -> token() != null, 1000);
        assertTrue(client.isLoggedIn());
        assertNotEquals(null, token());
        // Exactly one logout:2: the drop is reported once even though the client reconnects after
        // it.
        assertEquals(1, events.stream().filter("logout:2"::equals).count());
        Gateway.close(client);
    }
}
