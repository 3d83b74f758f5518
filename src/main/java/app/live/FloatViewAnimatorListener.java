/*
 * Reacts to the end or cancel of an animation on one floating view of the go-live screen. When the
 * animation ends, a fade-out coroutine is launched for the view with the stored offset. When it is
 * cancelled, the view's transforms are reset. Start and repeat events are ignored.
 */
package app.live;

import android.animation.Animator;
import android.view.View;

import com.drasavio.android.ui.home.live.core.NewGoLiveActivity;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;

public final class FloatViewAnimatorListener implements Animator.AnimatorListener {
    public final NewGoLiveActivity activity;
    public final View view;
    public final float targetOffset;

    public FloatViewAnimatorListener(NewGoLiveActivity newGoLiveActivity, View view, float f) {
        this.activity = newGoLiveActivity;
        this.view = view;
        this.targetOffset = f;
    }


    @Override
    public final void onAnimationStart(Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // The fade-out runs in a scope tied to the activity and in the activity's own coroutine
        // context, and starts at once.
        BuildersKt.launch(com.bumptech.glide.LifecycleHelpers.createActivityScope(this.activity), this.activity.getCoroutineScope().getCoroutineContext(), kotlinx.coroutines.CoroutineStart.DEFAULT, new ViewFadeOut(this.view, this.targetOffset, (Continuation) null));
    }

    @Override
    public final void onAnimationCancel(Animator animator) {

        // Puts the view back to its resting state: no translation, full scale and full opacity.
        // Android also calls onAnimationEnd after a cancel, so the fade-out is still launched
        // after this reset.
        this.view.clearAnimation();
        this.view.setTranslationX(0.0f);
        this.view.setTranslationY(0.0f);
        this.view.setScaleX(1.0f);
        this.view.setScaleY(1.0f);
        this.view.setAlpha(1.0f);
    }
}
