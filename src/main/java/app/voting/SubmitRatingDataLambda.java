/*
 * Coroutine body that hands each list it receives to RatingPrizeAdapter.submitData. create binds
 * the list to a fresh instance sharing the adapter, invoke runs that instance once, and
 * invokeSuspend passes the list through without suspending.
 */
package app.voting;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SubmitRatingDataLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RatingPrizeAdapter adapter;
    /**
     * Set by create and read once by invokeSuspend; it stays null on an instance built by the
     * constructor alone.
     */
    public Object items;

    public SubmitRatingDataLambda(RatingPrizeAdapter ratingPrizeAdapter, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.adapter = ratingPrizeAdapter;
    }

    @Override
    public final Object invoke(Object list, Object continuation) {
        return ((SubmitRatingDataLambda) create((List) list, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object list, Continuation coroutineContinuation) {
        SubmitRatingDataLambda submitRatingDataLambda = new SubmitRatingDataLambda(this.adapter, coroutineContinuation);
        submitRatingDataLambda.items = list;
        return submitRatingDataLambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown here, before the adapter is touched.
        ResultKt.throwOnFailure(result);
        this.adapter.submitData((List) this.items);
        return Unit.INSTANCE;
    }
}
