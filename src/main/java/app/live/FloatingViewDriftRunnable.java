/*
 * Moves a reward label of the live-info fragment to a random spot, then posts itself again on the
 * fragment's main handler, so the move repeats for as long as a handler is available. Each pass
 * shows one binding view and hides another. The label only moves when the surrounding layout is
 * larger than it in both directions.
 */
package app.live;

import android.os.Handler;
import android.view.View;
import android.view.ViewPropertyAnimator;

import com.drasavio.android.ui.home.live.core.LiveInfoManageFragment;

import kotlin.ranges.IntRange;

import kotlin.random.Random;
import kotlin.ranges.RangesKt;
import app.ui.binding.LiveInfoManageBinding;

/**
 * Drifts a reward view inside the fragment every 5 s (kind 0); the RPC-deadline kind that no code
 * of the app constructs stands in FloatingViewDriftRunnableLibraryKinds.
 */
public final class FloatingViewDriftRunnable implements Runnable {
    public final Object target;
    public final long delay;
    public final int kind;

    /**
     * The only constructor here fixes kind 0 and a repeat delay of 5000 ms.
     */
    public FloatingViewDriftRunnable(LiveInfoManageFragment fragment) {
        this.kind = 0;
        this.target = fragment;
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

                // Any exception while reading the binding or animating is swallowed, so the
                // rescheduling below still happens.
                try {

                    LiveInfoManageBinding liveRoomBinding = (LiveInfoManageBinding) fragment.getBinding();
                    View rightLayout = liveRoomBinding.rightLayout;
                    // The local named rewardTextTwo holds the binding's rewardTextThree, and the
                    // local named rewardTextThree holds the binding's rewardTextTwo. The binding's
                    // rewardTextThree is the view that is shown and moved below.
                    View rewardTextTwo = liveRoomBinding.rewardTextThree;
                    View rewardTextThree = liveRoomBinding.rewardTextTwo;

                    if (rewardTextThree != null) {
                        rewardTextThree.setVisibility(View.GONE);
                    }
                    if (rewardTextTwo != null) {
                        rewardTextTwo.setVisibility(View.VISIBLE);
                    }
                    if (rewardTextTwo != null) {
                        // A missing layout counts as size 0, and so does a layout that has not
                        // been measured yet, so in both cases the label stays where it is.
                        int width = (rightLayout != null) ? rightLayout.getWidth() : 0;
                        int height = (rightLayout != null) ? rightLayout.getHeight() : 0;
                        int width2 = rewardTextTwo.getWidth();
                        int height2 = rewardTextTwo.getHeight();
                        // Example: a 300 x 200 layout and a 100 x 50 label give x in 0..200 and y
                        // in 0..150, with both ends included. The translation is an offset from
                        // the label's own layout position.
                        if (width > width2 && height > height2) {
                            IntRange rangeX = new IntRange(0, width - width2);
                            Random defaultRandom = Random.Default;

                            float randomX = RangesKt.random(rangeX, defaultRandom);

                            IntRange rangeY = new IntRange(0, height - height2);

                            float randomY = RangesKt.random(rangeY, defaultRandom);


                            // The 500 ms glide is much shorter than the 5 s repeat, so one move
                            // finishes before the next one starts.
                            ViewPropertyAnimator startX = rewardTextTwo.animate().translationX(randomX).translationY(randomY).setDuration(500L);
                            startX.start();
                        }
                    }
                } catch (Exception e) {

                }

                Handler handler = fragment.getMainHandler();
                if (handler != null) {


                    // Posts this same instance again. With no handler, the drift stops after this
                    // pass.
                    handler.postDelayed(this, delayMillis);
                }
                break;
            }
        }
        return;
    }
}
