/*
 * A static holder for the log listener; callers such as ActivityCallbacks use it directly, so it
 * must be set before they log.
 */
package com.galtara.services;

/** Where log lines and errors go; the activity points it at crash reporting. */
public final class LogSink {
    public static LogListener listener;

    public interface LogListener {
        void log(String msg);

        void log(Throwable t);
    }
}
