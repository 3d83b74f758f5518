/*
 * Replaces the conversation list of an UnreadConversationTabFragment with a freshly sorted copy of
 * the incoming list. It toggles the header container by whether that copy is empty. The steps
 * match the read-all tab's handler, with a different comparator argument and header view. A null
 * list skips every step. A null header or adapter skips only its own step.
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
import app.ui.binding.FragmentConversationBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ApplyListContinuation2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object items;
    public final UnreadConversationTabFragment fragment;

    public ApplyListContinuation2(UnreadConversationTabFragment frag, Continuation cont) {
        super(2, cont);
        this.fragment = frag;
    }

    @Override
    public final Continuation create(Object obj, Continuation cont) {
        ApplyListContinuation2 cont2 = new ApplyListContinuation2(this.fragment, cont);
        cont2.items = obj;
        return cont2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ApplyListContinuation2) create((List)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        List items = (List) this.items;
        if (items != null) {
            // The incoming list is copied before sorting, so the caller's order is untouched.
            // Single-item and empty lists are not sorted.
            ArrayList sorted = new ArrayList((Collection) items);
            if (sorted.size() > 1) {
                CollectionsKt.sortWith(sorted, new ItemComparator(16));
            }

            UnreadConversationTabFragment frag = this.fragment;
            View header = ((FragmentConversationBinding) frag.getBinding2()).headerContainer;
            // A null header view is tolerated, and the adapter update still follows.
            if (header != null) {
                // shown only while the list is empty
                header.setVisibility(sorted.size() == 0 ? View.VISIBLE : View.GONE);
            }

            ConversationListAdapter adapter = frag.conversationsAdapter;
            if (adapter != null) {
                ArrayList list = adapter.getItems();
                // Clearing and refilling the adapter's own list keeps the same list object.
                // notifyDataSetChanged then redraws every row, since no finer range is computed.
                list.clear();
                list.addAll(sorted);
                adapter.notifyDataSetChanged();
            }

            frag.getViewModel();
        }

        return Unit.INSTANCE;
    }
}
