package app.minigame2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.binding.LottieLoadingBinding;

import app.concurrent.CoroutineContinuation;

import coroutines.SuspendLambda;

import intrinsics.CoroutineSingletons;

import utils.ResultUtils;

/**
 * Collector that sets the status view's toggle state from each emitted Boolean.
 */
public final class ToggleCollector extends SuspendLambda implements Function2 {
    public boolean enabled;
    public final LottieLoadingBinding binding;

    public ToggleCollector(LottieLoadingBinding lottieLoadingBinding, CoroutineContinuation continuation) {
        super(2, continuation);
        this.binding = lottieLoadingBinding;
    }

    @Override
    public final CoroutineContinuation create(Object value, CoroutineContinuation continuation) {
        ToggleCollector toggleCollector = new ToggleCollector(this.binding, continuation);
        // The emitted value must be a non-null Boolean, or unboxing fails.
        toggleCollector.enabled = ((Boolean) value).booleanValue();
        return toggleCollector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        Boolean enabled = (Boolean) value;
        return ((ToggleCollector) create(enabled, (CoroutineContinuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);
        this.binding.mStatusView.setToggled(this.enabled);
        return Unit.INSTANCE;
    }
}
