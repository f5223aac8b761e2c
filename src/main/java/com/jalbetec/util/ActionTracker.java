/*
 * Queues tracking URLs and uploads them one at a time from a worker thread started by the
 * constructor, retrying each until it succeeds or a time limit passes. trackAction builds each URL
 * from the theme, user id, action and encoded key=value params, skips a repeat of the previous
 * URL, then appends device and sequencing fields. pendingUrls is shared by callers and the worker
 * under lock, and sendWithRetry removes entries, always from the head.
 */
package com.jalbetec.util;

import android.app.Application;
import android.os.Build;
import android.util.Log;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.net.URLEncoder;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ActionTracker
{

    public static ActionTracker instance = new ActionTracker();

    /**
     * The worker starts here, so uploading begins as soon as instance is created.
     */
    private ActionTracker()
    {
        lastUrl = null;
        new Thread(new TrackerRunnable(this)).start();
    }
    public void startUploading(){
        startWorker();
        throw new NullPointerException();
    }
    private void startWorker()
    {
         uploadLoop();
        throw new NullPointerException();
    }

    /**
     * The action id is taken before the sessionId check, so a rejected call still uses one.
     */
    public void trackAction(String theme, String action, String... params)
    {
        theme = this.theme + "-" + theme;
        long actionId = nextActionId();
        if (sessionId <= 0L)
        {
            Log.w("LiveActionTracker", "call newTrack first,action,theme:" + theme + ",aciton:" + action);
            return;
        }
        Log.d("LiveActionTracker", "action,theme:" + theme + ",action:" + action);
        String url = "https://track.example/track/" + theme + "?appUid=" + userId + "&act=" + action;
        String _params = extraParams;
        int len = params.length;
        for (int i = 0; i < len; i++)
        {
            String p = encodeParam(params[i]);
            if (p != null && p.length() > 0)
            {
                if (_params.length() > 0)
                {
                    _params = _params + "&";
                }
                _params = _params + p;
            }
        }
        if (!_params.isEmpty())
        {
            url = url + "&" + _params;
        }
        // Compared before the timestamped fields are added, so two identical calls in a row
        // enqueue once.
        if (lastUrl != null && lastUrl.compareTo(url) == 0)
        {
            Log.d("LiveActionTracker", "action,theme:" + theme + ", action:" + action + ", ignore ...");
            return;
        } else
        {
            lastUrl = url;
            // Fields appended to every URL: network, OS release, app name and versions,
            // maker/model, language, trackId, actionId, seconds since epoch and thread id.
            _params = "net=" + URLEncoder.encode(NetworkUtil.getNetworkType(application)) + "&os=" + URLEncoder.encode(android.os.Build.VERSION.RELEASE) + "&app=" + URLEncoder.encode(appName) + "&ver=" + URLEncoder.encode(appVersion) + "&verFull=" + appVersionCode + "&dev=" + URLEncoder.encode((new StringBuilder(String.valueOf(android.os.Build.MANUFACTURER))).append("/").append(android.os.Build.MODEL).toString()) + "&lang=" + URLEncoder.encode(language) + "&trackId=" + trackId + "&actionId=" + actionId + "&ts=" + System.currentTimeMillis() / 1000L + "&tid=" + Thread.currentThread().getId();

            enqueue(url + "&" + _params);
            return;
        }
    }

    /**
     * a=b c gives a=b+c; input with no '=', an empty key or an empty value yields an empty string,
     * which trackAction skips.
     */
    String encodeParam(String v)
    {
        int idx = v.indexOf('=');
        if (idx <= 0)
        {
            return "";
        }
        String k = v.substring(0, idx);
        String s = v.substring(idx + 1);
        if (s.length() > 0)
        {
            return k + "=" + URLEncoder.encode(s);
        } else
        {
            return "";
        }
    }

    /**
     * Tags the URL with the queue size, then retries every 5000 ms, rebuilding it each time with
     * the retry count, elapsed ms and encoded error, e.g.
     * &_r_retry_=1&_r_duration_=5012&_r_err_=http_500. The head is removed on success or timeout.
     */
    void sendWithRetry(String _url)
    {
        long startTs = System.currentTimeMillis();
        String baseUrl = _url + "&_r_job_count_=" + pendingUrls.size();
        int n = 0;
        String url = baseUrl;
        while (true)
        {
            String errMsg;
            try
            {
                // Built lazily inside the try, so a failure here counts as a failed attempt.
                if (httpClient == null)
                {
                    httpClient = createHttpClient();
                }
                Request request = (new okhttp3.Request.Builder()).url(url).build();
                // Runs the call synchronously through the Firebase Performance OkHttp wrapper; any
                // non-2xx reply counts as a failed attempt.
                Response response = FirebasePerfOkHttpClient.execute(httpClient.newCall(request));
                if (response.isSuccessful())
                {
                    response.close();
                    popUrl();
                    return;
                }
                errMsg = "http_" + response.code();
                Log.d("LiveActionTracker", "http code error:" + response.code());
                response.close();
                sleep(5000);
            }
            catch (Exception e)
            {
                Log.d("LiveActionTracker", "run http exception:" + e);
                errMsg = "exception_" + e.getMessage();
                sleep(5000);
            }
            n++;
            // give up on this url after 20 minutes of retries
            if (System.currentTimeMillis() - startTs > 1200000L)
            {
                Log.d("LiveActionTracker", "max retry timeout,remove it...");
                popUrl();
                return;
            }
            url = baseUrl + "&_r_retry_=" + n + "&_r_duration_=" + (System.currentTimeMillis() - startTs) + "&_r_err_=" + URLEncoder.encode(errMsg);
        }
    }

    /**
     * Never returns: sends the head URL and then waits 1000 ms, or waits 5000 ms while the queue
     * is empty.
     */
    void uploadLoop()
    {
        do{
            String url = peekUrl();
            if (url != null)
            {
                sendWithRetry(url);
                sleep(1000);
            } else
            {
                sleep(5000);
            }}while(true);

    }

    /**
     * Incremented under lock, so ids are unique across threads and start at 1.
     */
    long nextActionId()
    {
        synchronized (lock)
        {
            return ++actionSeq;
        }
    }

    OkHttpClient createHttpClient()
    {
        okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();
        java.util.concurrent.TimeUnit timeunit = TimeUnit.SECONDS;
        builder = builder.connectTimeout(10L, timeunit);
        timeunit = TimeUnit.SECONDS;
        builder = builder.writeTimeout(10L, timeunit);
        timeunit = TimeUnit.SECONDS;
        return builder.readTimeout(10L, timeunit).build();
    }

    /**
     * Size is checked without the lock, then again inside it before reading.
     */
    String peekUrl()
    {
        if (pendingUrls.size() > 0)
        {
            synchronized (lock)
            {
                if (pendingUrls.size() > 0)
                {
                    return pendingUrls.get(0);
                }
            }
        }
        return null;
    }

    void popUrl()
    {
        if (pendingUrls.size() > 0)
        {
            synchronized (lock)
            {
                if (pendingUrls.size() > 0)
                {
                    pendingUrls.remove(0);
                }
            }
        }
    }

    void enqueue(String url)
    {
        // The check is outside the lock and uses > 500, so the queue can reach 501; further URLs
        // are dropped.
        if (pendingUrls.size() > 500)
        {
            return;
        }
        synchronized (lock)
        {
            pendingUrls.add(url);
        }
        return;
    }

    /**
     * Swallows every exception, interruption included, so the worker keeps looping.
     */
    void sleep(int millis)
    {
        try
        {
            Thread.sleep(millis);
        }
        catch (Exception e) { }
    }

    /**
     * Prefix joined to each trackAction theme with '-'.
     */
    String theme = "";
    /**
     * Guards pendingUrls and actionSeq.
     */
    final Object lock = new Object();
    Application application;
    String appName;
    String appVersion;
    String appVersionCode;
    String language;
    String userId;
    List<String> pendingUrls = new LinkedList<>();
    OkHttpClient httpClient;
    int trackId;
    long sessionId;
    long actionSeq;
    String lastUrl;
    String extraParams;
}
