package miniapp;

import app.concurrent.CoroutineContinuation;
import identification.IdentificationDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import intrinsics.CoroutineSingletons;
import utils.ResultUtils;
import lambdas.SuspendLambda;

/**
 * Coroutine body that shows the identification dialog.
 */
public final class MiniAppTutorialLauncher extends SuspendLambda implements Function1 {
    public final MiniAppFragment fragment;

    public MiniAppTutorialLauncher(MiniAppFragment miniAppFragment, CoroutineContinuation continuation) {
        super(1, continuation);
        this.fragment = miniAppFragment;
    }

    @Override
    public final CoroutineContinuation create(CoroutineContinuation continuation) {
        return new MiniAppTutorialLauncher(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object object) {
        return ((MiniAppTutorialLauncher) create((CoroutineContinuation) object)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(object);
        int state = IdentificationDialogFragment.DEFAULT_STATE;

        new IdentificationDialogFragment()
                .show(fragment.getParentFragmentManager());
        return Unit.INSTANCE;
    }
}
