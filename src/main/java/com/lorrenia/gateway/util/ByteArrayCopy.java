/*
 * Copies whole arrays out of, or into, a larger buffer at an offset, taking the length from the
 * smaller array.
 */
package com.lorrenia.gateway.util;

public class ByteArrayCopy {

    public static void copyFromOffset(byte[] inputBuf, int offset, byte[] output) {
        System.arraycopy(inputBuf, offset, output, 0, output.length);
    }

    public static void copyToOffset(byte[] input, byte[] buf, int offset) {
        System.arraycopy(input, 0, buf, offset, input.length);
    }

}
