package app.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.drasavio.android.widget.RollingNumberView;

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
        // Every kind here does on cancel what the base class does (the one that acted is in
        // AnimatorCallbackAdapterLibraryKinds).
        switch (this.kind) {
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
            default:
                // The other kinds (in AnimatorCallbackAdapterLibraryKinds) act on end there.
                super.onAnimationEnd(animator);
                return;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (this.kind) {
            // Every kind here falls back to the base method (kind 4, which fans the start out to a
            // drawable's callbacks, is in AnimatorCallbackAdapterLibraryKinds).
            default:
                super.onAnimationStart(animator);
                return;
        }
    }
}
