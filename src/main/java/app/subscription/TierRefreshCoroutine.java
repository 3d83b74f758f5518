package app.subscription;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.concurrent.CoroutineContinuation;
import app.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines.jvm.SuspendLambda;
import app.result.ResultUtils;

/**
 * Rebuilds the tab's content when it runs; it does not suspend and has no other side effects.
 */
public final class TierRefreshCoroutine extends SuspendLambda implements Function1 {
    public final TicketTabFragment this$0;

    public TierRefreshCoroutine(TicketTabFragment ticketTabFragment, CoroutineContinuation coroutineContinuation) {
        super(1, coroutineContinuation);
        this.this$0 = ticketTabFragment;
    }

    @Override
    public final CoroutineContinuation create(CoroutineContinuation coroutineContinuation) {
        return new TierRefreshCoroutine(this.this$0, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((TierRefreshCoroutine) create((CoroutineContinuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        this.this$0.setupContent();
        return Unit.INSTANCE;
    }
}
