/*
 * Computes Adler-32 checksums of a whole byte array or of a slice of one with the JDK Adler32
 * class.
 */
package com.lorrenia.gateway.util;

import java.util.zip.Adler32;
import java.util.zip.Checksum;

/**
 * Adler32Checksums
 */
public class Adler32Checksums {

    public static long computeAdler32(byte[] data) {
        Checksum checksum = new Adler32();
        checksum.update(data, 0, data.length);
        return checksum.getValue();
    }

    public static long computeAdler32Range(byte[] data, int position, int length) {
        // A negative position, an empty range or a range past the end returns 0 instead of
        // throwing; e.g. position 8 and length 4 on a 10-byte array gives 0.
        if (position < 0 || length <= 0 || position + length > data.length) {
            return 0L;
        }
        Checksum checksum = new Adler32();
        checksum.update(data, position, length);
        return checksum.getValue();
    }
}
