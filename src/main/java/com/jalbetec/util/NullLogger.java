/*
 * Logger whose log method discards every message.
 */
package com.jalbetec.util;

public final class NullLogger
{

    public static void log(String tag, String msg)
    {
    }

    public NullLogger()
    {
    }
}
