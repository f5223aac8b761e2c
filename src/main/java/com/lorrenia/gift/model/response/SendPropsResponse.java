/*
 * Adds a send_ret object whose error_code starts at -1, outside every SendRetType code (0 and 1001
 * to 1005), so an unset code matches none of them.
 */
package com.lorrenia.gift.model.response;

public class SendPropsResponse extends BaseResponse {
    public interface SendRetType {
        int SUCCESS = 0;
        int PARAM_WRONG = 1001;
        int EXPIRE_TIME = 1002;
        int NUB_LESS = 1003;
        int TYPE_WRONG = 1004;
        int SEND_FAILED = 1005;
    }
    public static class SendRet{
        public int error_code = -1;
    }
    public SendRet send_ret;
}
