package miniapp;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.concurrent.CoroutineContinuation;
import coroutines.SuspendTask;
import databinding.FragmentMiniAppBinding;
import results.ResultChecks;
import suspension.SuspendMarker;

/**
 * Shows the toolbar layout through nativeHelper once the post dialog task runs.
 */
public final class ToolbarLayoutUpdater extends SuspendTask implements Function1 {
    public final MiniAppFragment fragment;

    public ToolbarLayoutUpdater(MiniAppFragment miniAppFragment, CoroutineContinuation continuation) {
        super(1, continuation);
        this.fragment = miniAppFragment;
    }

    @Override
    public final CoroutineContinuation create(CoroutineContinuation continuation) {
        return new ToolbarLayoutUpdater(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((ToolbarLayoutUpdater) create((CoroutineContinuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker suspendMarker = SuspendMarker.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(obj);
        MiniAppFragment miniAppFragment = this.fragment;
        ConstraintLayout constraintLayout = ((FragmentMiniAppBinding) miniAppFragment.getBinding2()).toolbarLayout;
        // Both the view and the helper may be null, for example when the helper is not set, so the
        // step is skipped rather than failing.
        if (!(constraintLayout == null || miniAppFragment.nativeHelper == null)) {
            miniAppFragment.nativeHelper.showView(constraintLayout);
        }
        return Unit.INSTANCE;
    }
}
