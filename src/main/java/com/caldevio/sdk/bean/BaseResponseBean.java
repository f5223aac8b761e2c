/*
 * Response holding an optional error object together with action, container and callback strings.
 */
package com.caldevio.sdk.bean;

import androidx.annotation.Keep;

@Keep
public class BaseResponseBean {
    public Error error;
    public String action_url;
    public String action_text;
    public String container_type;
    public String container_title;
    public String callback;

    /**
     * Success means only that no error object was present; the other fields are not checked.
     */
    public boolean isSucceed(){
       return error == null;
    }

    @Keep
    public static class Error{
        public int code;
        public String message;
    }
}
