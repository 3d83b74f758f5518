/*
 * Coroutine body that forwards each received list to a MultiTypeAdapter through submitData. Each
 * call to invoke goes through create, which stores the list on a new instance sharing the same
 * adapter, and that instance's invokeSuspend delivers it in one step without suspending.
 */
package app.voting;

import app.adapter.MultiTypeAdapter;
import kotlin.coroutines.Continuation;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class SubmitRespondentDataLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MultiTypeAdapter adapter;
    /**
     * Holds the list for one run; it is assigned only in create, so it is null on the instance
     * made directly by the constructor.
     */
    public Object items;

    public SubmitRespondentDataLambda(MultiTypeAdapter multiTypeAdapter, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.adapter = multiTypeAdapter;
    }

    @Override
    public final Object invoke(Object list, Object continuation) {
        return ((SubmitRespondentDataLambda) create((List) list, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object list, Continuation coroutineContinuation) {
        SubmitRespondentDataLambda submitRespondentDataLambda = new SubmitRespondentDataLambda(this.adapter, coroutineContinuation);
        submitRespondentDataLambda.items = list;
        return submitRespondentDataLambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume throws here, so submitData is reached only on success.
        ResultKt.throwOnFailure(result);
        this.adapter.submitData((List) this.items);
        return Unit.INSTANCE;
    }
}
