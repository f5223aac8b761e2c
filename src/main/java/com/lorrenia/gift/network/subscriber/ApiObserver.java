/*
 * Base RxJava observer for API calls that turns every terminal event into a small set of
 * callbacks, ending with onFinished. Each received item goes to onData, and an exception thrown
 * there is rerouted to onError. onError sorts the throwable into a network, HTTP or API failure.
 * For HTTP and API failures, the shared errorHandlers get the first chance to consume the error
 * code; otherwise the failure is reported through onApiError or onNetworkError. onFinished is
 * called after that.
 */
package com.lorrenia.gift.network.subscriber;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.MalformedJsonException;
import com.lorrenia.gift.model.ErrorMessageBean;
import com.lorrenia.gift.network.ApiException;
import com.lorrenia.gift.utils.Logger;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

import retrofit2.HttpException;

public abstract class ApiObserver <M> extends BaseObserver<M> {

    /**
     * Shared by every ApiObserver instance. Handlers are asked in list order, and the first one
     * that returns true consumes the error, so onApiError is skipped.
     */
    private static List<ResponseErrorHandler> errorHandlers = new LinkedList<>();


    @Override
    public final void onNext(M data) {
        try {
            if (data != null&&data instanceof List) {
                ((List) data).size();
            }
            onData(data);
        } catch (Throwable e) {
            // A failure inside onData is delivered through this observer's own onError, so
            // subclasses see it as an ordinary error and onFinished still runs. throwIfFatal then
            // rethrows only fatal errors, such as VirtualMachineError, after those callbacks have
            // run.
            onError(e);
            io.reactivex.exceptions.Exceptions.throwIfFatal(e);
        }
    }

    @Override
    public void onComplete() {
        onFinished();
    }

    @Override
    public final void onError(Throwable throwable) {

        // MalformedJsonException and any other IOException are both treated as network failures.
        if ( throwable instanceof MalformedJsonException) {
            //数据解析失败
            onNetworkError(throwable);
        } else if(throwable instanceof IOException){
            onNetworkError(throwable);
        } else if (throwable instanceof HttpException) {
            //接口请求失败,返回错误内容
            HttpException exception = (HttpException) throwable;
            Gson gson = new Gson();
            String msgStr;
            try {

                // The HTTP error body is read as JSON in the ErrorMessageBean shape. A failure to
                // read or parse it goes to the catch below and is reported as code -1.
                msgStr = exception.response().errorBody().string();
                ErrorMessageBean message = gson.fromJson(msgStr, ErrorMessageBean.class);
                if (message != null && message.error != null) {
                    for (ResponseErrorHandler errorHandler : errorHandlers) {
                        boolean isConsume =
                                errorHandler.handleError(message.error.code, message.error.message);
                        if (isConsume) {
                            // A consuming handler ends the error here: onFinished runs once and
                            // onApiError is skipped.
                            onFinished();
                            return;
                        }
                    }
                    onApiError(message.error.code,
                            message.error.message == null ? "unknown error -9" : message.error.message);
                } else {
                    // A body that parses to null, or that has no error object, is reported as code
                    // -1.
                    onApiError(-1, " error");
                }
            } catch (IOException | JsonSyntaxException e) {
                Logger.error("parse error message failed");
                onApiError(-1, "unknown error -8");
            }

        } else if(throwable instanceof ApiException){
            ApiException exception = (ApiException) throwable;

            for (ResponseErrorHandler errorHandler : errorHandlers) {
                boolean isConsume =
                        errorHandler.handleError(exception.getResultCode(), exception.getMessage());
                if (isConsume) {
                    onFinished();
                    return;
                }
            }

            // Handlers receive getMessage(), but onApiError receives getResultMsg(), with a
            // fallback text when that is null.
            onApiError(exception.getResultCode(), exception.getResultMsg() != null ? exception.getResultMsg() : "un know error");


        }else {
            // Any other throwable, including most failures thrown from onData, is reported as an
            // API error with code -1.
            onApiError(-1, "unknown error -10");
        }
        // Every path reaches this line except a consumed error, which called onFinished before
        // returning. So each onError call runs onFinished once.
        onFinished();
    }

    public abstract void onData(M data);

    /**
     * observer结束时调用(完成或出错后都会调用)
     */
    public abstract void onFinished();

    public abstract void onNetworkError(@Nullable Throwable e);

    public abstract void onApiError(int code, String message);
}
