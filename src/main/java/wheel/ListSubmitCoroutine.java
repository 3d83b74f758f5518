package wheel;

import app.adapter.MultiTypeAdapter;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Hands each list it receives to the adapter.
 */
public final class ListSubmitCoroutine extends Ae.j implements Function2 {
    public final MultiTypeAdapter adapter;
    public Object items;

    public ListSubmitCoroutine(MultiTypeAdapter multiTypeAdapter, ye.c_2 coroutineContinuation) {
        super(2, coroutineContinuation);
        this.adapter = multiTypeAdapter;
    }

    @Override
    public final ye.c_2 create(Object obj, ye.c_2 coroutineContinuation) {
        ListSubmitCoroutine listSubmitCoroutine = new ListSubmitCoroutine(this.adapter, coroutineContinuation);
        // The list comes from the first create argument, so each emission has its own instance.
        listSubmitCoroutine.items = obj;
        return listSubmitCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts the first invoke argument to List, so a non-list emission fails here.
        return ((ListSubmitCoroutine)create((List)obj, (ye.c_2)obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ze.a_2 coroutineSingletons = ze.a_2.COROUTINE_SUSPENDED;
        a6.g_2.k0(obj);
        List list = (List)this.items;
        adapter.submitData(list);
        return Unit.a;
    }
}
