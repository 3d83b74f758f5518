/*
 * A one-argument suspend lambda bound to a WalletFragment that, when run, shows a new
 * PayoutAmountFragment on that fragment's child fragment manager. invoke creates a fresh instance
 * for the given continuation and runs invokeSuspend directly, which completes without suspending.
 */
package app.wallet;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShowPayoutDialogCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final WalletFragment this$0;

    public ShowPayoutDialogCoroutine(WalletFragment walletFragment, Continuation coroutineContinuation) {
        super(1, coroutineContinuation);
        this.this$0 = walletFragment;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Continuation coroutineContinuation) {
        return new ShowPayoutDialogCoroutine(this.this$0, coroutineContinuation);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ((ShowPayoutDialogCoroutine) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Each run makes a new dialog, and using the child manager nests it under WalletFragment.
        new PayoutAmountFragment().show(this.this$0.getChildFragmentManager());
        return Unit.INSTANCE;
    }
}
