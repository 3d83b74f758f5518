/*
 * Two-argument suspend lambda that receives a list as its first argument and hands it to a
 * MultiTypeAdapter through submitData. invoke casts the argument to List before create stores it
 * on a fresh copy, so a non-list value throws ClassCastException there. invokeSuspend passes the
 * list on unchanged, null included.
 */
package wheel;

import app.adapter.MultiTypeAdapter;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListSubmitCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final MultiTypeAdapter adapter;
    /**
     * Null on the constructor-built instance; only copies made by create carry the list.
     */
    public Object items;

    public ListSubmitCoroutine(MultiTypeAdapter multiTypeAdapter, kotlin.coroutines.Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.adapter = multiTypeAdapter;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation coroutineContinuation) {
        ListSubmitCoroutine listSubmitCoroutine = new ListSubmitCoroutine(this.adapter, coroutineContinuation);
        listSubmitCoroutine.items = obj;
        return listSubmitCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ListSubmitCoroutine)create((List)obj, (kotlin.coroutines.Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        List list = (List)this.items;
        adapter.submitData(list);
        return Unit.INSTANCE;
    }
}
