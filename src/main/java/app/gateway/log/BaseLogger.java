/*
 * Writes gateway log lines to LogUtils under the tag "SMGateway", but only while
 * Gateway.isEnabled. Messages longer than 300 characters are split into chunks. After logging,
 * each message is also handed raw to the subclass write method.
 */
package app.gateway.log;

import android.text.TextUtils;

import app.gateway.Gateway;

import com.lorrenia.gateway.util.LogUtils;

public abstract class BaseLogger {
    private static int maxChunkLength = 300;

    private void logChunked(String TAG, String taglessFormat) {
        if (TextUtils.isEmpty(taglessFormat)) return;
        final int length = taglessFormat.length();
        // Worked example: for 650 characters, chunkCount is 2. Chunks 0–300 and 300–600 are logged
        // with tags ending in 0 and 1, and the last piece, 600–650, uses the plain tag and
        // returns.
        if (length > maxChunkLength) {
            int chunkCount = length / maxChunkLength;     // integer division
            int from = 0, to = maxChunkLength;
            for (int i = 0; i <= chunkCount; from = to, to += maxChunkLength, i++) {
                if (to < length) {
                    LogUtils.log(TAG + i, taglessFormat.substring(from, to));
                } else {
                    LogUtils.log(TAG, taglessFormat.substring(from, length));
                    return;
                }
            }
        } else {
            LogUtils.log(TAG, taglessFormat);
        }
    }

    public final void logFormatted(String format, Object... args) {
        final String TAG = "SMGateway";
        try {
            if (Gateway.isEnabled()) {
                // With no arguments the format is logged as-is, so a literal % does not trigger
                // String.format.
                if (null == args || 0 == args.length)
                    logChunked(TAG, format);
                else {
                    String message = String.format(format, args);
                    logChunked(TAG, message);
                }
                // write gets the unformatted format and args, not the chunked message.
                this.write(format, args);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError oom) {
            // An OutOfMemoryError while formatting is swallowed and the message is lost.
            System.gc();
        }
    }

    public abstract void write(String format, Object... args);
}
