/*
 * Appends a received page of conversations to the end of a ConversationTabFragment's adapter list.
 * invoke hands the list to create, which binds it to a fresh instance as items, and then runs
 * invokeSuspend on that instance. invokeSuspend copies the list, sorts the copy and appends it,
 * reporting only the inserted range. A null list or a null adapter leaves the screen unchanged.
 */
package app.chat2;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.sorting.ItemComparator;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AppendListContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object items;
    public final ConversationTabFragment fragment;

    public AppendListContinuation(ConversationTabFragment convFragment, Continuation cont) {
        super(2, cont);
        this.fragment = convFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation cont) {
        AppendListContinuation cont2 = new AppendListContinuation(this.fragment, cont);
        cont2.items = obj;
        return cont2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AppendListContinuation) create((List)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        List items = (List) this.items;
        if (items != null) {
            // Only the copy is sorted, so the caller's list keeps its order. Lists of zero or one
            // item skip the sort.
            ArrayList newList = new ArrayList((Collection) items);
            if (newList.size() > 1) {
                CollectionsKt.sortWith(newList, new ItemComparator(15));
            }

            ConversationListAdapter adapter = this.fragment.conversationsAdapter;
            if (adapter != null) {
                ArrayList list = adapter.getItems();
                // The old size is the first inserted position. With 10 rows already shown and 5
                // new ones, rows 10 to 14 are reported as inserted.
                int start = list.size();
                list.addAll(newList);
                adapter.notifyItemRangeInserted(start, newList.size());
            }
        }

        return Unit.INSTANCE;
    }
}
