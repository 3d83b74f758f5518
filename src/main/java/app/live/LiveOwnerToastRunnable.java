/*
 * Shows a message on the go-live screen from one string resource, formatted with the text given at
 * construction. Both branches of the mode switch make the same call, so the mode does not change
 * the result.
 */
package app.live;

import com.drasavio.android.ui.home.live.core.NewGoLiveActivity;

import app.base.BaseActivity;

public final class LiveOwnerToastRunnable implements Runnable {
    public final int mode;
    public final NewGoLiveActivity activity;
    public final String text;

    public LiveOwnerToastRunnable(NewGoLiveActivity newGoLiveActivity, String str, int i) {
        this.mode = i;
        this.activity = newGoLiveActivity;
        this.text = str;
    }

    @Override
    public final void run() {
        NewGoLiveActivity activity = this.activity;
        String text = this.text;
        switch (this.mode) {
            case 0:
                int i = NewGoLiveActivity.DEFAULT_TYPE;
                // The stored text is the resource's only format argument.
                BaseActivity.showMessage(activity, activity.getString(2132021354, text), 0, 6);
                return;
            default:
                int i2 = NewGoLiveActivity.DEFAULT_TYPE;
                BaseActivity.showMessage(activity, activity.getString(2132021354, text), 0, 6);
                return;
        }
    }
}
