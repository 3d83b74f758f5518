/*
 * Flow collector body that hands each emitted List to LanguageAdapter.submitData. create stores
 * the emission in data, and invokeSuspend casts it back to a List before passing it on. Each
 * emission is therefore handled by its own instance.
 */
package app.paging;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class SubmitDataContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LanguageAdapter owner;
    public Object data;

    public SubmitDataContinuation(LanguageAdapter owner, Continuation cont) {
        super(2, cont);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        SubmitDataContinuation cont = new SubmitDataContinuation(this.owner, completion);
        cont.data = obj;
        return cont;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SubmitDataContinuation) create((List) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The cast accepts null, and a null value is handed on unchanged.
        List list = (List) this.data;
        this.owner.submitData(list);
        return Unit.INSTANCE;
    }
}
