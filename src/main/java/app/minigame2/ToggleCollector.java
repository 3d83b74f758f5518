/*
 * Each emission gets its own instance: invoke unboxes the Boolean, create copies it into enabled,
 * and invokeSuspend applies it without suspending.
 */
package app.minigame2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.binding.LottieLoadingBinding;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

/**
 * Collector that sets the status view's claimed state (the owner's amount label follows it) from
 * each emitted Boolean.
 */
public final class ToggleCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean enabled;
    public final LottieLoadingBinding binding;

    public ToggleCollector(LottieLoadingBinding lottieLoadingBinding, Continuation continuation) {
        super(2, continuation);
        this.binding = lottieLoadingBinding;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ToggleCollector toggleCollector = new ToggleCollector(this.binding, continuation);
        // Unboxing means a null emission throws NullPointerException before the view is touched.
        toggleCollector.enabled = ((Boolean) value).booleanValue();
        return toggleCollector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        Boolean enabled = (Boolean) value;
        return ((ToggleCollector) create(enabled, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The value is applied on every emission, even when it equals the previous one.
        this.binding.statusView.setClaimed(this.enabled);
        return Unit.INSTANCE;
    }
}
