/*
 * Computes a CRC32 checksum over an input stream, reading it 8 KB at a time.
 */
package com.caldevio.sdk.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.CRC32;

public final class ChecksumUtils {
    private ChecksumUtils() {
    }

    /** CRC32 of the whole stream, which is closed afterwards; -1 when it cannot be read. */
    public static long crc32(InputStream in) {
        CRC32 crc = new CRC32();
        byte[] buf = new byte[8192];
        // The caller's stream is closed here whether the read succeeds or fails.
        try (InputStream is = in) {
            int n;
            while ((n = is.read(buf)) > 0) crc.update(buf, 0, n);
            return crc.getValue();
        } catch (IOException e) {
            // -1 cannot clash with a real checksum, which always lies between 0 and 4294967295.
            return -1;
        }
    }
}
