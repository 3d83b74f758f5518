package app.minigame2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.binding.LottieLoadingBinding;

import app.concurrent.CoroutineContinuation;

import coroutines.SuspendLambda;

import intrinsics.CoroutineSingletons;

import utils.ResultUtils;

/**
 * Collector that shows or hides mRightFrame from each emitted Boolean.
 */
public final class SecondaryVisibilityCollector extends SuspendLambda implements Function2 {
    public boolean visible;
    public final LottieLoadingBinding binding;

    public SecondaryVisibilityCollector(LottieLoadingBinding lottieLoadingBinding, CoroutineContinuation continuation) {
        super(2, continuation);
        this.binding = lottieLoadingBinding;
    }

    @Override
    public final CoroutineContinuation create(Object value, CoroutineContinuation continuation) {
        SecondaryVisibilityCollector secondaryVisibilityCollector = new SecondaryVisibilityCollector(this.binding, continuation);
        // The emitted value must be a non-null Boolean, or unboxing fails.
        secondaryVisibilityCollector.visible = ((Boolean) value).booleanValue();
        return secondaryVisibilityCollector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        Boolean visible = (Boolean) value;
        return ((SecondaryVisibilityCollector) create(visible, (CoroutineContinuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);
        // 0 is View.VISIBLE and 8 is View.GONE.
        this.binding.mRightFrame.setVisibility(this.visible ? 0 : 8);
        return Unit.INSTANCE;
    }
}
