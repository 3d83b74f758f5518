/*
 * Coroutine lambda that hands each non-null page response it receives to the view model's
 * applyPageResponse and ignores null. create stores the argument in response and invokeSuspend
 * reads it back on that fresh instance, so each response is processed once on its own instance.
 */
package app.channel4;

import com.drasavio.android.base.BaseListDataResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class ListResponseLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Written by create and read once by invokeSuspend.
     */
    public Object response;
    public final ScreenViewModel repository;

    public ListResponseLambda(ScreenViewModel repository, Continuation completion) {
        super(2, completion);
        this.repository = repository;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ListResponseLambda listResponseLambda = new ListResponseLambda(this.repository, completion);
        listResponseLambda.response = value;
        return listResponseLambda;
    }

    @Override
    public final Object invoke(Object arg, Object completion) {
        // A value that is not a BaseListDataResponse fails the cast with ClassCastException before
        // any work is done.
        return ((ListResponseLambda) create((BaseListDataResponse) arg, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        BaseListDataResponse response = (BaseListDataResponse) this.response;
        if (response != null) {
            // All handling of the page, such as merging or storing its items, is left to the view
            // model.
            this.repository.applyPageResponse(response);
        }
        return Unit.INSTANCE;
    }
}
