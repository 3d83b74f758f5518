/*
 * Replaces the whole conversation list of a ConversationTabFragment with a new, sorted snapshot.
 * invoke passes the list through create to a new instance, whose invokeSuspend copies and sorts
 * it. It then shows the top bar only for an empty result and swaps the adapter's contents. A null
 * list does nothing at all. A null adapter still lets the top bar update.
 */
package app.chat2;

import kotlin.collections.CollectionsKt;
import android.view.View;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.sorting.ItemComparator;
import app.ui.binding.ConversationOverlayBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ApplyListContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object items;
    public final ConversationTabFragment fragment;

    public ApplyListContinuation(ConversationTabFragment convFragment, Continuation cont) {
        super(2, cont);
        this.fragment = convFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation cont) {
        ApplyListContinuation cont2 = new ApplyListContinuation(this.fragment, cont);
        cont2.items = obj;
        return cont2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ApplyListContinuation) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        List items = (List) this.items;
        if (items != null) {
            // Sorting the copy never reorders the list the caller passed in. The sort is skipped
            // for zero or one item.
            ArrayList newList = new ArrayList((Collection) items);
            if (newList.size() > 1) {
                CollectionsKt.sortWith(newList, new ItemComparator(14));
            }

            ConversationTabFragment frag = this.fragment;
            View topBar = ((ConversationOverlayBinding) frag.getBinding2()).topBar;
            // The binding may lack the top bar, so a null view is skipped and the adapter update
            // below still runs.
            if (topBar != null) {
                // shown only while the list is empty
                topBar.setVisibility(newList.size() == 0 ? View.VISIBLE : View.GONE);
            }
            ConversationListAdapter adapter = frag.conversationsAdapter;
            if (adapter != null) {
                ArrayList list = adapter.getItems();
                // The adapter's list is cleared and refilled in place rather than replaced.
                // Because any row may differ, the whole data set is reported as changed instead of
                // a range.
                list.clear();
                list.addAll(newList);
                adapter.notifyDataSetChanged();
            }
            frag.getViewModel();
        }

        return Unit.INSTANCE;
    }
}
