/*
 * Collects Boolean emissions and shows or hides the binding's frameRight view to match. invoke
 * unboxes the value into a fresh copy through create, and invokeSuspend applies it without
 * suspending.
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

public final class SecondaryVisibilityCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The unboxed value of the current emission, set only in create.
     */
    public boolean visible;
    public final LottieLoadingBinding binding;

    public SecondaryVisibilityCollector(LottieLoadingBinding lottieLoadingBinding) {
        // Template instance with no continuation. Collection goes through create.
        this(lottieLoadingBinding, null);
    }

    public SecondaryVisibilityCollector(LottieLoadingBinding lottieLoadingBinding, Continuation continuation) {
        super(2, continuation);
        this.binding = lottieLoadingBinding;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SecondaryVisibilityCollector secondaryVisibilityCollector = new SecondaryVisibilityCollector(this.binding, continuation);
        // A null emission throws NullPointerException during unboxing, so the source must never
        // emit null.
        secondaryVisibilityCollector.visible = ((Boolean) value).booleanValue();
        return secondaryVisibilityCollector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        Boolean visible = (Boolean) value;
        return ((SecondaryVisibilityCollector) create(visible, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // False uses GONE, not INVISIBLE, so the frame gives up its layout space; true makes it
        // VISIBLE again.
        this.binding.frameRight.setVisibility(this.visible ? View.VISIBLE : View.GONE);
        return Unit.INSTANCE;
    }
}
