/*
 * Suspend collector that receives each list emission for the post list screen, shows either the
 * empty container or the item list, and hands the items to the fragment's adapter. create stores
 * the list on a fresh copy and invoke runs that copy straight away; the body never suspends.
 */
package app.space;

import android.view.View;
import app.outline.BaseListAdapter;

import app.ui.binding.RefreshListBinding2;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ListVisibilityCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RefreshListBinding2 binding;
    public final PostListFragment fragment;
    public Object items;

    public ListVisibilityCollector(RefreshListBinding2 refreshListBinding2, PostListFragment postListFragment, Continuation continuation) {
        super(2, continuation);
        this.binding = refreshListBinding2;
        this.fragment = postListFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ListVisibilityCollector listVisibilityCollector = new ListVisibilityCollector(this.binding, this.fragment, continuation);
        listVisibilityCollector.items = obj;
        return listVisibilityCollector;
    }

    @Override
    public final Object invoke(Object list, Object continuation) {
        return ((ListVisibilityCollector) create((List) list, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // A null emission would throw at isEmpty below, before any view changes.
        List<?> list = (List) this.items;
        RefreshListBinding2 refreshListBinding2 = this.binding;
        // Exactly one of the two views is visible. An empty list shows listContainer and hides
        // itemList, and "isEmpty() ^ true" is plain negation; with three items, for example,
        // listContainer is GONE and itemList VISIBLE.
        refreshListBinding2.listContainer.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        refreshListBinding2.itemList.setVisibility(list.isEmpty() ^ true ? View.VISIBLE : View.GONE);
        BaseListAdapter baseListAdapter = this.fragment.adapter;
        // When the fragment's adapter is null the items are not submitted, though the visibility
        // change above still applies.
        if (baseListAdapter != null) {
            baseListAdapter.submitData(list);
        }
        return Unit.INSTANCE;
    }
}
