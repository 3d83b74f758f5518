/*
 * Event listener that, on its first event while logcat capture is enabled in config, builds a
 * logcat command for error-level lines logged from the current moment on. It hands the command,
 * this reader and the received sink to a task run on a new background thread. The sink is also
 * kept as the listener.
 */
package app.logcat;

import kotlin.collections.CollectionsKt;
import bitmap.BitmapUpdateTask;
import config.LogcatConfig;
import analytics.posthog.Analytics;
import analytics.posthog.EventListener;
import analytics.posthog.LogSink;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;


public final class LogcatReader implements EventListener {
    /**
     * Static, so only the first start across all instances proceeds. Later events return early,
     * and this class never clears the flag.
     */
    public static volatile boolean started = false;
    public final LogcatConfig config;
    public volatile boolean stopRequested = false;
    public Thread readerThread;
    public Analytics listener;

    public LogcatReader(LogcatConfig logcatConfig) {
        this.config = logcatConfig;
    }

    @Override
    public final void onEvent(LogSink logSink) {
        if (started) {
            return;
        }
        // A disabled config returns before the flag is set, so a later event can still start
        // capture if the config becomes enabled.
        if (!this.config.flags.enabled) {
            return;
        }
        started = true;
        this.listener = logSink;
        // threadtime is the format LogLineParser expects, and the *:E filter keeps only error and
        // fatal priority lines from every tag.
        List<String> startArgs = CollectionsKt.mutableListOf(new String[]{"logcat", "-v", "threadtime", "*:E"});

        // only lines logged from now on
        startArgs.add("-T");

        Format dateFormat = new SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.ROOT);
        // Formatted without a year, matching the threadtime timestamp layout; logcat prints only
        // lines at or after this time.
        startArgs.add(dateFormat.format(Long.valueOf(System.currentTimeMillis())));
        // Cleared before the new thread starts, so the new reader does not see a stop left over
        // from an earlier run.
        this.stopRequested = false;
        Thread thread = this.readerThread;
        // Any earlier reader thread is interrupted before it is replaced, and errors from the
        // interrupt are ignored.
        if (thread != null) {
            try {
                thread.interrupt();
            } catch (Throwable th) {
            }
        }
        Thread thread2 = new Thread(new BitmapUpdateTask(startArgs, 15, this, logSink));
        this.readerThread = thread2;
        thread2.start();
    }
}
