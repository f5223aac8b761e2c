/*
 * Holds the RxJava transformers that the SDK's Observable chains use to switch threads, and
 * installs a fallback global error handler. Call init once at startup so that errors with no
 * subscriber go to Logger. The static transformers work without the instance.
 */
package com.caldevio.sdk.util;

import android.app.Application;

import com.caldevio.sdk.log.Logger;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * Thread switching for the SDK's Rx chains.
 */
public final class RxSchedulers {
    private static final RxSchedulers INSTANCE = new RxSchedulers();

    private RxSchedulers() {
    }

    public static RxSchedulers getInstance() {
        return INSTANCE;
    }

    /** Errors that reach no subscriber (for example after dispose) are logged, not thrown, unless the host app handles them. */
    public void init(Application app) {
        // The handler is installed only when none is set. A handler the host app registered
        // earlier wins, and a second init call keeps the first handler.
        if (RxJavaPlugins.getErrorHandler() == null) RxJavaPlugins.setErrorHandler(e -> Logger.error("undelivered Rx error", e));
    }

    /** Work on the io pool, results on the main thread. */
    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /** Results on the main thread. */
    public static <T> ObservableTransformer<T, T> mainScheduler() {
        return upstream -> upstream.observeOn(AndroidSchedulers.mainThread());
    }

    public static final class MainScheduler {
        private MainScheduler() {
        }

        /**
         * Gives exactly the same chain as applySchedulers: subscription on the io pool, delivery
         * on the main thread.
         */
        public static <T> ObservableTransformer<T, T> transformer() {
            return applySchedulers();
        }
    }
}
