package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the SVGA player's parser: reads a file off the main thread and answers on it, as the
 * player does.
 */
public class SVGAParser {

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    private static final ExecutorService worker = Executors.newSingleThreadExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());

    public SVGAParser(Context context) {
    }

    public void decodeFromInputStream(InputStream input, String cacheKey, ParseCompletion callback) {
        decodeFromInputStream(input, cacheKey, callback, false);
    }

    /**
     * cacheKey and the Context are ignored, so nothing is cached and each call parses anew; the
     * player's parser caches what it unpacks under that key.
     */
    public void decodeFromInputStream(InputStream input, String cacheKey, ParseCompletion callback, boolean closeInputStream) {
        worker.execute(() -> {
            try {
                answer(SVGAVideoEntity.parse(input), callback);
            } catch (IOException | RuntimeException e) {
                answer(null, callback);
            } finally {
                if (closeInputStream) {
                    try {
                        input.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        });
    }

    public void decodeFromURL(URL url, ParseCompletion callback) {
        worker.execute(() -> {
            try (InputStream input = url.openStream()) {
                answer(SVGAVideoEntity.parse(input), callback);
            } catch (IOException | RuntimeException e) {
                answer(null, callback);
            }
        });
    }

    private void answer(SVGAVideoEntity entity, ParseCompletion callback) {
        if (callback == null) {
            return;
        }
        main.post(() -> {
            if (entity != null) {
                callback.onComplete(entity);
            } else {
                callback.onError();
            }
        });
    }
}
