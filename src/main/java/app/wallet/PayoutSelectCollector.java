/*
 * Forwards a fixed PayoutOptionModel to a callback from inside a coroutine. create ignores the
 * scope it is given and copies the callback and the option into a new instance. invokeSuspend
 * calls the callback with the option and skips the call when the callback is null. It never
 * suspends.
 */
package app.wallet;

import com.drasavio.android.model.PayoutOptionModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class PayoutSelectCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Function1 callback;

    public final PayoutOptionModel payoutOption;

    public PayoutSelectCollector(Function1 function1, PayoutOptionModel payoutOptionModel, Continuation continuation) {
        super(2, continuation);
        this.callback = function1;
        this.payoutOption = payoutOptionModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The incoming scope is dropped; only the two captured values carry over.
        return new PayoutSelectCollector(this.callback, this.payoutOption, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PayoutSelectCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before the callback can run.
        ResultKt.throwOnFailure(obj);
        Function1 function1 = this.callback;
        if (function1 != null) {
            function1.invoke(this.payoutOption);
        }
        return Unit.INSTANCE;
    }
}
