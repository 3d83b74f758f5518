package app.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionBarOverlayLayout;
import androidx.transition.Transition;

/**
 * The kinds of AnimatorCallbackAdapter that no code of the app constructs, moved out of it: merged
 * library callbacks (appcompat's ActionBarOverlayLayout hide/show animation, androidx.transition's
 * end listener) over members that are private to those libraries, so this file stays out of the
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
        }
    }
}
