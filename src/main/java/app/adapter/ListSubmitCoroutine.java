package app.adapter;

import java.util.List;

import app.outline.PagingAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListSubmitCoroutine extends Ae.j implements Function2 {
    public Object data;
    public final EventListFragment fragment;

    public ListSubmitCoroutine(EventListFragment fragment, ye.c_2 completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final ye.c_2 create(Object value, ye.c_2 completion) {
        // A new instance per call holds the emitted list, so separate emissions never share the
        // data field.
        ListSubmitCoroutine coroutine = new ListSubmitCoroutine(fragment, completion);
        coroutine.data = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((ListSubmitCoroutine) create((List) value, (ye.c_2) completion)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ze.a_2 suspended = ze.a_2.COROUTINE_SUSPENDED;
        a6.g_2.k0(result);
        List data = (List) this.data;
        PagingAdapter adapter = fragment.listAdapter;
        // Each emitted list goes to submitData as is; nothing here filters it or checks it for
        // null.
        adapter.submitData(data);
        return Unit.a;
    }
}
