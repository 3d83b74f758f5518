package app.widget;

import java.util.ArrayList;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionBarOverlayLayout;
import androidx.transition.Transition;

/**
 * The kinds of AnimatorCallbackAdapter that no code of the app constructs, moved out of it: merged
 * library callbacks (appcompat's ActionBarOverlayLayout hide/show animation, androidx.transition's
 * end listener, vectordrawable's animated-drawable callbacks, kind 4) over members that are private to those libraries, so this file stays out of the
 * build.
 */
public final class AnimatorCallbackAdapterLibraryKinds extends AnimatorListenerAdapter {
    public final int kind;
    public final Object target;

    public AnimatorCallbackAdapterLibraryKinds(Object obj, int i) {
        super();
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        switch (this.kind) {
            case 2:
                ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout) this.target;
                actionBarOverlayLayout.w = null;
                actionBarOverlayLayout.j_2 = false;
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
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
            case 4:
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
            // Kind 4 fans the start out to the drawable's callbacks over a copy.
            case 4:
                androidx.vectordrawable.graphics.drawable.f_2 drawable = (androidx.vectordrawable.graphics.drawable.f_2) this.target;
                ArrayList callbacks = new ArrayList(drawable.e);
                int size = callbacks.size();

                for (int i = 0; i < size; ++i) {
                    ((androidx.vectordrawable.graphics.drawable.c_2) callbacks.get(i)).onAnimationStart(drawable);
                }
                return;
        }
    }
}
