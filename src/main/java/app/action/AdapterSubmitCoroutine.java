/*
 * Suspend lambda that receives a list of items, shows either the empty-state container or the item
 * list, and hands the list to MixedItemAdapter. create builds a fresh instance around the same
 * binding and adapter and stores the emitted list in items. invoke chains create and then
 * invokeSuspend, which never suspends and finishes in one pass.
 */
package app.action;

import android.view.View;
import kotlin.coroutines.Continuation;
import app.feed.MixedItemAdapter;
import app.ui.binding.RecyclerSectionBinding2;
import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class AdapterSubmitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RecyclerSectionBinding2 binding;

    public final MixedItemAdapter adapter;
    /**
     * Written by create before invokeSuspend reads it; it holds the emitted List typed as Object.
     */
    public Object items;

    public AdapterSubmitCoroutine(RecyclerSectionBinding2 recyclerSectionBinding2, MixedItemAdapter mixedItemAdapter, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.binding = recyclerSectionBinding2;
        this.adapter = mixedItemAdapter;
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        AdapterSubmitCoroutine adapterSubmitCoroutine = new AdapterSubmitCoroutine(this.binding, this.adapter, coroutineContinuation);
        adapterSubmitCoroutine.items = obj;
        return adapterSubmitCoroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object continuation) {
        return ((AdapterSubmitCoroutine) create((List) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the resume value carries a failure, before any view is touched.
        ResultKt.throwOnFailure(obj);
        List list = (List) this.items;
        // Exactly one of the two views ends up visible. An empty list shows container and hides
        // itemList, and a list of three items does the reverse; `^ true` simply negates isEmpty.
        this.binding.container.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        this.binding.itemList.setVisibility(list.isEmpty() ^ true ? View.VISIBLE : View.GONE);
        // The list is submitted whether or not it is empty, after the visibility switch.
        this.adapter.submitData(list);
        return Unit.INSTANCE;
    }
}
