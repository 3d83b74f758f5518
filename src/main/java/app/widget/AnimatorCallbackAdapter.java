package app.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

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
