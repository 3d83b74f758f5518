package app.wallet;

import coroutines.SuspendLambda;
import results.ResultUtils;
import app.concurrent.CoroutineContinuation;
import identification.ActionFragment;
import intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shows the identity confirmation dialog over this fragment once the coroutine is run.
 */
public final class ShowVerifyIdentityCoroutine extends SuspendLambda implements Function1 {
    public final PayoutAmountFragment this$0;

    public ShowVerifyIdentityCoroutine(PayoutAmountFragment payoutAmountFragment, CoroutineContinuation coroutineContinuation) {
        super(1, coroutineContinuation);
        this.this$0 = payoutAmountFragment;
    }

    @Override // coroutines.SuspendLambda
    public final CoroutineContinuation create(CoroutineContinuation coroutineContinuation) {
        return new ShowVerifyIdentityCoroutine(this.this$0, coroutineContinuation);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ((ShowVerifyIdentityCoroutine) create((CoroutineContinuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // coroutines.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value throws here, before any dialog is shown.
        ResultUtils.checkResult(obj);
        int flag = ActionFragment.defaultFlag;
        // The tag string identifies this dialog in the child manager, and no duplicate check is
        // made before showing it.
        new ActionFragment().showDialog(this.this$0.getChildFragmentManager(), "VerifyIdentificationConfirmDialog");
        return Unit.INSTANCE;
    }
}
