/*
 * Outer wire frame made of a 12-byte header (type, flags, length) and then the body. decode parses
 * it into the receiving instance, gunzipping the body when flags is 1. encode writes the same
 * order back. The constructor is private, so outside callers get an instance from empty() and
 * decode into it.
 */
package app.gateway.protocol;

import com.lorrenia.gateway.util.ByteArrayCopy;
import com.lorrenia.gateway.util.ByteConverter;
import com.lorrenia.gateway.util.GzipDecompressor;

//wire packet
public class Packet {
    public int flags;//压缩标记, 1 表示 body 已压缩
    public int length;//body 长度
    public byte[] body;
    public int type;//协议类型
    public int reserved4;
    public int reserved3;
    public int reserved2;
    public int reserved1;

    private Packet() {
    }

    /**
     * Builds a packet with type 0, flags 0 and a zero-length body, so encode() on it emits header
     * bytes only.
     */
    public static Packet empty() {
        Packet result = new Packet();
        result.type = 0;
        result.flags = 0;
        result.body = new byte[0];
        result.length = result.body.length;
        return result;
    }

    public Packet decode(byte[] bytes) {
        int offset = 0;
        int intLength = 4;
        byte[] type = new byte[intLength];
        ByteArrayCopy.copyFromOffset(bytes, offset, type);
        offset += intLength;
        this.type = ByteConverter.toInt(type);

        byte[] flags = new byte[intLength];
        ByteArrayCopy.copyFromOffset(bytes, offset, flags);
        offset += intLength;
        this.flags = ByteConverter.toInt(flags);

        byte[] length = new byte[intLength];
        ByteArrayCopy.copyFromOffset(bytes, offset, length);
        offset += intLength;
        this.length = ByteConverter.toInt(length);

        // Rejects negative lengths and lengths larger than what remains after the 12-byte header.
        // For example, a 20-byte input allows a length of at most 8.
        if (this.length < 0 || this.length > bytes.length - offset) {
            throw new IllegalArgumentException("invalid packet length: " + this.length);
        }
        byte[] body = new byte[this.length];
        ByteArrayCopy.copyFromOffset(bytes, offset, body);

        // For a compressed body, length becomes the decompressed size, or 0 if decompression
        // returns null. It then no longer equals the length read from the wire.
        if (this.flags == 1) {
            this.body = GzipDecompressor.decompress(body);
            this.length = this.body != null ? this.body.length : 0;
        } else {
            this.body = body;
        }
        return this;
    }

    /**
     * The header length comes from the length field, not body.length, so callers that replace body
     * must update length to match.
     */
    public byte[] encode() {

        byte[] typeBytes = ByteConverter.intToBytes(type);
        byte[] flagBytes = ByteConverter.intToBytes(flags);
        byte[] lengthBytes = ByteConverter.intToBytes(length);

        byte[] bytes = new byte[typeBytes.length + flagBytes.length + lengthBytes.length + body.length];
        int offset = 0;

        ByteArrayCopy.copyToOffset(typeBytes, bytes, offset);
        offset += typeBytes.length;
        ByteArrayCopy.copyToOffset(flagBytes, bytes, offset);
        offset += flagBytes.length;
        ByteArrayCopy.copyToOffset(lengthBytes, bytes, offset);
        offset += lengthBytes.length;
        ByteArrayCopy.copyToOffset(body, bytes, offset);
        return bytes;
    }
}
