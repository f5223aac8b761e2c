/*
 * Samples device CPU and memory usage on a background thread and reads a hardware name from
 * /proc/cpuinfo, exposing the latest values through static getters. Each getter goes through
 * getSampler, which lazily creates one shared UsageSampler and calls touch. touch starts the
 * sampling thread when none is running and records the access time. The thread exits once 30 s
 * pass without a getter call, so the next getter restarts it.
 */
package com.jalbetec.telemetry;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.jalbetec.util.StreamContext;

import java.io.BufferedReader;
import java.io.FileReader;

/**
 * 设备使用量监控器
 * 监控CPU使用率、内存使用率和硬件信息
 * 用于性能监控和统计报告
 */
public class DeviceUsageMonitor {
    private static UsageSampler sampler;
    private static Object lock = new Object();

    private static class UsageSampler
    {
        /**
         * Hardware is read once here. CPU and memory values stay 0 until the thread started by
         * touch runs a refresh.
         */
        public UsageSampler()
        {
            readHardware();
        }

        private void monitorLoop()
        {
            do
            {
                // A refresh runs when over 60 s have passed since lastRefreshMs. That field is
                // written only when a read fails, so normally every 10 s pass refreshes, while a
                // failure holds off the next refresh for about a minute.
                if (System.currentTimeMillis() - lastRefreshMs > 60000)
                {
                    refreshMemory();
                    refreshCpu();
                }

                try
                {
                    Thread.sleep(1000 * 10);
                }
                catch (InterruptedException e)
                {
                }
            } while (System.currentTimeMillis() - lastAccessMs <= 30000);

            // Reached after 30 s with no touch; clearing the flag lets the next touch start a
            // fresh thread.
            sampling = false;
        }

        protected void refreshCpu()
        {
            // Reset first so that a skipped or failed sample reports 0 rather than a stale value.
            cpuUsage = 0;
            if (Build.VERSION.SDK_INT >= 26) {
                // API 26 及以上跳过 CPU 采样
                return;
            }
            try
            {
                BufferedReader localBufferedReader = new BufferedReader(new FileReader("/proc/stat"));
                // The first /proc/stat line holds the aggregate cpu counters. The split is capped
                // at 9 tokens (the label plus counters), and a line with fewer tokens is ignored.
                String[] values = localBufferedReader.readLine().split("[ ]+", 9);
                localBufferedReader.close();

                if (values == null || values.length < 9) {
                    return;
                }

                long idle = Long.parseLong(values[4]);
                // current sums counters 1 to 7 as total jiffies, and busy is that total minus the
                // idle counter at index 4.
                long current = Long.parseLong(values[1]) + Long.parseLong(values[2])
                             + Long.parseLong(values[3]) + Long.parseLong(values[4])
                             + Long.parseLong(values[5]) + Long.parseLong(values[6])
                             + Long.parseLong(values[7]);

                long busy = current - idle;

                // The ratio is the change in busy time over the change in total time, and prevIdle
                // carries the previous busy count. Example: previous total 1000 and busy 400, now
                // 1200 and 500, gives (500-400)/(1200-1000) = 0.5. The first sample compares
                // against zeros, so it gives the average since boot.
                long diff = current - prevTotal;
                long diffIdle = busy - prevIdle;
                if (diff > 0) {
                    cpuUsage =1.0f * diffIdle / diff;
                } else {
                    cpuUsage = 0;
                }
                prevTotal = current;
                prevIdle = busy;
            }
            catch (Exception localException)
            {
                lastRefreshMs = System.currentTimeMillis();
                return;
            }
        }

        private void refreshMemory()
        {
            memTotal= 0;
            memAvail= 0;
            memUsage= 0;
            try
            {
                // ActivityManager reports bytes, and usage is (total - avail) / total. For
                // example, 4000 total and 1000 available give 0.75, and a total of 0 gives 0.
                ActivityManager manager = (ActivityManager) StreamContext.getInstance().getAppContext().getSystemService(Context.ACTIVITY_SERVICE);
                ActivityManager.MemoryInfo meminfo = new ActivityManager.MemoryInfo();
                manager.getMemoryInfo(meminfo);

                memTotal = meminfo.totalMem;
                memAvail = meminfo.availMem;
                memUsage = memTotal > 0 ? (1.0f * (memTotal - memAvail) / memTotal) : 0;
                return;
            }
            catch (Exception e)
            {
                // Fallback when the system service call throws: parse the kB values on the
                // MemTotal and MemAvailable lines of /proc/meminfo, stopping once both are
                // positive. The units cancel in the ratio.
                try
                {
                    BufferedReader localBufferedReader = new BufferedReader(new FileReader("/proc/meminfo"));
                    String str = localBufferedReader.readLine();
                    while (str != null)
                    {
                        if (str.startsWith("MemTotal:")) {
                            this.memTotal = Integer.parseInt(str.split("[ ]+", 3)[1]);
                        } else if (str.startsWith("MemAvailable:")) {
                            this.memAvail = Integer.parseInt(str.split("[ ]+", 3)[1]);
                        }
                        if ((this.memAvail > 0L) && (this.memTotal > 0L)) {
                            break;
                        }
                        str = localBufferedReader.readLine();
                    }
                    localBufferedReader.close();
                    this.memUsage = (this.memTotal > 0L ? 1.0F * (this.memTotal - this.memAvail) / this.memTotal : 0.0F);
                }
                catch (Exception e1)
                {
                    lastRefreshMs = System.currentTimeMillis();
                }
            }
        }

        long memTotal = 0;
        long memAvail = 0;

        /**
         * Previous busy and total jiffy counts, carried between CPU samples.
         */
        long prevIdle = 0;
        long prevTotal = 0;

        float cpuUsage = 0;
        float memUsage = 0;
        String hardware = null;
        long lastRefreshMs = 0;
        boolean sampling = false;
        long lastAccessMs = System.currentTimeMillis();

        private void startMonitor()
        {
            sampling = true;
            new Thread(() -> {
                monitorLoop();
            }).start();
        }

        private void readHardware()
        {
            BufferedReader br = null;
            try
            {
                br = new BufferedReader(new FileReader("/proc/cpuinfo"));
                int lineNo = 0;
                String line;
                while ((line = br.readLine()) != null)
                {
                    if (lineNo == 0)
                    {
                        String[] tags = line.split(":\\s+", 2);
                        if (tags != null && tags.length > 1) tags[1].trim();
                    }
                    else if (line.startsWith("Hardware"))
                    {
                        // A line such as "Hardware : abc" yields "abc"; read errors leave hardware
                        // null.
                        String[] tags = line.split(":", 2);
                        if (tags != null && tags.length > 1) hardware = tags[1].trim();
                    }
                    lineNo++;
                }
            }
            catch (Exception e)
            {

            }
            finally
            {
                try
                {
                    if (br != null) br.close();
                }
                catch (Exception e)
                {

                }
            }
        }

        public void touch()
        {
            if (!sampling) startMonitor();
            lastAccessMs = System.currentTimeMillis();
        }

        public String getHardware()
        {
            // Falls back to "unknown" whenever hardware is null, since TextUtils.isEmpty treats
            // null as empty.
            return hardware != null ? hardware
                    : TextUtils.isEmpty(hardware) ? "unknown" : hardware;
        }
    }

    public static String getHardware()
    {
        return getSampler().getHardware();
    }

    public static float getCpuUsage()
    {
        return getSampler().cpuUsage;
    }

    public static float getMemUsage()
    {
        return getSampler().memUsage;
    }

    private static UsageSampler getSampler()
    {
        // Creation is double-checked under lock. Every call then touches the sampler, keeping its
        // thread alive.
        if (sampler == null) {
            synchronized (lock)
            {
                if (sampler == null) sampler = new UsageSampler();
            }
        }
        sampler.touch();
        return sampler;
    }

}
