/*
 * Packs side-info records into H.264 SEI NAL units appended to encoded video buffers, and parses
 * such SEI payloads back on the receiving side. Records are registered by type; when one changes
 * it calls onSideInfoChanged, which sets a pending flag. The next appendSeiToBuffer clears that
 * flag, gathers the JSON of every active record and appends it after the frame data. parseSei
 * checks the 16-byte UUID prefix and extracts the JSON text, and parsePayload turns that JSON into
 * a Payload of typed entries.
 */
package com.jalbetec.sei;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.jalbetec.log2.XLogHelper;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class VideoSideInfoHelper implements SideInfo.SideInfoListener {

    public enum SEI_UUID {
        TTT,
        SM,
    }
    /**
     * Decoded form of one received SEI JSON: the sender uid, the sender time, and (type, state)
     * pairs. The state is AccompanyData for type 2 and Boolean for type 1.
     */
    public static class Payload {
        public String uid;
        public long time;
        public List<Map.Entry<Integer, Object>> data = new ArrayList<Map.Entry<Integer, Object>>();
    }

    /**
     * Two 16-byte UUIDs that prefix the payload. They differ only in their last two bytes, and the
     * one matched selects the layout that parseSei expects.
     */
    private static final byte[] TTT_UUID_BYTES = new byte[] {
            (byte) 0x3c, (byte) 0xa3, (byte) 0xde, (byte) 0x19,
            (byte) 0xb6, (byte) 0x18, (byte) 0x49, (byte) 0xdc,
            (byte) 0xaa, (byte) 0x33, (byte) 0xa5, (byte) 0xfe,
            (byte) 0x8f, (byte) 0xd2, (byte) 0xfd, (byte) 0x5e
    };
    private static final byte[] SM_UUID_BYTES = new byte[] {
            (byte) 0x3c, (byte) 0xa3, (byte) 0xde, (byte) 0x19,
            (byte) 0xb6, (byte) 0x18, (byte) 0x49, (byte) 0xdc,
            (byte) 0xaa, (byte) 0x33, (byte) 0xa5, (byte) 0xfe,
            (byte) 0x8f, (byte) 0xd2, (byte) 0x53, (byte) 0x4d

    };
    /**
     * Set from record threads through the listener and cleared by appendSeiToBuffer, so each
     * change is sent once.
     */
    private AtomicBoolean dataPending = new AtomicBoolean(false);
    private boolean enabled = true;
    private String uid;
    private SEI_UUID uuid;
    /**
     * Holds one record per type; registering a second record of the same type replaces the first.
     */
    private HashMap<Integer, SideInfo> sideInfoMap = new HashMap<Integer, SideInfo>();

    public VideoSideInfoHelper(SEI_UUID uuid, String uid) {
        this.uuid = uuid;
        this.uid = uid;
    }

    /**
     * Writes the start code 00 00 00 01 and NAL header 0x06 (SEI). Payload type and size are each
     * written as a run of 0xff bytes plus a remainder byte, followed by the UUID and payload, then
     * a trailing 0x80. For example, type 5 with a 316-byte UUID plus JSON gives type byte 5, size
     * bytes ff 3d (255+61) and a 325-byte packet.
     */
    private byte[] buildPacket(int type, SEI_UUID magic, byte[] payload) {
        byte[] nalu = prependUuid(magic, payload);
        byte[] packet = new byte[
                5 /*start*/
                + type / 0xff + 1
                + nalu.length / 0xff + 1 /* size */
                + nalu.length /* nalu */
                + 1 /* tail */];
        packet[0] = 0x00;
        packet[1] = 0x00;
        packet[2] = 0x00;
        packet[3] = 0x01;
        packet[4] = 0x06;

        int offset = 5;
        int i;

        for (i = 0; i < type / 0xff; i++) {
            packet[offset++] = (byte) 0xff;
        }
        packet[offset++] = (byte) (type % 0xff);
        for (i = 0; i < nalu.length / 0xff; i++) {
            packet[offset++] = (byte) 0xff;
        }
        packet[offset++] = (byte) (nalu.length % 0xff);
        System.arraycopy(nalu, 0, packet, offset, nalu.length);
        offset += nalu.length;
        packet[offset] = (byte) 0x80;
        return packet;
    }

    public static byte[] prependUuid(SEI_UUID uuid, byte[] payload) {
        // Any value other than TTT selects the SM bytes.
        byte[] pre = uuid == SEI_UUID.TTT ? TTT_UUID_BYTES : SM_UUID_BYTES;
        byte[] target = new byte[pre.length + payload.length];
        System.arraycopy(pre, 0, target, 0, pre.length);
        System.arraycopy(payload, 0, target, pre.length, payload.length);

        return target;
    }

    /**
     * Takes the SEI payload type and payload bytes; only type 5 is handled. With the SM UUID, the
     * JSON fills every byte after the 16-byte UUID. With the TTT UUID, the JSON length is read
     * big-endian from bytes 32 and 33 and the text starts at byte 34, so 0x01 0x2c gives 300 bytes
     * from offset 34. Short, unknown, empty or unparsable input yields null with a log line.
     */
    public static JSONObject parseSei(int type, byte[] data) {
        if (type != 5) {
            return null;
        }
        if (data.length < 16) {
            XLogHelper.info("VideoSideInfoHelper", "parse too short, length:" + data.length);
            return null;
        }
        byte[] buf = new byte[16];
        int offset = 16;
        int json_len = data.length - offset;
        System.arraycopy(data, 0, buf, 0, 16);

        if (Arrays.equals(buf, TTT_UUID_BYTES)) {
            if (34 > data.length) {
                XLogHelper.info("VideoSideInfoHelper", "parse too short, length:" + data.length);
                return null;
            }
            json_len = ((data[32] & 0xff) << 8) + (data[33] & 0xff);
            offset += 18;
        } else if (!Arrays.equals(buf, SM_UUID_BYTES)) {
            XLogHelper.info("VideoSideInfoHelper", "parse unknown uuid");
            return null;
        }

        if (offset + json_len > data.length || json_len <= 0) {
            XLogHelper.info("VideoSideInfoHelper", "parse error json_len:" + json_len + ",length:" + data.length);
            return null;
        }
        JSONObject object = null;
        try {
            // Decoded with the platform default charset, the same charset json.getBytes uses when
            // the packet is built.
            object = JSONObject.parseObject(new String(data, offset, json_len));
        } catch (JSONException e) {
            object = null;
            XLogHelper.info("VideoSideInfoHelper", "parse error:" + e.getMessage());
        }

        return object;
    }

    /**
     * Returns null only for null input. Accompany entries come from the data array and are added
     * only when uid is present. A background entry comes from the top-level type and back fields,
     * which collectJson merges in there.
     */
    public static Payload parsePayload(JSONObject object) {
        Payload payload = null;
        if (object != null) {
            payload = new Payload();
            payload.uid = object.getString("uid");
            payload.time = object.getLongValue("time");
            JSONArray array = object.getJSONArray("data");
            if (array != null) {
                ListIterator<Object> it = array.listIterator();
                while (it.hasNext()) {
                    JSONObject item = (JSONObject)it.next();
                    if (item != null) {
                        int type = item.getIntValue("type");
                        switch (type) {
                            case 2: /* accompany */ {
                                Object state = (new AccompanySideInfo()).parseState(item);
                                if (state != null && payload.uid != null) {
                                    AbstractMap.SimpleEntry<Integer, Object> entry = new AbstractMap.SimpleEntry<Integer, Object>(Integer.valueOf(type), state);
                                    payload.data.add(entry);
                                }
                            }
                            default:
                                break;
                        }
                    }
                }
            }
            int type = object.getIntValue("type");
            switch (type) {
                case 1: /* background */ {
                    Object state = (new BackgroundSideInfo()).parseState(object);
                    if (state != null) {
                        AbstractMap.SimpleEntry<Integer, Object> entry = new AbstractMap.SimpleEntry<Integer, Object>(Integer.valueOf(type), state);
                        payload.data.add(entry);
                    }
                }
                default:
                    break;
            }
        }
        return payload;
    }

    @Override
    public void onSideInfoChanged(SideInfo sideInfo) {
        dataPending.set(true);
    }

    /**
     * Also makes this helper the record's listener, so its changes mark data as pending.
     */
    public synchronized void register(SideInfo sideInfo) {
        sideInfoMap.put(Integer.valueOf(sideInfo.type()), sideInfo);
        sideInfo.setListener(this);
    }

    /**
     * Each active record is written with its type. Background fields merge into the top-level
     * object, while other records go into the data array. If nothing is active the result is an
     * empty string, which appendSeiToBuffer treats as nothing to send. Otherwise time (monotonic
     * milliseconds from nanoTime) and uid are added.
     */
    public String collectJson() {
        JSONObject object = new JSONObject();
        JSONArray array = new JSONArray();
        synchronized (this) {
            Iterator<SideInfo> it = sideInfoMap.values().iterator();
            while (it.hasNext()) {
                SideInfo info = it.next();
                if (!info.isActive()) {
                    continue;
                }
                JSONObject jobj = info.toJson();
                jobj.put("type", info.type());
                if (info.type() == 1 /* background */) {
                    object.putAll(jobj);
                } else {
                    array.add(jobj);
                }
            }
            if (!array.isEmpty()) {
                object.put("data", array);
            }
        }
        if (!object.isEmpty()) {
            object.put("time", System.nanoTime() / 1000000L);
            object.put("uid", uid);
            return object.toString();
        }
        return "";
    }

    /**
     * Runs once per frame. With force or a pending change it sends the collected JSON; otherwise
     * it returns the input buffer itself. The new direct buffer leaves its first advancedPSBuffer
     * bytes zeroed, then holds the remaining bytes of data and the SEI packet, with the position
     * reset to 0.
     */
    public ByteBuffer appendSeiToBuffer(int advancedPSBuffer, ByteBuffer data, boolean force, long ts) {
        String json = "";
        synchronized(this) {
            if (enabled && (force || dataPending.get())) {
                // The flag is cleared before collecting, so a change reported during collection
                // sets it again for the next frame.
                dataPending.set(false);
                json = collectJson();
            }
        }
        if (json.isEmpty()) {
            return data;
        }

        byte[] sei = buildPacket(0x5/*SEI*/, uuid, json.getBytes());
        int length = advancedPSBuffer + data.limit() + sei.length;
        ByteBuffer buffer = ByteBuffer.allocateDirect(length);
        ((Buffer) buffer).position(advancedPSBuffer);
        buffer.put(data);
        buffer.put(sei);
        ((Buffer) buffer).position(0);

        return buffer;
    }
}
