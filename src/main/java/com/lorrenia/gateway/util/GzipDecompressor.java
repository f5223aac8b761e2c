/*
 * Fully inflates a gzip byte array in memory, reading through GZIPInputStream in 256-byte chunks
 * into a growing output buffer. Null or empty input, and any exception while reading, such as a
 * bad header or a cut-off stream, give null rather than partial data.
 */
package com.lorrenia.gateway.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.zip.GZIPInputStream;

/**
 * Decompresses gzip data; returns null on empty input or failure.
 */
public class GzipDecompressor {


    public static byte[] decompress(byte[] data) {
        byte[] result = null;
        if (data != null && data.length != 0) {
            ByteArrayInputStream input = new ByteArrayInputStream(data);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            GZIPInputStream omsg = null;
            try {
                omsg = new GZIPInputStream(input);


                byte[] bytesIn = new byte[256];

                int readLen;
                // The loop ends when read reports end of data with -1.
                while ((readLen = omsg.read(bytesIn)) > 0) {
                    out.write(bytesIn, 0, readLen);
                }

                out.flush();
                // Set only after the whole stream has been read, so a failure partway through
                // leaves result null.
                result = out.toByteArray();
            } catch (Exception ignored) {
            } finally {
                // Each close has its own try so that one failing close does not skip the others.
                try {
                    input.close();
                } catch (Exception ignored) {
                }

                try {
                    out.close();
                } catch (Exception ignored) {
                }

                if (omsg != null) {
                    try {
                        omsg.close();
                    } catch (Exception ignored) {
                    }
                }

            }
        }

        return result;
    }


}
