/*
 * Callbacks for the login lifecycle of one gateway connection.
 */
package app.gateway.listener;

/**
 * 用于与服务端的登录成功/失败
 *
 */
public interface LoginListener {
    void onLoginSucceed(String token);

    void onLoginFailed(int status, String msg);

    void onLoginStart();

    void onLogout(int status,String msg);
}
