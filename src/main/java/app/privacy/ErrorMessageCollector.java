/*
 * Suspend lambda used as the error handler of a view model scope; it takes a BaseErrorResponse and
 * forwards its message to a plain callback. PublishViewModel builds it around the error callback
 * of setVisibility. Each error gets a fresh copy through create, and that copy then runs.
 */
package app.privacy;

import com.drasavio.android.base.BaseErrorResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ErrorMessageCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only on the copy made by create; the instance built by the constructor keeps it null.
     */
    public Object response;
    public final Function1 callback;

    public ErrorMessageCollector(Function1 function1, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.callback = function1;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ErrorMessageCollector collector = new ErrorMessageCollector(this.callback, continuation);
        collector.response = obj;
        return collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a new instance holding the response and runs its body at once; the body
        // never suspends, so the result is always Unit.
        return ((ErrorMessageCollector) create((BaseErrorResponse) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        BaseErrorResponse response = (BaseErrorResponse) this.response;
        // Nothing is reported unless the response, its message and the callback are all non-null;
        // a response without a message is dropped silently.
        if (response != null) {
            String message = response.getMessage();
            if (message != null) {
                Function1 function1 = this.callback;
                if (function1 != null) {
                    function1.invoke(message);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
