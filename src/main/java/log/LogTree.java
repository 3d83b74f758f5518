package log;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * One logging tree: formats each call (arguments and stack trace) and hands the finished line to
 * {@link #prepareLog}. The tag set on {@link #tag} applies to this thread's next line.
 */
public abstract class LogTree {
    public final ThreadLocal<String> tag = new ThreadLocal<>();

    /** Writes one finished line; the tag is read from {@link #tag}. */
    protected abstract void prepareLog(String message, Exception t, int priority);

    /** Logs an error with only its stack trace. */
    public void logThrowable(Exception throwable) {
        format(6, throwable, null);
    }

    /** Logs an error with only its stack trace; there is no message for the arguments. */
    public void logThrowableFormatted(Exception throwable, Object... args) {
        format(6, throwable, null, args);
    }

    public void logWithLevel(int priority, Exception t, String message, Object... args) {
        format(priority, t, message, args);
    }

    public void logFormatted(int priority, String message, Object... args) {
        format(priority, null, message, args);
    }

    private void format(int priority, Exception t, String message, Object... args) {
        if (message == null || message.isEmpty()) {
            if (t == null) {
                return;
            }
            message = stackTrace(t);
        } else {
            if (args != null && args.length > 0) {
                message = String.format(message, args);
            }
            if (t != null) {
                message = message + "\n" + stackTrace(t);
            }
        }
        prepareLog(message, t, priority);
    }

    private static String stackTrace(Throwable t) {
        StringWriter sw = new StringWriter(256);
        PrintWriter pw = new PrintWriter(sw, false);
        t.printStackTrace(pw);
        pw.flush();
        return sw.toString();
    }
}
