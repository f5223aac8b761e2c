/*
 * Sends statistics to report servers over HTTP from a single background worker. report wraps a
 * url, a body and an env header value into an item in a bounded in-memory queue. The first enqueue
 * starts the worker, which posts items one at a time with retries. An item with neither url nor
 * body instead fetches server time and stores the offset that getServerTimeMs applies.
 * ReportBucket gathers query-string lines and hands them to the shared queue past 7 KB or on a 60
 * s timer run on this class's Handler.
 */
package com.jalbetec.telemetry;

import android.os.Handler;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.jalbetec.log2.XLogHelper;
import com.jalbetec.util.DeviceInfo2;
import com.jalbetec.util.GzipUtils;
import com.jalbetec.util.HttpClientConfigurator;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

/**
 * 统计报告器
 * 负责收集和上报直播相关的统计数据
 * 支持异步队列上报和时间同步功能
 */
public class StatisticsReporter {
    final String TAG = StatisticsReporter.class.getSimpleName();
    private Thread worker;
    private Object lock = new Object();
    private List<ReportItem> queue = new LinkedList<ReportItem>();
    /**
     * Shared instance used by every ReportBucket.
     */
    public static StatisticsReporter instance = new StatisticsReporter();
    private long timeOffsetMs = 0;
    /**
     * Stays -1 until a time-sync response arrives, then becomes 1. getServerTimeMs adds the offset
     * only in state 1.
     */
    private int syncState = -1;
    /**
     * The no-argument Handler binds to the Looper of the thread that initialises this class, which
     * must have one. Bucket flush timers run there.
     */
    private Handler handler = new Handler();
    private OkHttpClient client;

    private void enqueue(ReportItem item)
    {
        synchronized (lock)
        {
            // Drops the oldest item once the queue holds more than 500, so it never exceeds 501.
            if (queue.size() > 500) queue.remove(0);
            queue.add(item);
        }
        // The worker is created once. Its loop never returns, so it is not restarted.
        if (worker == null)
        {
            worker = new Thread(new ReportTask(this));
            worker.setName("LiveStatisticsReporter");
            worker.start();
        }
    }

    public static ReportBucket createBucket(String url, String env)
    {
        return new ReportBucket(url, env);
    }

    private void runQueueLoop()
    {
        for (;; processQueue());
    }

    private void processQueue()
    {
        ReportItem item;
        for (;;) {
            // When the queue is empty, it polls again after 10 s. Otherwise it takes the head
            // under the lock, sends it and pauses 1 s, so items go out at most one per second.
            if (queue.size() <= 0)
            {
                sleepMs(10*1000);
            }
            else
            {
                item = null;
                synchronized (this.lock)
                {
                    if (queue.size() > 0) item = queue.remove(0);
                }
                reportItem(item);
                sleepMs(1000);
            }
        }
    }

    private OkHttpClient buildHttpClient()
    {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS);

        // Extra client setup from HttpClientConfigurator applies only on Lollipop and later.
        if (DeviceInfo2.isLollipopOrLater())
        {
            HttpClientConfigurator.configure(builder);
        }

        return builder.build();
    }

    private void reportItem(ReportItem item)
    {
        if (item == null) return;

        // 无地址且无内容的条目用于与服务器同步时间
        final boolean timeSync = item.url == null && item.body == null;
        String url = item.url;
        String body = null;
        // Time-sync items go to the fixed time endpoint. Other items are gzip-compressed only when
        // their gzip flag is set.
        if (timeSync)
        {
            url = "https://qos-server.example/qos/time";
        }
        else
        {
            body = item.gzip ? GzipUtils.gzipCompress(item.body) : item.body;
        }

        // Retries every 5 s until success. count rises only on non-success responses and limits
        // only time sync, which stops once count exceeds 5. An exception discards the client, so
        // the next attempt builds a new one.
        for (int count = 0;;)
        {
            try {
                if (client == null) client = buildHttpClient();
                okhttp3.Request request;
                if (timeSync)
                {
                    if (count > 5) return;
                    request = new okhttp3.Request.Builder()
                            .url(url)
                            .build();
                }
                else
                {
                    RequestBody requestBody = RequestBody.create(
                            MediaType.parse("text/plain; charset=utf-8"), (body == null ? "" : body));
                    request = new okhttp3.Request.Builder()
                            .header("env", item.env == null ? "" : item.env)
                            .header("gzip", item.gzip ? "1" : "0")
                            .url(url)
                            .post(requestBody)
                            .build();
                }

                // Executes synchronously through the Firebase Performance wrapper, blocking this
                // worker until a response or a timeout.
                okhttp3.Response response = FirebasePerfOkHttpClient.execute(client.newCall(request));
                if (!response.isSuccessful())
                {
                    count++;
                    XLogHelper.debug(TAG, "report failed,url:" + item.url + ",err:" + response.message());
                    response.close();
                    sleepMs(5000);
                }
                else
                {
                    if (timeSync)
                    {
                        // The body is server time in seconds, possibly fractional. "100.25"
                        // becomes 100250 ms, and with a local time of 100000 the offset is 250.
                        String timeStr = response.body().string();
                        try {
                            double timeSec = Double.parseDouble(timeStr);
                            long serverTime = (long)(timeSec * 1000);
                            long localTime = System.currentTimeMillis();
                            this.timeOffsetMs = serverTime - localTime;
                            this.syncState = 1;
                            XLogHelper.debug(TAG, "syn-time,local:" + localTime + ",remote:" +serverTime + ",diff:"+ this.timeOffsetMs);
                            break;
                        } catch (Exception e)
                        {
                            // An unparsable reply still marks sync as done and leaves the offset
                            // unchanged.
                            this.syncState = 1;
                            XLogHelper.debug(TAG, "syn-time,exception," + e);
                            break;
                        }

                    }
                    response.close();
                    break;
                }
            }
            catch (Exception e)
            {
                sleepMs(5000);
                client = null;
            }
        }
    }

    private void sleepMs(int ms)
    {
        try {
            Thread.sleep(ms);
        }
        catch (Exception e)
        {

        }
    }

    /**
     * Items created here have gzip off. Passing a null url and a null body queues a time sync.
     */
    public void report(String url, String body, String env)
    {
        ReportItem item = new ReportItem(url, body, env);
        enqueue(item);
    }

    public void post2(Runnable runnable)
    {
        this.handler.post(runnable);
    }

    /**
     * Removing first keeps at most one pending run of the same Runnable, so each call restarts its
     * delay.
     */
    public void postDelayed(Runnable runnable, long delayMs)
    {
        this.handler.removeCallbacks(runnable);
        this.handler.postDelayed(runnable, delayMs);
    }

    public void removeCallbacks(Runnable runnable)
    {
        this.handler.removeCallbacks(runnable);
    }

    public void clearCallbacks()
    {
        // Removes every pending callback and message on this Handler, including bucket flush
        // timers.
        handler.removeCallbacksAndMessages(null);
    }

    public long getServerTimeMs()
    {
        return System.currentTimeMillis() + (this.syncState == 1 ? this.timeOffsetMs : 0);
    }

    public void runWorker()
    {
        runQueueLoop();
    }

    private class ReportItem
    {
        ReportItem(String url, String body, String env) {
            this.body = body;
            this.url = url;
            this.env = env;
        }

        String body, url, env;
        boolean gzip = false;
    }

    public static class ReportBucket
    {
        final String TAG = ReportBucket.class.getSimpleName();
        private long itemIndex = 0;
        private Object lock = new Object();
        private String url, params;
        private StringBuilder buffer;
        private boolean flushScheduled = false;
        /**
         * Runs on the Handler under the bucket lock. After a flush that sent data it re-arms for
         * another 60 s. An empty buffer or a closed bucket (url null) ends the cycle until the
         * next append.
         */
        private Runnable flushTask = new Runnable() {

            @Override
            public void run() {
                synchronized (lock)
                {
                flushScheduled = false;
                if (url == null) return;
                if (flush())
                {
                    StatisticsReporter.instance.postDelayed(flushTask, 60000L);
                    flushScheduled = true;
                }
                }
            }
        };

        public ReportBucket(String url, String env)
        {
            this.url = url;
            this.params = env;
            this.buffer = new StringBuilder(1024 * 8);
            try {
                // env is logged URL-decoded; it is sent unchanged as the env header.
                XLogHelper.debug(TAG, "createBucket,"+ URLDecoder.decode(env, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            XLogHelper.debug(TAG, "url,"+ url);
        }

        /** flush buffered data to the report queue **/
        private boolean flush()
        {
            // Every caller shown holds the bucket lock. The buffer is replaced rather than
            // cleared, and the return value tells the timer whether to re-arm.
            if (buffer != null && buffer.length() > 0)
            {
                String bodyString = buffer.toString();
                StatisticsReporter.instance.report(this.url, bodyString, this.params);
                buffer = new StringBuilder(1024 * 8);
                XLogHelper.debug(TAG, "flush,bytes:"+ bodyString.length());
                return true;
            }
            return false;
        }

        /** close this data-collection **/
        public void close()
        {
            synchronized (this.lock)
            {
                // Remaining data is queued before url is cleared, because flush reports with the
                // current url.
                flush();
                url = null;
                params = null;
                this.flushScheduled = false;
                StatisticsReporter.instance.removeCallbacks(flushTask);
            }
        }

        public void append(QueryStringBuilder builder)
        {
            // Unlocked pre-check, repeated under the lock.
            if (this.buffer == null || builder == null) return;

            synchronized (this.lock)
            {
                if (this.buffer == null || builder == null) return;

                // Mutates the caller's builder. idx counts 1, 2, 3… per bucket, and timestamp is
                // the server-adjusted time.
                builder.appendLong("idx", ++itemIndex);
                builder.appendLong("timestamp", StatisticsReporter.instance.getServerTimeMs());
                this.buffer.append(builder + "\n");
                // Past 7168 chars the buffer is flushed at once, e.g. 7000 buffered plus a
                // 200-char line. An already-armed timer stays armed and later finds the new,
                // smaller buffer.
                if (this.buffer.length() > 7 * 1024)
                {
                    flush();
                }
                else if (!flushScheduled)
                {
                    XLogHelper.debug(TAG, "auto flush start ...");
                    flushScheduled = true;
                    StatisticsReporter.instance.postDelayed(flushTask, 60000L);
                }
            }
        }
    }

}
