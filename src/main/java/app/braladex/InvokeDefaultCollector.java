/*
 * Coroutine block that LoadStarPackages passes to BaseViewModel.createViewModelScope. When run
 * with a BaseErrorResponse, it calls the StarPackageCallback with the string "DEFAULT". The
 * error's content is not inspected, so every error leads to the same call.
 */
package app.braladex;

import com.drasavio.android.base.BaseErrorResponse;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class InvokeDefaultCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;

    public InvokeDefaultCollector(StarPackageCallback callback, Continuation cont) {
        super(2, cont);
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // create keeps the callback but does not store the error argument.
        return new InvokeDefaultCollector((StarPackageCallback) this.callback, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((InvokeDefaultCollector) create((BaseErrorResponse) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Function1 callback = this.callback;
        // A null callback turns the run into a no-op.
        if (callback != null) {
            callback.invoke("DEFAULT");
        }
        return Unit.INSTANCE;
    }
}
