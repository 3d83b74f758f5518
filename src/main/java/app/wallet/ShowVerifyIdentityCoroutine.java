/*
 * A one-argument suspend lambda bound to a PayoutAmountFragment. When it runs, it opens an
 * IdentificationDialogFragment on that fragment's child manager under the tag
 * "VerifyIdentificationConfirmDialog". invoke makes a new instance for the continuation and calls
 * invokeSuspend directly, with no suspension point.
 */
package app.wallet;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import identification.IdentificationDialogFragment;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShowVerifyIdentityCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final PayoutAmountFragment this$0;

    public ShowVerifyIdentityCoroutine(PayoutAmountFragment payoutAmountFragment, Continuation coroutineContinuation) {
        super(1, coroutineContinuation);
        this.this$0 = payoutAmountFragment;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Continuation coroutineContinuation) {
        return new ShowVerifyIdentityCoroutine(this.this$0, coroutineContinuation);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ((ShowVerifyIdentityCoroutine) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        int flag = IdentificationDialogFragment.DEFAULT_FLAG;
        // A new dialog is created on each run, and nothing here checks whether one with this tag
        // is already showing.
        new IdentificationDialogFragment().show(this.this$0.getChildFragmentManager(), "VerifyIdentificationConfirmDialog");
        return Unit.INSTANCE;
    }
}
