/*
 * Suspend callback that forwards each load state it is given to the screen's recycler view through
 * setLoadState. Each invoke creates a new instance that holds the first argument and runs it at
 * once with Unit as the result.
 */
package earnings;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

import loading.LoadState;

import app.ui.binding.RecyclerScreenBinding3;

public final class EarningStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RecyclerScreenBinding3 $binding;
    public Object value;

    public EarningStateCoroutine(RecyclerScreenBinding3 recyclerScreenBinding3, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.$binding = recyclerScreenBinding3;
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        EarningStateCoroutine earningStateCoroutine = new EarningStateCoroutine(this.$binding, coroutineContinuation);
        earningStateCoroutine.value = obj;
        return earningStateCoroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((EarningStateCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // invoke passes Unit, so this check does not throw on that path; it matters only when the
        // coroutine is resumed with a failure.
        ResultKt.throwOnFailure(obj);
        // The held value must be a LoadState, or the cast throws.
        LoadState it = (LoadState) this.value;
        RecyclerScreenBinding3 recyclerScreenBinding3 = this.$binding;
        recyclerScreenBinding3.recyclerView.setLoadState(it);
        return Unit.INSTANCE;
    }
}
