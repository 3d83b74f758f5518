/*
 * Collects Boolean emissions and shows or hides the binding's animationB view to match, in the
 * same way SecondaryVisibilityCollector drives frameRight. invoke unboxes the value into a fresh
 * copy through create, and invokeSuspend applies it without suspending.
 */
package app.minigame2;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.binding.LottieLoadingBinding;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

public final class VisibilityToggleCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean visible;
    public final LottieLoadingBinding binding;

    public VisibilityToggleCollector(LottieLoadingBinding lottieLoadingBinding, Continuation continuation) {
        super(2, continuation);
        this.binding = lottieLoadingBinding;
    }

    public VisibilityToggleCollector(LottieLoadingBinding lottieLoadingBinding) {
        this(lottieLoadingBinding, null);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        VisibilityToggleCollector visibilityToggleCollector = new VisibilityToggleCollector(this.binding, continuation);
        // A null emission throws NullPointerException during unboxing.
        visibilityToggleCollector.visible = ((Boolean) value).booleanValue();
        return visibilityToggleCollector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        Boolean visible = (Boolean) value;
        return ((VisibilityToggleCollector) create(visible, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // False gives GONE, which removes the view from layout; true gives VISIBLE. Only
        // visibility changes here: the animation is neither started nor stopped.
        this.binding.animationB.setVisibility(this.visible ? View.VISIBLE : View.GONE);
        return Unit.INSTANCE;
    }
}
