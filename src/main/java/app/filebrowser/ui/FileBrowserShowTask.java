/*
 * Runnable that drives the activity's send button and bottom bar, with the behaviour chosen by
 * mode. Mode 0 collapses the button to zero scale and makes it visible. Mode 1 hides the button.
 * Mode 2 slides the bottom bar back to translationY 0 with an overshoot over 300 ms. Any other
 * mode grows the button to full scale over 100 ms and runs a mode-0 task as the animation's start
 * action.
 */
package app.filebrowser.ui;

import android.view.View;
import android.view.animation.OvershootInterpolator;

import ir.belmevik.smartfilebrowser.acitivties.FileBrowserMainActivity;

public final class FileBrowserShowTask implements java.lang.Runnable {
    public final int mode;
    public final FileBrowserMainActivity activity;

    public FileBrowserShowTask(FileBrowserMainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                FileBrowserMainActivity sfbfilebrowser = this.activity;
                sfbfilebrowser.sendButton.setScaleX(0.0f);
                sfbfilebrowser.sendButton.setScaleY(0.0f);
                sfbfilebrowser.sendButton.setVisibility(View.VISIBLE);
                return;
            case 1:
                this.activity.sendButton.setVisibility(View.INVISIBLE);
                return;
            case 2:
                this.activity.bottomBar.animate().translationY(0.0f).setInterpolator(new OvershootInterpolator()).setDuration(300).start();
                return;
            default:
                FileBrowserMainActivity sfbfilebrowser2 = this.activity;
                // The nested mode-0 task runs when this animation starts, so the button becomes
                // visible at that moment rather than before the scale animation is set up.
                sfbfilebrowser2.sendButton.animate().setDuration(100).scaleX(1.0f).scaleY(1.0f).withStartAction(new FileBrowserShowTask(sfbfilebrowser2, 0)).start();
                return;
        }
    }
}
