/*
 * Suspend callback that pushes a new list of earning reports into the screen: it switches between
 * the empty container and the list, then hands the list to the adapter. Each invoke builds a fresh
 * instance that holds its first argument and runs it straight away.
 */
package earnings;

import android.view.View;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

import app.ui.binding.RecyclerScreenBinding3;

public final class EarningListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EarningReportAdapter $adapter;
    public final RecyclerScreenBinding3 $binding;
    public Object value;

    public EarningListCoroutine(RecyclerScreenBinding3 recyclerScreenBinding3, EarningReportAdapter earningReportAdapter, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.$binding = recyclerScreenBinding3;
        this.$adapter = earningReportAdapter;
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        EarningListCoroutine earningListCoroutine = new EarningListCoroutine(this.$binding, this.$adapter, coroutineContinuation);
        // The argument is kept on the new instance because invokeSuspend reads it from this field,
        // not from its own parameter.
        earningListCoroutine.value = obj;
        return earningListCoroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((EarningListCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        List screenModels = (List) this.value;
        // Exactly one of the two views is visible: an empty list shows the container and hides the
        // list, and one or more items does the reverse.
        this.$binding.container.setVisibility(screenModels.isEmpty() ? View.VISIBLE : View.GONE);
        this.$binding.recyclerView.setVisibility(screenModels.isEmpty() ^ true ? View.VISIBLE : View.GONE);
        this.$adapter.submitData(screenModels);
        return Unit.INSTANCE;
    }
}
