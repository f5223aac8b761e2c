/*
 * Logs messages to the Android console and, when app resources enable it, to per-day files in the
 * app's external cache "logger" directory. Static Logger methods forward to a lazily built
 * LoggerImpl singleton. That singleton prints to Log when printing is on, and queues a LogEntry
 * for the LogWriterThread when writing is on. The writer thread takes entries one at a time,
 * formats each with a timestamp and tag, and appends it to level files chosen by the configured
 * level and to a file named after its tag. writeCrashLog skips the queue and appends directly to a
 * daily crash file on the calling thread.
 */
package com.qm.core;

import android.app.Application;
import android.content.res.Resources;
import android.os.Environment;
import android.text.format.DateFormat;
import android.util.Log;

import androidx.annotation.NonNull;

import java.io.BufferedWriter;
import java.io.Closeable;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;

public class Logger {

    /**
     * Any close failure is printed and swallowed, so cleanup after writing or stack-trace capture
     * never throws; null is ignored.
     */
    private static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes one crash record synchronously, independent of the logger_write setting and of the
     * writer thread. It returns without writing when external storage is not mounted or no
     * application or external cache directory is available.
     */
    public static void writeCrashLog(String message, Thread t, Throwable e) {
        // 首先判断是否有外部存储器
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            Application context = AppContext.getApplication2();
            if (context == null) return;
            File cacheDir = context.getExternalCacheDir();//获取系统管理的sd卡缓存文件
            if (cacheDir == null) return;
            String filePath = cacheDir.getPath() + File.separator + "logger";
            // One file per day, named Crash followed by the yyyyMMdd date, so crash records from
            // the same day accumulate in one file.
            String fileName = "Crash" + DateFormat.format("yyyyMMdd", System.currentTimeMillis()) + ".log";
            File file = new File(filePath, fileName);
            // mkdirs creates the logger directory on first use; a createNewFile failure is only
            // printed, and the FileWriter below still tries to open the file.
            if (!file.exists()) {
                file.getParentFile().mkdirs();
                try {
                    file.createNewFile();
                } catch (Exception exx) {
                    exx.printStackTrace();
                }
            }

            // The record starts with a line break and adds the message, thread name and stack
            // trace only for non-null arguments, each ending in \r\n.
            String log = "\r\n";
            if (message != null) {
                log += message + "\r\n";
            }
            if (t != null) {
                log += "Thread=" + t.getName() + "\r\n";
            }
            if (e != null) {
                StringWriter sw = new StringWriter();
                PrintWriter pw = new PrintWriter(sw);
                e.printStackTrace(pw);
                String stackTrace = sw.getBuffer().toString();
                closeQuietly(sw);
                closeQuietly(pw);
                log += stackTrace + "\r\n";
            }
            BufferedWriter bufferedWriter = null;
            try {
                // true opens the file in append mode; a new writer is opened and closed for each
                // crash record, and write failures are swallowed.
                FileWriter fileWriter = new FileWriter(file, true);
                bufferedWriter = new BufferedWriter(fileWriter);
                bufferedWriter.write(String.format("[%s][%s] [%s]", DateFormat.format("yyyy-MM-dd kk:mm:ss.SSS", System.currentTimeMillis()).toString(), "Crash", log));
                bufferedWriter.newLine();
                bufferedWriter.flush();
            } catch (Exception er) {

            } finally {
                closeQuietly(bufferedWriter);
            }
        }
    }


    public static void debug(String log) {
        LoggerImpl.getInstance().debug("DEBUG", log);
    }

    public static void debugTag(String tag, String log) {
        LoggerImpl.getInstance().debug(tag, log);
    }

    public static void error(String log) {
        LoggerImpl.getInstance().error("ERROR", log);
    }

    public static void errorTag(String tag, String log) {
        LoggerImpl.getInstance().error(tag, log);
    }

    public static void error(String tag, String log, Throwable throwable) {
        LoggerImpl.getInstance().errorWithThrowable(tag, log, throwable);
    }

    public static void errorTag(String tag, Throwable throwable) {
        LoggerImpl.getInstance().errorWithThrowable(tag, throwable.getLocalizedMessage(), throwable);
    }

    public static void error(Throwable throwable) {
        LoggerImpl.getInstance().errorWithThrowable("ERROR", throwable.getLocalizedMessage(), throwable);
    }

    public static void info(String tag, String log) {
        LoggerImpl.getInstance().info(tag, log);
    }

    public static void warn(String tag, String log) {
        LoggerImpl.getInstance().warn(tag, log);
    }

    /**
     * Holds the console and file settings read once from resources, plus the writer thread when
     * file writing is on.
     */
    private static final class LoggerImpl {
        private static LoggerImpl instance = null;
        // 是否输出log
        private boolean printEnabled = false;
        // 是否写入log到文件
        private boolean writeEnabled = false;
        /**
         * Threshold for level files, with entry levels 1 info, 2 debug, 3 warning and 4 error;
         * stays 1 when the resource is missing.
         */
        private int level = 1;
        private LogWriterThread writerThread = null;
        /**
         * Tags that may get their own per-tag file; starts with the four level names and is passed
         * by reference to the writer thread.
         */
        private List<String> tags = new ArrayList<>();

        /**
         * Creates the instance on the first log call, checking again inside the class lock before
         * constructing.
         */
        private static LoggerImpl getInstance() {
            if (null == instance) {
                synchronized (LoggerImpl.class) {
                    if (null == instance) {
                        instance = new LoggerImpl();
                    }
                }
            }
            return instance;
        }

        private LoggerImpl() {
            try {
                tags.add("INFO");
                tags.add("DEBUG");
                tags.add("WARNING");
                tags.add("ERROR");
                // If AppContext yields no Application, the NullPointerException here lands in the
                // outer catch and file writing stays off.
                Application application = AppContext.getApplication2();
                Resources resources = application.getResources();
                try {
                    // Each setting is looked up by resource name; when it is absent, getIdentifier
                    // returns 0, the get call throws, and the field keeps its default (false,
                    // false, 1, no extra tags).
                    int res = resources.getIdentifier("logger_write", "bool", application.getPackageName());
                    writeEnabled = resources.getBoolean(res);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    int res = resources.getIdentifier("logger_print", "bool", application.getPackageName());
                    printEnabled = resources.getBoolean(res);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    int res = resources.getIdentifier("logger_level", "integer", application.getPackageName());
                    level = resources.getInteger(res);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    int res = resources.getIdentifier("tags", "string", application.getPackageName());
                    String tmpStr = resources.getString(res);
                    // Split on commas without trimming, so "A, B" gives the tags "A" and " B";
                    // these are added after the four defaults, and duplicates are kept.
                    List tmpList = Arrays.asList(tmpStr.split(","));
                    tags.addAll(tmpList);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The thread exists only when writing is enabled; enqueue checks both the flag and
                // the thread, so entries are dropped otherwise.
                if (writeEnabled) {
                    writerThread = new LogWriterThread(level, tags);
                    // Lowest priority keeps file writing behind the app's other threads.
                    writerThread.setPriority(Thread.MIN_PRIORITY);
                    writerThread.start();// 开启线程
                }
            } catch (Exception e) {
                e.printStackTrace();
                android.util.Log.e("ERROR", "init logger error!!!!! \n stop write log file!!!!!", e);
                writeEnabled = false;
            }
        }


        /**
         * Each level method prints with the caller location when printing is on, and separately
         * queues the raw message, without location, at its numeric level (debug is 2).
         */
        private void debug(String tag, String log) {
            if (printEnabled) {
                Log.d(tag, formatMessage(log));
            }
            this.log(2, tag, log);
        }

        private void error(String tag, String log) {
            if (printEnabled) {
                Log.e(tag, formatMessage(log));
            }
            this.log(4, tag, log);
        }

        /**
         * Carries the throwable as well, so the console shows its stack trace and the file record
         * appends it after the message.
         */
        private void errorWithThrowable(String tag, String log, Throwable throwable) {
            if (printEnabled) {
                Log.e(tag, formatMessage(log), throwable);
            }
            this.enqueue(4, tag, log, throwable);
        }

        private String formatMessage(String log) {
            // A null message is replaced only for the console; the queued entry keeps null.
            if (log == null) log = "log text be null";
            return callerLocation() + log;
        }

        private String callerLocation() {
            // Index 5 is a fixed depth counted from this method through formatMessage, the
            // LoggerImpl level method and the public Logger method. The reported location
            // therefore depends on that exact call chain, and adding or removing a wrapper layer
            // shifts which frame is printed.
            final StackTraceElement caller = new Exception().getStackTrace()[5];
            return "["
                    + caller.getFileName()
                    + " | "
                    + caller.getLineNumber()
                    + " | "
                    + caller.getMethodName() + "]" + ": ";
        }

        private void info(String tag, String log) {
            if (printEnabled) {
                Log.i(tag, formatMessage(log));
            }
            this.log(1, tag, log);
        }

        private void log(int level, String tag, String log) {
            this.enqueue(level, tag, log, null);
        }


        /**
         * Only builds the entry on the logging thread; formatting and file I/O happen later on the
         * writer thread, so the written timestamp is when the entry is processed, not when it was
         * logged.
         */
        private void enqueue(int level, String tag, String log, Throwable t) {
            if (writeEnabled) {
                if (null != writerThread) {
                    LogWriterThread.LogEntry entry = new LogWriterThread.LogEntry();
                    entry.level = level;
                    entry.tag = tag;
                    entry.message = log;
                    entry.throwable = t;
                    //向队列添加对象.
                    writerThread.enqueue(entry);
                }

            }
        }

        private void warn(String tag, String log) {
            if (printEnabled) {
                Log.w(tag, formatMessage(log));
            }
            this.log(3, tag, log);
        }


        /**
         * Single consumer thread that owns the writers map; prepareWriter and writeLine are
         * reached only from run, so open writers are touched by this thread alone.
         */
        private static final class LogWriterThread extends Thread {
            private boolean running = true;
            private LinkedBlockingQueue<LogEntry> queue;
            private List<String> allowedTags;
            private int level;
            /**
             * Cached appending writer per tag or level name, kept open across entries and replaced
             * when that day's file does not yet exist.
             */
            private Map<String, BufferedWriter> writers = new HashMap<>();

            //添加到队列。
            private void enqueue(LogEntry entry) {
                // Drops the entry with a console error once more than 100 are waiting, so a single
                // producer can fill the queue to at most 101. The queue itself is unbounded, so
                // put does not block.
                if (null != queue) try {
                    int size = queue.size();
                    if (size > 100) {// 大于100个
                        Log.e("LOGGER", "log queue not work, the size > 100");
                        return;
                    }
                    queue.put(entry);
                } catch (Exception e) {
                    Log.e("LOGGER", "log queue add exception!!", e);
                }
            }

            // 日志写入对应tag文件, 需要时创建文件.
            private boolean prepareWriter(String tag) throws IOException {
                // A tag outside the allowed list never gets a file, and false tells the caller to
                // skip writing.
                boolean allow = allowedTags.contains(tag);
                if (!allow) return false;
                // 首先判断是否有外部存储器
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    Application context = AppContext.getApplication2();
                    if (context == null) return false;
                    File cacheDir = context.getExternalCacheDir();//获取系统管理的sd卡缓存文件
                    if (cacheDir == null) return false;
                    String filePath = cacheDir.getPath() + File.separator + "logger";
                    // The name is the tag followed by the yyyyMMdd day and .log, so each tag
                    // starts a new file each day.
                    String fileName = tag + DateFormat.format("yyyyMMdd", System.currentTimeMillis()) + ".log";
                    File file = new File(filePath, fileName);
                    // A missing file means a new day or a deleted file, so the cached writer for
                    // the old file is closed and dropped before a new one is opened below.
                    if (!file.exists()) {
                        closeQuietly(writers.remove(tag));
                        file.getParentFile().mkdirs();
                        file.createNewFile();
                    }
                    BufferedWriter bufferedWriter = writers.get(tag);
                    if (null == bufferedWriter) {
                        FileWriter fileWriter = new FileWriter(file, true);
                        bufferedWriter = new BufferedWriter(fileWriter);
                        writers.put(tag, bufferedWriter);
                    }
                    return true;
                }
                return false;
            }

            private void writeEntry(LogEntry entry) throws IOException {
                String tag = entry.tag;
                String log = entry.message;
                Throwable t = entry.throwable;
                // Skips an entry with neither message nor throwable; otherwise a null tag or
                // message becomes an empty string.
                if (null == log && null == t) return;// 无效消息
                if (null == tag) tag = "";
                if (null == log) log = "";
                String stackTrace = null;
                if (null != t) {
                    StringWriter sw = new StringWriter();
                    PrintWriter pw = new PrintWriter(sw);
                    t.printStackTrace(pw);
                    stackTrace = sw.getBuffer().toString();
                    closeQuietly(sw);
                    closeQuietly(pw);
                }
                String finalLog;
                if (null != stackTrace) {
                    // Record format is [timestamp][tag] [message], with the stack trace after a
                    // \r\n inside the last brackets.
                    finalLog = String.format("[%s][%s] [%s]", DateFormat.format("yyyy-MM-dd kk:mm:ss.SSS", System.currentTimeMillis()).toString(), tag, log + "\r\n" + stackTrace);
                } else {
                    finalLog = String.format("[%s][%s] [%s]", DateFormat.format("yyyy-MM-dd kk:mm:ss.SSS", System.currentTimeMillis()).toString(), tag, log);
                }
                // 记录级别: 低级别依次写入所有更高级别的文件
                switch (this.level) {
                    // With level 2, a warning entry (3) skips writeInfo, is written by writeDebug
                    // (3 > 1) and writeWarning (3 > 2), and is skipped by writeError (3 > 3 is
                    // false). A level outside 1 to 4 matches no case and writes no level file.
                    case 1:
                        writeInfo(entry.level, finalLog);
                    case 2:
                        writeDebug(entry.level, finalLog);
                    case 3:
                        writeWarning(entry.level, finalLog);
                    case 4:
                        writeError(entry.level, finalLog);
                }
                // Apart from the level files, the entry also goes to a file named after its own
                // tag when that tag is allowed.
                if (prepareWriter(tag)) {
                    // 输出日志
                    writeLine(writers.get(tag), finalLog);
                }
            }

            /**
             * Flushes after every line so records reach the file without waiting for close; a null
             * writer is ignored.
             */
            private static void writeLine(BufferedWriter bufferedWriter, String line) throws IOException {
                if (null != bufferedWriter) {
                    bufferedWriter.write(line);
                    bufferedWriter.newLine();
                    bufferedWriter.flush();
                }
            }

            /**
             * Each level writer admits the entry only above its threshold: info above 0, debug
             * above 1, warning above 2, error above 3. IOExceptions are swallowed so one failing
             * file does not stop the others.
             */
            private void writeDebug(int level, String line) {
                // 记录级别
                try {
                    if (level > 1 && prepareWriter("DEBUG")) {
                        writeLine(writers.get("DEBUG"), line);
                    }
                } catch (IOException ignored) {
                }
            }

            private void writeError(int level, String line) {
                // 记录级别
                try {
                    if (level > 3 && prepareWriter("ERROR")) {
                        writeLine(writers.get("ERROR"), line);
                    }
                } catch (IOException ignored) {
                }
            }

            private void writeInfo(int level, String line) {
                try {
                    if (level > 0 && prepareWriter("INFO")) {
                        writeLine(writers.get("INFO"), line);
                    }
                } catch (IOException ignored) {
                }
            }


            private void writeWarning(int level, String line) {
                try {
                    if (level > 2 && prepareWriter("WARNING")) {
                        writeLine(writers.get("WARNING"), line);
                    }
                } catch (IOException ignored) {
                }
            }

            @Override
            public void run() {
                // take blocks until an entry arrives; any exception from writing is logged and the
                // loop keeps consuming.
                while (running) try {
                    writeEntry(queue.take());
                } catch (Exception e) {
                    Log.e("LOGGER", "write log exception! \r\n", e);
                }
            }

            /**
             * Keeps the caller's tag list by reference, so it sees the tags LoggerImpl collected.
             */
            private LogWriterThread(int level, List<String> allowedTags) {
                super();
                this.queue = new LinkedBlockingQueue<>();
                this.allowedTags = allowedTags;
                this.level = level;
            }

            /**
             * Plain data record filled by LoggerImpl.enqueue and read only by writeEntry; toString
             * leaves out the level and throwable.
             */
            private static final class LogEntry {
                private String tag;
                private String message;
                private Throwable throwable;
                private int level;

                @Override
                @NonNull
                public String toString() {
                    return "tag=" + tag + "\nlog=" + message;
                }
            }
        }

    }


}
