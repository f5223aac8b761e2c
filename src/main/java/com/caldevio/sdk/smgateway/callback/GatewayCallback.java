package com.caldevio.sdk.smgateway.callback;

import com.google.protobuf.InvalidProtocolBufferException;
import com.caldevio.sdk.log.FileLogger;
import com.caldevio.sdk.smgateway.bean.response.SMGatewayResponse;

import app.gateway.listener.ResponseCallback;

/**
 * T must match the class ResponseParser builds for the reply's type id. A mismatch shows up as a
 * ClassCastException when onSuccess(T) is reached, which onSuccess reports as onFailure(-1, ...).
 */
public abstract class GatewayCallback<T extends SMGatewayResponse> extends ResponseCallback {

    /**
     * Each callback owns its own parser instance.
     */
    private ResponseParser parser = new ResponseParser();

    public GatewayCallback() {
        super();
    }

    public GatewayCallback(long timout) {
        super(timout);
    }

    /**
     * 抽象结果处理，真正处理结果放在这个抽象方法里面
     * retCode==0 才能调取到这个方法，否则代表网关处理出错。
     *
     * @param response
     */
    public abstract void onSuccess(T response);

    private void handleResponse(T response) {
        int retCode = response.retCode;
        // A nonzero retCode is passed through unchanged as the failure code.
        if (retCode == 0) {
            onSuccess(response);
        } else {
            onFailure(retCode, "ret code not equal to zero");
            FileLogger.info("SMGateway", "ret code = %d, is not equal to zero", response.retCode);
        }
    }

    @Override
    public final void onSuccess(byte[] result, int type) {
        try {
            // Unchecked cast; see the class comment for mismatch behaviour.
            T response = (T)parser.parse(result, type);
            handleResponse(response);
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
            // -1 marks failures raised locally while decoding rather than a gateway retCode.
            onFailure(-1, "Gateway proto resolve error: " + e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            onFailure(-1, "Gateway response error: " + e.getMessage());
        }
    }

}
