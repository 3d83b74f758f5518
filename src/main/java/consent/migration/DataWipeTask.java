/*
 * Runnable that logs an illegal argument at level 6 and stops when the target directory is null.
 * Otherwise it wraps itself in an s0_2 with selector 10 and hands that to
 * TelemetryUtils.pollUntilTrue with a 500 ms interval in nanoseconds, mirroring DataMoveTask
 * without a source directory.
 */
package consent.migration;

import androidx.lifecycle.s0_2;

import app.holder.MultiTypeHolder;

import app.telemetry.TelemetryUtils;

import java.io.File;
import java.util.concurrent.TimeUnit;

public final class DataWipeTask implements Runnable {

    public DataWipeTask(
            File destinationDir,
            com.android.billingclient.api.c_2 billingClient,
            MultiTypeHolder logger) {
        this.targetDir =
                destinationDir;
        this.billingClient =
                billingClient;
        this.logger =
                logger;
    }

    @Override
    public final void run() {
        if (targetDir == null) {
            MultiTypeHolder.logIllegalArgument(
                    logger, "Can't wipe data from a null directory", null, 6);
        } else {
            s0_2
                    task =
                    new s0_2(this, 10);
            TelemetryUtils.pollUntilTrue(
                    DELAY_NANOS,
                    task
            );
        }
    }

    /**
     * Same value as DataMoveTask.DELAY_NANOS, 500,000,000 ns, kept as a separate constant.
     */
    public static final long DELAY_NANOS =
            TimeUnit.MILLISECONDS
                    .toNanos(500L);

    public final File targetDir;

    public final com.android.billingclient.api.c_2 billingClient;

    public final MultiTypeHolder logger;
}
