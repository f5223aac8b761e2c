/*
 * Turns the RxJava callbacks for one request into four outcomes for subclasses. onSuccess receives
 * a value, onFailure covers I/O errors and malformed JSON, onBusinessError gets a code and message
 * for everything else, and onFinished closes each error path and onComplete. HTTP errors are
 * decoded from their JSON body into ErrorMessageBean. That code, like an ApiException's, is first
 * offered to the shared errorHandlers, and a handler returning true takes the place of
 * onBusinessError. An exception thrown by onSuccess is fed back through onError.
 */
package com.caldevio.sdk.network;

import android.os.NetworkOnMainThreadException;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.MalformedJsonException;
import com.caldevio.sdk.CaldeVioSdk;
import com.caldevio.sdk.log.Logger;
import com.caldevio.sdk.network.model.ApiException;
import com.caldevio.sdk.network.model.ErrorMessageBean;
import com.caldevio.sdk.util.toast.ToastUtils;

import io.reactivex.exceptions.Exceptions;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

import retrofit2.HttpException;

public abstract class ResponseObserver<M> extends BaseObserver<M> {

    /**
     * Static, so the handlers apply to every observer. They are asked in list order, and the first
     * to return true ends handling with only onFinished.
     */
    private static List<ResultCallback> errorHandlers = new LinkedList<>();
    /**
     * True once onNext has handed a value to onSuccess, and false again if onSuccess threw.
     */
    private boolean received = false;


    public boolean isReceived() {
        return received;
    }

    @Override
    public void onComplete() {
        onFinished();
    }

    @Override
    public final void onError(Throwable e) {
        // Gson's MalformedJsonException is itself an IOException, and both branches lead to
        // onFailure.
        if (e instanceof MalformedJsonException) {
            //异常解析 onError
            onFailure(e);
        } else if (e instanceof IOException) {
            //网络连接上的问题， 比方说有可能对方断开了连接
            onFailure(e);
        } else if (e instanceof HttpException) {
            HttpException ex = (HttpException) e;
            Gson gson = new Gson();
            try {
                // Example: an error body {"error":{"code":1001,"message":"x"}} goes to the
                // handlers first and, if none takes it, to onBusinessError(1001, "x"). An empty
                // body makes Gson return null and gives onBusinessError(-1, " error").
                ErrorMessageBean error = gson.fromJson(ex.response().errorBody().string(), ErrorMessageBean.class);

                if (error != null && error.error != null) {

                    for (ResultCallback handler : errorHandlers) {
                        if (handler.handle(error.error.code, error.error.message)) {
                            onFinished();
                            return;
                        }
                    }

                    String msg;
                    if(error.error.message != null){
                        msg = error.error.message;
                    }else {
                        msg = "unknown error -9";
                    }
                    onBusinessError(error.error.code, msg);
                } else {
                    onBusinessError(-1, " error");
                }
            } catch (IOException | JsonSyntaxException e1) {
                // For unreadable or non-JSON bodies, debug builds pass on the HTTP status and
                // reason, while release builds report -1 with a fixed text.
                Logger.warn("parse error message failed");
                if (CaldeVioSdk.INSTANCE.getConfig().isDebug()) {
                    onBusinessError(ex.code(), ex.message() != null ? ex.message() : "unknown error");
                } else {
                    onBusinessError(-1, "unknown error -8");
                }
            }

        } else if (e instanceof com.caldevio.sdk.network.kit.HttpException) {
            com.caldevio.sdk.network.kit.HttpException ex = (com.caldevio.sdk.network.kit.HttpException) e;
            Gson gson = new Gson();
            try {
                // This exception type exposes the error through response().body() rather than
                // errorBody(), and its parse failure has no debug branch.
                ErrorMessageBean error = gson.fromJson(ex.response().body().string(), ErrorMessageBean.class);
                if (error != null && error.error != null) {
                    for (ResultCallback handler : errorHandlers) {
                        if (handler.handle(error.error.code, error.error.message)) {
                            onFinished();
                            return;
                        }
                    }

                    String msg;
                    if(error.error.message != null){
                        msg = error.error.message;
                    }else {
                        msg = "unknown error -9";
                    }
                    onBusinessError(error.error.code, msg);
                } else {
                    onBusinessError(-1, " error");
                }
            } catch (IOException | JsonSyntaxException e1) {
                Logger.warn("parse error message failed");
                onBusinessError(-1, "unknown error -8");
            }
        } else if (e instanceof ApiException) {
            ApiException ex = (ApiException) e;

            for (ResultCallback handler : errorHandlers) {
                // Handlers receive getMessage(), while onBusinessError receives getResultMsg().
                if (handler.handle(ex.getResultCode(), ex.getMessage())) {
                    onFinished();
                    return;
                }
            }

            onBusinessError(ex.getResultCode(),  ex.getResultMsg() != null ? ex.getResultMsg() : "un know error");
        } else if(CaldeVioSdk.INSTANCE.getConfig().isDebug() && e instanceof NetworkOnMainThreadException) {
            //debug下提示主线程网络请求错误
            ToastUtils.showShort("NetworkOnMainThreadException");
            // Only debug builds reach this branch and show the toast; in release this exception
            // falls to the last branch.
            onBusinessError(-1, "NetworkOnMainThreadException");
        } else {
            if(CaldeVioSdk.INSTANCE.getConfig().isDebug()){
                onBusinessError(-1, e != null && !TextUtils.isEmpty(e.getMessage()) ? e.getMessage() : "unknown error");
            }else{
                onBusinessError(-1, "unknown error -10");
            }
        }

        // Reached by every path that no handler consumed, including the onFailure ones, so each
        // onError call ends with one onFinished.
        onFinished();
    }

    public abstract void onFinished();

    public abstract void onSuccess(M m);

    public abstract void onFailure(@Nullable Throwable e);

    public abstract void onBusinessError(int errorCode, String errorMessage);

    @Override
    public final void onNext(M m) {
        try {
            if (m != null && m instanceof List) {
                ((List<?>) m).size();
            }
            received = true;
            onSuccess(m);
        } catch (Throwable th) { // 区分onSuccess()抛出异常和自身请求网络抛出异常
            // Routing the failure through onError gives subclasses an error callback plus
            // onFinished. Debug builds then rethrow it, while release builds rethrow only errors
            // RxJava treats as fatal.
            received = false;
            onError(th);

            if (CaldeVioSdk.INSTANCE.getConfig().isDebug()) {
                throw th;
            } else {
                Exceptions.throwIfFatal(th);
            }
        }
    }

}
