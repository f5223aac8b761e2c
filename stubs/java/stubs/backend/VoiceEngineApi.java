// Stand-in for the voice engine's QoS telemetry endpoint (https://media-qos.example/qos/ktv/multi_chat and the
// room's https://streaming-media-qos.example/qos/ktv/multi_chat): each POST carries a session (its env header, a
// query string) and newline-separated events (query strings, gzipped when the gzip header is 1). The events are
// kept in memory by session id.
package stubs.backend;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.GZIPInputStream;

public final class VoiceEngineApi {
    /** session_id -> that session's env, then its events in the order received. */
    public static final Map<String, List<Map<String, String>>> qosSessions = new ConcurrentHashMap<>();

    private VoiceEngineApi() {
    }

    static void install() {
        Backend.route("/qos/ktv/multi_chat", call -> {
            Map<String, String> env = Backend.decode(call.headers.getOrDefault("env", ""));
            String sessionId = env.get("session_id");
            if (sessionId == null) {
                return Backend.fail(400, "no session_id in env");
            }
            List<Map<String, String>> events = qosSessions.computeIfAbsent(sessionId, id -> {
                List<Map<String, String>> list = Collections.synchronizedList(new ArrayList<>());
                list.add(env);
                return list;
            });
            String body = "1".equals(call.headers.get("gzip")) ? gunzip(call.body) : call.text();
            for (String line : body.split("\n")) {
                if (!line.isEmpty()) {
                    events.add(Backend.decode(line));
                }
            }
            return Backend.ok(events.size() - 1);
        });
    }

    private static String gunzip(byte[] body) throws IOException {
        try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(body))) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
