/*
 * Suspending success callback that unwraps the results of a list response and hands them to a
 * stored callback. invoke builds a new instance holding the response and runs it to completion in
 * one step.
 */
package app.actions;

import com.drasavio.android.base.BaseListDataResponse;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ForwardListResults extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public Object results;

    public ForwardListResults(MainActivityCallback callback, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // This cast back to MainActivityCallback always holds, because the constructor only
        // accepts that type.
        ForwardListResults coroutine = new ForwardListResults((MainActivityCallback) this.callback, continuation);
        coroutine.results = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((ForwardListResults) create((BaseListDataResponse) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(value);
        BaseListDataResponse response = (BaseListDataResponse) this.results;
        // A null response passes null to the callback rather than an empty list, so the callback
        // must handle both.
        callback.invoke(response != null ? response.getResults() : null);
        return Unit.INSTANCE;
    }
}
