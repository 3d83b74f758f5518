package app.braladex;

import com.drasavio.android.base.BaseErrorResponse;

import app.concurrent.CoroutineContinuation;
import coroutines.SuspendLambda;
import intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import results.ResultUtils;

/**
 * Calls the callback with "DEFAULT" on any error, and the error itself is not kept.
 */
public final class InvokeDefaultCollector extends SuspendLambda implements Function2 {
    public final Function1 callback;

    public InvokeDefaultCollector(StarPackageCallback callback, CoroutineContinuation cont) {
        super(2, cont);
        this.callback = callback;
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation completion) {
        CoroutineContinuation cont = new InvokeDefaultCollector((StarPackageCallback) this.callback, completion);
        return cont;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((InvokeDefaultCollector) create((BaseErrorResponse) p1, (CoroutineContinuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);
        Function1 callback = this.callback;
        if (callback != null) {
            // The callback is invoked with the same constant whatever the error was.
            callback.invoke("DEFAULT");
        }
        return Unit.INSTANCE;
    }
}
