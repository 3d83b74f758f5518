/*
 * A one-argument suspend lambda that closes a PayoutAmountFragment and, when a transaction is
 * present, opens TransactionDetailFragment for it. The detail dialog goes on the parent fragment
 * manager, and the current fragment is then dismissed with dismissAllowingStateLoss. invoke makes
 * a new instance for the continuation and runs invokeSuspend at once.
 */
package app.wallet;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.drasavio.android.model.TransactionNewModel;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShowTransactionDetailCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final PayoutAmountFragment this$0;
    public final TransactionNewModel $transaction;

    public ShowTransactionDetailCoroutine(PayoutAmountFragment payoutAmountFragment, TransactionNewModel transactionNewModel, Continuation coroutineContinuation) {
        super(1, coroutineContinuation);
        this.this$0 = payoutAmountFragment;
        this.$transaction = transactionNewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Continuation coroutineContinuation) {
        return new ShowTransactionDetailCoroutine(this.this$0, this.$transaction, coroutineContinuation);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ((ShowTransactionDetailCoroutine) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The parent manager is taken before dismissal, so the new dialog is attached to the host
        // and not to the fragment being closed.
        FragmentManager parentFragmentManager = this.this$0.getParentFragmentManager();
        TransactionNewModel transactionNewModel = this.$transaction;
        // A null transaction skips the detail screen, but the fragment is still dismissed below.
        if (transactionNewModel != null) {
            TransactionDetailFragment transactionDetailFragment = new TransactionDetailFragment();
            Bundle bundle = new Bundle();
            // The model is stored as a Parcelable in the new fragment's arguments under
            // KEY_TRANSACTION_MODEL.
            bundle.putParcelable("KEY_TRANSACTION_MODEL", transactionNewModel);
            transactionDetailFragment.setArguments(bundle);
            transactionDetailFragment.show(parentFragmentManager);
        }
        // Allowing state loss lets the dismiss go ahead even after the fragment's state has been
        // saved.
        this.this$0.dismissAllowingStateLoss();
        return Unit.INSTANCE;
    }
}
