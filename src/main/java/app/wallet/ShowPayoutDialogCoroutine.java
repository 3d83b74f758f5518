package app.wallet;

import coroutines.SuspendLambda;
import results.ResultUtils;
import app.concurrent.CoroutineContinuation;
import intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Opens the payout amount dialog in the wallet fragment's child manager.
 */
public final class ShowPayoutDialogCoroutine extends SuspendLambda implements Function1 {
    public final WalletFragment this$0;

    public ShowPayoutDialogCoroutine(WalletFragment walletFragment, CoroutineContinuation coroutineContinuation) {
        super(1, coroutineContinuation);
        this.this$0 = walletFragment;
    }

    @Override // coroutines.SuspendLambda
    public final CoroutineContinuation create(CoroutineContinuation coroutineContinuation) {
        return new ShowPayoutDialogCoroutine(this.this$0, coroutineContinuation);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ((ShowPayoutDialogCoroutine) create((CoroutineContinuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // coroutines.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result throws, so the dialog is skipped on error.
        ResultUtils.checkResult(obj);
        new PayoutAmountFragment().show(this.this$0.getChildFragmentManager());
        return Unit.INSTANCE;
    }
}
