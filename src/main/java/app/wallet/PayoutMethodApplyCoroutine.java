/*
 * A single-step suspend lambda that captures a PayoutAmountFragment, an AvailableMethodModel and a
 * QuotePayoutModel. When run, it asks the fragment to show its confirm dialog for that method and
 * quote. invoke builds a fresh instance through create with the given continuation and runs
 * invokeSuspend directly. There is no suspension point, so each run finishes in one pass and
 * returns Unit.
 */
package app.wallet;

import com.drasavio.android.model.AvailableMethodModel;
import com.drasavio.android.model.QuotePayoutModel;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PayoutMethodApplyCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final PayoutAmountFragment this$0;
    public final AvailableMethodModel $availableMethod;
    public final QuotePayoutModel $quote;

    public PayoutMethodApplyCoroutine(PayoutAmountFragment payoutAmountFragment, AvailableMethodModel availableMethodModel, QuotePayoutModel quotePayoutModel, Continuation coroutineContinuation) {
        super(1, coroutineContinuation);
        this.this$0 = payoutAmountFragment;
        this.$availableMethod = availableMethodModel;
        this.$quote = quotePayoutModel;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Continuation coroutineContinuation) {
        // create copies the captured fragment, method and quote into a new instance, so each run
        // has its own continuation.
        return new PayoutMethodApplyCoroutine(this.this$0, this.$availableMethod, this.$quote, coroutineContinuation);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ((PayoutMethodApplyCoroutine) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Any failure carried in the resumed result is rethrown here, before the dialog is shown.
        ResultKt.throwOnFailure(obj);
        this.this$0.showConfirmDialog(this.$availableMethod, this.$quote);
        return Unit.INSTANCE;
    }
}
