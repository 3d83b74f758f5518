/*
 * Sends a stream-state update to the go-live activity's view model, using the two flags captured
 * at construction. Every mode, whether 0, 1 or any other value, makes the same call.
 */
package app.live;

import com.drasavio.android.ui.home.live.core.NewGoLiveActivity;

public final class LiveActionRunnable implements Runnable {
    public final int mode;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final NewGoLiveActivity activity;

    /**
     * The mode comes last in the argument list, and the two flags are passed on in the order
     * given.
     */
    public LiveActionRunnable(NewGoLiveActivity newGoLiveActivity, boolean z, boolean z2, int i) {
        this.mode = i;
        this.activity = newGoLiveActivity;
        this.firstFlag = z;
        this.secondFlag = z2;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // The view model is looked up when the runnable runs, not when it is built.
                this.activity.getViewModel().updateStreamState(this.firstFlag, this.secondFlag);
                return;
            case 1:
                this.activity.getViewModel().updateStreamState(this.firstFlag, this.secondFlag);
                return;
            default:
                this.activity.getViewModel().updateStreamState(this.firstFlag, this.secondFlag);
                return;
        }
    }
}
