/*
 * Coroutine body that opens a new GameWheelOfFortuneResultFragment and then dismisses the
 * CreateWheelFragment it was created for. The result fragment is shown through the owner's parent
 * fragment manager, so it is not a child of the fragment being dismissed.
 */
package wheel;

import app.base.dialog.BaseBindingFragment;

import app.ui.binding.ScreenAppBarBinding;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Shows the result dialog and dismisses the owning fragment.
 */
public final class WheelDismissLambda extends SuspendLambda implements Function1<Object, Object> {

    public final CreateWheelFragment owner;

    public WheelDismissLambda(CreateWheelFragment createWheelFragment, Continuation coroutineContinuation2) {
        super(1, coroutineContinuation2);
        this.owner = createWheelFragment;
    }

    @Override
    public final Continuation create(Continuation coroutineContinuation2) {
        return new WheelDismissLambda(this.owner, coroutineContinuation2);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((WheelDismissLambda) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        int defaultIndex = GameWheelOfFortuneResultFragment.DEFAULT_INDEX;
        BaseBindingFragment<ScreenAppBarBinding, GameWheelOfFortuneViewModel> dialog = new GameWheelOfFortuneResultFragment();
        CreateWheelFragment createWheelFragment = this.owner;
        // The parent fragment manager is read before the dismiss, while the owner is still
        // attached; getParentFragmentManager throws once the fragment has no manager.
        dialog.showDialog(createWheelFragment.getParentFragmentManager());
        // Allowing state loss lets the dismiss go through even after the host has saved its
        // instance state.
        createWheelFragment.dismissAllowingStateLoss();
        return Unit.INSTANCE;
    }
}
