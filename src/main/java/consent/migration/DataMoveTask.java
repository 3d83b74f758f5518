/*
 * Runnable that checks both directories before doing any work. A null source or null destination
 * is logged as an illegal argument at level 6, and run returns. Otherwise it wraps itself in an
 * s0_2 with selector 9 and passes that to TelemetryUtils.pollUntilTrue with a 500 ms interval
 * given in nanoseconds.
 */
package consent.migration;

import androidx.lifecycle.s0_2;

import app.holder.MultiTypeHolder;

import app.telemetry.TelemetryUtils;

import java.io.File;
import java.util.concurrent.TimeUnit;

public final class DataMoveTask implements Runnable {

    public DataMoveTask(
            File origin,
            File destination,
            com.android.billingclient.api.c_2 api,
            MultiTypeHolder logger) {
        this.sourceDir =
                origin;
        this.targetDir =
                destination;
        this.billingClient =
                api;
        this.logger =
                logger;
    }

    @Override
    public final void run() {
        MultiTypeHolder
                log =
                this.logger;
        // The source is checked first, so when both directories are null only the source message
        // is logged.
        if (this.sourceDir == null) {
            MultiTypeHolder.logIllegalArgument(
                    log, "Can't move data from a null directory", null, 6);
        } else if (this.targetDir == null) {
            MultiTypeHolder.logIllegalArgument(
                    log, "Can't move data to a null directory", null, 6);
        } else {
            s0_2 task =
                    new s0_2(this, 9);
            TelemetryUtils.pollUntilTrue(
                    DELAY_NANOS,
                    task
            );
        }
    }

    /**
     * 500 ms converts to 500,000,000 ns.
     */
    public static final long DELAY_NANOS =
            TimeUnit.MILLISECONDS
                    .toNanos(500L);

    public final File sourceDir;

    public final File targetDir;

    public final com.android.billingclient.api.c_2 billingClient;

    public final MultiTypeHolder logger;
}
