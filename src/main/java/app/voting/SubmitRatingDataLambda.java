package app.voting;

import app.concurrent.CoroutineContinuation;
import app.intrinsics.CoroutineSingletons;
import app.lambdas.SuspendLambda;
import app.meeting.spotlight.RatingPrizeAdapter;
import app.result.ResultUtils;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Suspend block that pushes each emitted list into the rating prize adapter.
 */
public final class SubmitRatingDataLambda extends SuspendLambda implements Function2 {
    public final RatingPrizeAdapter adapter;
    public Object items;

    public SubmitRatingDataLambda(RatingPrizeAdapter ratingPrizeAdapter, CoroutineContinuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.adapter = ratingPrizeAdapter;
    }

    @Override
    public final Object invoke(Object list, Object continuation) {
        return ((SubmitRatingDataLambda) create((List) list, (CoroutineContinuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final CoroutineContinuation create(Object list, CoroutineContinuation coroutineContinuation) {
        SubmitRatingDataLambda submitRatingDataLambda = new SubmitRatingDataLambda(this.adapter, coroutineContinuation);
        // The emitted list is kept on the fresh instance, since each emission gets its own copy
        // from create.
        submitRatingDataLambda.items = list;
        return submitRatingDataLambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);
        // Replaces the adapter contents with the emitted list; an empty list clears it.
        this.adapter.submitData((List) this.items);
        return Unit.INSTANCE;
    }
}
