package app.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.appcompat.widget.ActionBarOverlayLayout;
import androidx.transition.Transition;

import com.drasavio.android.widget.RollingNumberView;

import java.util.ArrayList;

public final class AnimatorCallbackAdapter extends AnimatorListenerAdapter {
    public final int kind;
    public final Object target;

    public AnimatorCallbackAdapter(Object obj, int i) {
        super();
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        // Only kind 2 acts on cancel; every other kind does nothing, as the base class does.
        switch (this.kind) {
            case 2:
                ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout) this.target;
                actionBarOverlayLayout.w = null;
                actionBarOverlayLayout.j_2 = false;
                return;
            default:
                super.onAnimationCancel(animator);
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0:
                RollingNumberView rollingNumberView = (RollingNumberView) this.target;
                rollingNumberView.animating = false;
                // On end, progress is forced to 1 so the final number shows even if the last frame
                // was skipped.
                rollingNumberView.progress = 1.0f;
                rollingNumberView.invalidate();
                return;
            case 1:
                View view = (View) this.target;
                // Kind 1 hides the view and resets its offset, so it can start the next show from
                // its base position.
                view.setAlpha(0.0f);
                view.setTranslationY(0.0f);
                return;
            case 2:
                ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout) this.target;
                // Cancel and end clear the same two fields, so the layout is left the same however
                // the animation stops.
                actionBarOverlayLayout.w = null;
                actionBarOverlayLayout.j_2 = false;
                return;
            case 3:
                Transition transition = (Transition) this.target;
                transition.end();
                // The listener removes itself after ending the transition, so a reused animator
                // does not end it twice.
                animator.removeListener(this);
                return;
            default:
                androidx.vectordrawable.graphics.drawable.f_2 drawable = (androidx.vectordrawable.graphics.drawable.f_2) this.target;
                // Callbacks are copied first so one that unregisters itself while running does not
                // disturb the loop.
                ArrayList arrayList = new ArrayList(drawable.e);
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    ((androidx.vectordrawable.graphics.drawable.c_2) arrayList.get(i)).onAnimationEnd(drawable);
                }
                return;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (this.kind) {
            // Kind 4 fans the start out to the drawable's callbacks over a copy; other kinds fall
            // back to the base method.
            case 4:
                androidx.vectordrawable.graphics.drawable.f_2 drawable = (androidx.vectordrawable.graphics.drawable.f_2) this.target;
                ArrayList callbacks = new ArrayList(drawable.e);
                int size = callbacks.size();

                for (int i = 0; i < size; ++i) {
                    ((androidx.vectordrawable.graphics.drawable.c_2) callbacks.get(i)).onAnimationStart(drawable);
                }
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }
}
