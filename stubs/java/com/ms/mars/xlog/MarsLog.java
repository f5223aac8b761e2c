// Stand-in for the Mars log front (com.ms.mars.xlog, not available): formats each line and hands it to the
// appender set with setLogImp; without one, lines are dropped.
package com.ms.mars.xlog;

public class MarsLog {
    private static volatile Xlog logImp;

    public static void setLogImp(Xlog imp) {
        logImp = imp;
    }

    public static void appenderClose() {
        Xlog.close();
    }

    public static void d(String tag, String format, Object... args) {
        write(Xlog.LEVEL_DEBUG, tag, format, args);
    }

    public static void i(String tag, String format, Object... args) {
        write(Xlog.LEVEL_INFO, tag, format, args);
    }

    private static void write(int level, String tag, String format, Object... args) {
        Xlog imp = logImp;
        if (imp != null) {
            imp.write(level, tag, args == null || args.length == 0 ? format : String.format(format, args));
        }
    }
}
