package app.live;

import android.os.Handler;
import android.view.View;
import android.view.ViewPropertyAnimator;

import com.drasavio.android.ui.home.live.core.LiveInfoManageFragment;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.ranges.IntRange;

import app.diagnostics.InsightBuilder;
import app.math.MathUtils;
import app.random.RandomSource;
import app.random.RandomSources;
import app.rpc.RpcCall;
import app.status.RpcStatus;
import app.ui.binding.LiveRoomBinding2;

/**
 * Two jobs in one runnable: kind 0 drifts a reward view inside the fragment every 5 s; kind 1
 * cancels an RPC stream whose deadline passed.
 */
public final class FloatingViewDriftRunnable implements Runnable {
    public final Object target;
    public final long delay;
    public final int kind;

    public FloatingViewDriftRunnable(RpcCall ctx, long deadlineNanos) {
        this.kind = 1;
        this.target = ctx;
        this.delay = deadlineNanos;
    }

    public FloatingViewDriftRunnable(LiveInfoManageFragment fragment) {
        this.kind = 0;
        this.target = fragment;
        // Fragment mode always repeats every 5000 ms.
        this.delay = 5000L;
    }

    @Override
    public final void run() {
        long delayMillis = this.delay;
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                int DEFAULT_VALUE = LiveInfoManageFragment.DEFAULT_VALUE;
                LiveInfoManageFragment fragment = (LiveInfoManageFragment) target;
                fragment.getClass();

                try {

                    LiveRoomBinding2 liveRoomBinding = (LiveRoomBinding2) fragment.getBinding();
                    View rightLayout = liveRoomBinding.rightLayout;
                    View rewardTextTwo = liveRoomBinding.rewardTextThree;
                    // Names are crossed: the local rewardTextThree holds binding.rewardTextTwo and
                    // is hidden, while the local rewardTextTwo holds rewardTextThree and is the
                    // one animated.
                    View rewardTextThree = liveRoomBinding.rewardTextTwo;

                    if (rewardTextThree != null) {
                        rewardTextThree.setVisibility(View.GONE);
                    }
                    if (rewardTextTwo != null) {
                        rewardTextTwo.setVisibility(View.VISIBLE);
                    }
                    if (rewardTextTwo != null) {
                        int width = (rightLayout != null) ? rightLayout.getWidth() : 0;
                        int height = (rightLayout != null) ? rightLayout.getHeight() : 0;
                        int width2 = rewardTextTwo.getWidth();
                        int height2 = rewardTextTwo.getHeight();
                        // Only drifts when the view fits strictly inside rightLayout; a zero-size
                        // or missing layout skips the move.
                        if (width > width2 && height > height2) {
                            // Range keeps the view fully inside: layout width 300 and view width
                            // 100 give an X offset of 0..200.
                            IntRange rangeX = new IntRange(0, width - width2, 1);
                            RandomSource defaultRandom = RandomSources.DEFAULT;

                            float randomX = MathUtils.randomIn(rangeX, defaultRandom);

                            IntRange rangeY = new IntRange(0, height - height2, 1);

                            float randomY = MathUtils.randomIn(rangeY, defaultRandom);


                            // Moves by translation only, over 500 ms, so layout bounds never
                            // change.
                            ViewPropertyAnimator startX = rewardTextTwo.animate().translationX(randomX).translationY(randomY).setDuration(500L);
                            startX.start();
                        }
                    }
                } catch (Exception e) {

                }

                Handler handler = fragment.mainHandler;
                if (handler != null) {


                    // Re-posts itself, so the loop runs until mainHandler is null or the callbacks
                    // are removed.
                    handler.postDelayed(this, delayMillis);
                }
                break;
            }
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
