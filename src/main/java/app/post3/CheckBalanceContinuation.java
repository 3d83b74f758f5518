/*
 * A two-state coroutine body: invoke asks create for a fresh instance tied to the caller's
 * continuation and runs its invokeSuspend. In state 0 that starts the balance check, and in state
 * 1 it finishes after the check resumes it.
 */
package app.post3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body of the post purchase check (PostDetailAction2 mode 0): runs balanceCheckCoroutine,
 * which calls onSuccess when the TVS balance covers the cost and onInsufficientFunds otherwise.
 */
public final class CheckBalanceContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PostDetailViewModel viewModel;
    public final long cost;
    public final Function0 onSuccess;
    public final Function0 onInsufficientFunds;
    /**
     * The resume point is 0 before the first run and 1 once the check has started; any other value
     * throws.
     */
    public int label;

    public CheckBalanceContinuation(PostDetailViewModel viewModel, long cost, Function0 onSuccess, Function0 onInsufficientFunds, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.cost = cost;
        this.onSuccess = onSuccess;
        this.onInsufficientFunds = onInsufficientFunds;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The label is set before the call, so a resume after suspension lands in case 1
                // instead of starting the check again.
                this.label = 1;
                Object outcome = BalanceCheckCoroutineKt.balanceCheckCoroutine(this.viewModel, this.cost, this.onSuccess, this.onInsufficientFunds, this);
                // Returning COROUTINE_SUSPENDED makes the caller suspend too; this instance is
                // what gets resumed.
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return outcome;
                }
                break;
            case 1:
                // On resume, a failure from the check is thrown here, and a success ends with
                // Unit.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CheckBalanceContinuation(this.viewModel, this.cost, this.onSuccess, this.onInsufficientFunds, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CheckBalanceContinuation) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
