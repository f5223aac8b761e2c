/*
 * Static helpers whose pairs round-trip, for example toInt(intToBytes(x)) == x.
 */
package com.lorrenia.gateway.util;

/**
 * Big-endian int/long to bytes and back, the byte order of the frame header (okio readInt/writeInt).
 */
public final class ByteConverter {

    private ByteConverter() {
    }

    public static byte[] intToBytes(int value) {
        // Most significant byte first: 0x01020304 becomes {1, 2, 3, 4}.
        return new byte[]{(byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value};
    }

    public static byte[] longToBytes(long value) {
        byte[] bytes = new byte[8];
        for (int i = 7; i >= 0; i--) {
            bytes[i] = (byte) value;
            value >>>= 8;
        }
        return bytes;
    }

    public static int toInt(byte[] bytes) {
        // & 0xFF stops sign extension, so a byte of -1 adds 255; only bytes 0 to 3 are read, and a
        // shorter array throws.
        return ((bytes[0] & 0xFF) << 24) | ((bytes[1] & 0xFF) << 16) | ((bytes[2] & 0xFF) << 8) | (bytes[3] & 0xFF);
    }

    public static long toLong(byte[] bytes) {
        long value = 0;
        for (int i = 0; i < 8; i++) {
            value = (value << 8) | (bytes[i] & 0xFF);
        }
        return value;
    }
}
