/*
 * Suspend lambda that shows an IdentificationDialogFragment for a MiniAppFragment. invoke binds a
 * fresh copy to the caller's continuation and runs the body straight away; the body never suspends
 * and returns Unit.
 */
package miniapp;

import kotlin.coroutines.Continuation;
import identification.IdentificationDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class MiniAppTutorialLauncher extends SuspendLambda implements Function1<Object, Object> {
    public final MiniAppFragment fragment;

    public MiniAppTutorialLauncher(MiniAppFragment miniAppFragment, Continuation continuation) {
        super(1, continuation);
        this.fragment = miniAppFragment;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new MiniAppTutorialLauncher(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object object) {
        return ((MiniAppTutorialLauncher) create((Continuation) object)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        int state = IdentificationDialogFragment.DEFAULT_FLAG;

        // Shown in the parent fragment manager rather than the child one, so the dialog belongs to
        // the fragment's host and not to the mini app fragment itself.
        new IdentificationDialogFragment()
                .show(fragment.getParentFragmentManager());
        return Unit.INSTANCE;
    }
}
