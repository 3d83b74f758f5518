/*
 * Coroutine body that shows the fragment's root layout through its native helper. create builds a
 * fresh instance bound to the same fragment, and invoke starts that instance at once with Unit as
 * input. Nothing in the body suspends, so each run completes in a single step.
 */
package miniapp;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.ui.binding.EmptyStateBinding;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ToolbarLayoutUpdater extends SuspendLambda implements Function1<Object, Object> {
    public final MiniAppFragment fragment;

    public ToolbarLayoutUpdater(MiniAppFragment miniAppFragment, Continuation continuation) {
        super(1, continuation);
        this.fragment = miniAppFragment;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new ToolbarLayoutUpdater(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((ToolbarLayoutUpdater) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MiniAppFragment miniAppFragment = this.fragment;
        // The binding is cast to EmptyStateBinding, so a binding of any other type throws
        // ClassCastException here.
        ConstraintLayout constraintLayout = ((EmptyStateBinding) miniAppFragment.getBinding2()).rootLayout;
        // Both the layout and the helper must be non-null; otherwise the step is skipped and Unit
        // is still returned.
        if (!(constraintLayout == null || miniAppFragment.getNativeHelper() == null)) {
            miniAppFragment.getNativeHelper().showView(constraintLayout);
        }
        return Unit.INSTANCE;
    }
}
