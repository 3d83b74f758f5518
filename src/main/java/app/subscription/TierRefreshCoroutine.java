/*
 * A one-argument suspend lambda bound to a TicketTabFragment. Each invoke builds a fresh instance
 * through create and runs it. That instance calls setupContent on the fragment once and returns
 * Unit without suspending. throwOnFailure rethrows a failure passed in as the resume result before
 * setupContent is reached.
 */
package app.subscription;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class TierRefreshCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final TicketTabFragment this$0;

    public TierRefreshCoroutine(TicketTabFragment ticketTabFragment, Continuation coroutineContinuation) {
        super(1, coroutineContinuation);
        this.this$0 = ticketTabFragment;
    }

    @Override
    public final Continuation create(Continuation coroutineContinuation) {
        return new TierRefreshCoroutine(this.this$0, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // invoke starts the body with Unit as its result, so the failure check in invokeSuspend
        // passes on this path.
        return ((TierRefreshCoroutine) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        this.this$0.setupContent();
        return Unit.INSTANCE;
    }
}
