/*
 * Subclass write logs the raw format string again under "SMGateway" and ignores the arguments.
 */
package app.gateway.log;

import com.lorrenia.gateway.util.LogUtils;

public class LogcatLogger extends BaseLogger {
    @Override
    public void write(String format, Object... args) {
        LogUtils.log("SMGateway", format);
    }
}
