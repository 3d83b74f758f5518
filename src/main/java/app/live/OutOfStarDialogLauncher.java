/*
 * Shows the out-of-stars dialog over the live-info fragment with three buttons, each wired to an
 * action handler for that fragment. It runs as a single-shot suspend block that ignores its input
 * and never suspends.
 */
package app.live;

import com.drasavio.android.ui.home.live.core.LiveInfoManageFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import app.live.ui.DimmedDialogFragment;

public final class OutOfStarDialogLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LiveInfoManageFragment fragment;

    public OutOfStarDialogLauncher(LiveInfoManageFragment liveInfoManageFragment, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.fragment = liveInfoManageFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation coroutineContinuation) {
        // The input value is dropped; only the fragment is carried into the new instance.
        return new OutOfStarDialogLauncher(this.fragment, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object value, Object obj) {
        return ((OutOfStarDialogLauncher) create(value, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        int i = DimmedDialogFragment.DEFAULT_VALUE;
        // Three handlers for the same fragment, told apart only by the codes 22, 23 and 24, one
        // for each button.
        LiveInfoActionHandler primary = new LiveInfoActionHandler(this.fragment, 22);
        LiveInfoActionHandler secondary = new LiveInfoActionHandler(this.fragment, 23);
        LiveInfoActionHandler tertiary = new LiveInfoActionHandler(this.fragment, 24);

        // All three click handlers are set before the dialog is shown, so each button already has
        // its handler when it appears.
        DimmedDialogFragment dialogFragment = new DimmedDialogFragment();
        dialogFragment.setOnPrimaryClick(primary);
        dialogFragment.setOnSecondaryClick(secondary);
        dialogFragment.setOnTertiaryClick(tertiary);

        // The dialog goes through the fragment's child fragment manager under this tag, so it
        // belongs to that fragment.
        dialogFragment.showDialog(this.fragment.getChildFragmentManager(), "OutOfStarDialogFragment");
        return Unit.INSTANCE;
    }
}
