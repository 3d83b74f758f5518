/*
 * Coroutine body that hands each list it receives to MultiTypeAdapter2.submitData. invoke creates
 * a fresh instance with the list in data and runs the body straight away. The body never suspends,
 * so submitData is called within invoke itself.
 */
package app.luckynumber.game;

import java.util.List;

import app.adapter.MultiTypeAdapter2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SubmitResultsCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public Object data;
    /**
     * Shared by every instance that create makes from this one, so all submitted lists go to the
     * same adapter.
     */
    public final MultiTypeAdapter2 adapter;

    public SubmitResultsCoroutine(MultiTypeAdapter2 multiTypeAdapter2, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.adapter = multiTypeAdapter2;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        SubmitResultsCoroutine submitResultsCoroutine = new SubmitResultsCoroutine(this.adapter, continuation);
        // A new instance per call keeps each list in its own data field.
        submitResultsCoroutine.data = obj;
        return submitResultsCoroutine;
    }

    @Override
    public final Object invoke(Object list, Object continuation) {
        return ((SubmitResultsCoroutine) create((List) list, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        List list = (List) this.data;
        // The list is passed on exactly as received, with no copying or filtering here.
        this.adapter.submitData(list);
        return Unit.INSTANCE;
    }
}
