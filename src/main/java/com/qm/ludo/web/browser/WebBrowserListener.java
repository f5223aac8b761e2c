/*
 * Base callback for a web view wrapper: subclasses must implement onNavigate and may override any
 * other hook, each of which does nothing by default. The hooks cover URL override decisions, page
 * start and finish, load progress, general, HTTP and SSL errors, page icons, and showing or hiding
 * custom views. Which hooks fire, and in what order, is left to the caller that holds the
 * listener.
 */
package com.qm.ludo.web.browser;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

/**
 * 监听
 */
public abstract class WebBrowserListener {


    /**
     * 即将加载Url，true不加载WebView，由接口自己处理.
     */
    public boolean shouldOverrideUrl(String url) {
        // Returning false by default lets the web view load every URL itself.
        return false;
    }

    /**
     * 页面开始
     */
    public void onPageStarted() {

    }

    /**
     * 页面结束
     */
    public void onPageFinished(String url) {

    }

    /**
     * 进度
     */
    public void onLoadProgress(String url, int newProgress) {

    }

    /**
     * 收到错误
     */
    public void onReceivedError(String url, int errorCode, String description) {

    }

    /**
     * 最新错误信息
     */
    public void onUrlLoadError(String url, int errorCode, String description, String failingUrl) {

    }

    /**
     * 收到Http错误
     */
    public void onReceivedHttpError(String url, WebResourceRequest request, WebResourceResponse errorResponse) {

    }

    /**
     * 导航,Url变化
     */
    public abstract void onNavigate(String url);

    /**
     * 收到网页图标
     */
    public void onReceivedIcon(Bitmap icon) {

    }

    /**
     * 展示自定义视图
     */
    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {

    }

    /**
     * 隐藏自定义界面
     */
    public void onHideCustomView() {

    }

    /**
     * 收到ssl错误
     */
    public void onReceivedSslError(String url, SslErrorHandler handler, SslError error) {

    }


}
