package app.live;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import app.diagnostics.InsightBuilder;
import app.rpc.RpcCall;
import app.status.RpcStatus;

/**
 * The kind of FloatingViewDriftRunnable that no code of the app constructs, moved out of it: kind 1
 * cancels an RPC stream whose deadline passed. Its classes (an RPC library's call, status and
 * insight) exist nowhere, so this file stays out of the build.
 */
public final class FloatingViewDriftRunnableLibraryKinds implements Runnable {
    public final Object target;
    public final long delay;
    public final int kind;

    public FloatingViewDriftRunnableLibraryKinds(RpcCall ctx, long deadlineNanos) {
        this.kind = 1;
        this.target = ctx;
        this.delay = deadlineNanos;
    }

    @Override
    public final void run() {
        long delayMillis = this.delay;
        Object target = this.target;
        switch (this.kind) {
            default:
                InsightBuilder insight = new InsightBuilder(1);
                RpcCall dDispatcher = (RpcCall) target;
                dDispatcher.stream.appendInsight(insight);
                // In this mode delay holds nanoseconds, not milliseconds.
                long intervalNanos = java.util.concurrent.TimeUnit.SECONDS.toNanos(1L);
                // Whole seconds; example 1500000000 ns gives 1, with remainder 500000000.
                long overdueNanos = Math.abs(delayMillis) / intervalNanos;
                long remainingNanos = Math.abs(delayMillis) % intervalNanos;
                StringBuilder builder = new StringBuilder();
                builder.append("deadline exceeded after ");
                // A negative deadline gets a leading minus on the magnitude.
                if (delayMillis < 0) {

                    builder.append('-');
                }




                StringBuilder secBuilder = builder.append(overdueNanos);
                // Nine-digit fraction: 500000000 becomes ".500000000", so the message reads
                // "1.500000000s.".
                String timeString = String.format(Locale.US, ".%09d", Long.valueOf(remainingNanos));
                secBuilder.append(timeString).append("s. ").append(insight);
                StringBuilder fullBuilder = builder;
                // Cancels the stream with DEADLINE_EXCEEDED and the built message, including the
                // collected insight.
                dDispatcher.stream.cancel(RpcStatus.DEADLINE_EXCEEDED.withDescription(fullBuilder.toString()));
        }
        return;
    }
}
