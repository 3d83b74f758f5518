package app.membership;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.concurrent.CoroutineContinuation;
import app.ui.binding.DetailPageBinding;

import app.lambdas.SuspendLambda;

import app.intrinsics.CoroutineSingletons;

import app.util.ResultUtils;

/**
 * Collector that shows or hides the first text view from a Boolean flow.
 */
public final class VisibilityUpdater extends SuspendLambda implements Function2 {
    public boolean visible;
    public final DetailPageBinding binding;

    public VisibilityUpdater(DetailPageBinding binding, CoroutineContinuation completion) {
        super(2, completion);
        this.binding = binding;
    }

    @Override
    public Object invokeSuspend(Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(o);
        boolean visible = this.visible;
        // GONE rather than INVISIBLE, so the hidden view takes no layout space.
        binding.textOne.setVisibility(visible ? View.VISIBLE : View.GONE);
        return Unit.INSTANCE;
    }

    @NonNull
    @Override
    public CoroutineContinuation create(Object value, @NonNull CoroutineContinuation completion) {
        VisibilityUpdater collector = new VisibilityUpdater(binding, completion);
        // The emitted value must be a Boolean; null or other types make this cast fail.
        collector.visible = ((Boolean) value).booleanValue();
        return collector;
    }

    @Nullable
    @Override
    public Object invoke(Object p1, Object p2) {
        // Completes without suspending, creating a fresh instance for each emission.
        return  ((VisibilityUpdater) create(p1, (CoroutineContinuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

}
