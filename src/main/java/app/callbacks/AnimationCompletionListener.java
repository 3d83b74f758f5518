/*
 * Drives a view's visibility from an Animation's lifecycle and can run a callback when the
 * animation ends. Mode 0 reveals the view as the animation starts. Any other mode leaves the start
 * alone and hides the view once the animation ends.
 */
package app.callbacks;

import android.view.View;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AnimationCompletionListener implements Animation.AnimationListener {
    public final View view;
    public final Function0<Unit> callback;
    // 0: show on start, callback on end; otherwise hide then callback on end
    public final int mode;

    public AnimationCompletionListener(
            @NonNull View view,
            @Nullable Function0<Unit> callback,
            int mode
    ) {
        this.mode = mode;
        this.view = view;
        this.callback = callback;
    }

    private void handleStart(Animation animation) {
        if (mode == 0) {
            view.setVisibility(View.VISIBLE);
        }
        // else: do nothing on start for hide
    }

    /**
     * The view is set to GONE before the callback runs, so the callback already sees it hidden; a
     * null callback just skips the call.
     */
    private void handleEnd(Animation animation) {
        if (mode != 0) {
            view.setVisibility(View.GONE);
        }
        if (callback != null) {
            callback.invoke();
        }
    }

    @Override
    public void onAnimationStart(Animation animation) {
        handleStart(animation);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        handleEnd(animation);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        handleRepeat(animation);
    }

    /**
     * Repeats change nothing in either mode.
     */
    private void handleRepeat(Animation animation) {
    }
}
