package app.live;

import com.drasavio.android.ui.home.live.core.LiveInfoManageFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.coroutines.SuspendLambda;
import app.concurrent.CoroutineContinuation;
import app.intrinsics.CoroutineSingletons;
import app.result.ResultUtils;
import app.live.ui.DimmedDialogFragment;

/**
 * Builds the out-of-star dialog with three click handlers and shows it.
 */
public final class OutOfStarDialogLauncher extends SuspendLambda implements Function1 {
    public final LiveInfoManageFragment fragment;

    public OutOfStarDialogLauncher(LiveInfoManageFragment liveInfoManageFragment, CoroutineContinuation coroutineContinuation) {
        super(1, coroutineContinuation);
        this.fragment = liveInfoManageFragment;
    }

    @Override
    public final CoroutineContinuation create(CoroutineContinuation coroutineContinuation) {
        return new OutOfStarDialogLauncher(this.fragment, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((OutOfStarDialogLauncher) create((CoroutineContinuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        int i = DimmedDialogFragment.DEFAULT_VALUE;
        // Each button maps to a different LiveInfoAction mode on the same fragment; swapping the
        // numbers swaps the button behaviour.
        LiveInfoAction primary = new LiveInfoAction(this.fragment, 22);
        LiveInfoAction secondary = new LiveInfoAction(this.fragment, 23);
        LiveInfoAction tertiary = new LiveInfoAction(this.fragment, 24);

        DimmedDialogFragment dialogFragment = new DimmedDialogFragment();
        dialogFragment.onPrimaryClick = primary;
        dialogFragment.onSecondaryClick = secondary;
        dialogFragment.onTertiaryClick = tertiary;

        // Tag lets other code look up this dialog in the child fragment manager.
        dialogFragment.showDialog(this.fragment.getChildFragmentManager(), "OutOfStarDialogFragment");
        return Unit.INSTANCE;
    }
}
