/*
 * Acts only when an Animation ends: in mode 0 it runs target as a callback, and otherwise it hides
 * target as a view.
 */
package app.callbacks;

import android.view.View;
import android.view.animation.Animation;

import kotlin.jvm.functions.Function0;

public final class VisibilityAnimationListener implements Animation.AnimationListener {
    public final Object target; // Function0 callback in mode 0, otherwise the View to hide
    public final int mode;

    public VisibilityAnimationListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // No-op
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // In non-zero modes target must be a View or the cast throws; in mode 0 a null target just
        // skips the call.
        if (mode != 0) {
            ((View) target).setVisibility(View.GONE);
        } else {
            Function0 callback = (Function0) target;
            if (callback != null) {
                callback.invoke();
            }
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        // No-op
    }
}
