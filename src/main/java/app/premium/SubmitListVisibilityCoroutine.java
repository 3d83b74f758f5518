/*
 * Takes each list emitted for a search screen, sets the visibility of the tag row, title and
 * subtitle by whether the list is empty, and then passes the list to a ThreadListAdapter. create
 * holds the incoming list in pendingList for invokeSuspend, which runs straight through with no
 * suspension.
 */
package app.premium;

import android.view.View;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.chat2.ThreadListAdapter;
import app.ui.binding.SearchScreenBinding5;
import kotlin.coroutines.Continuation;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class SubmitListVisibilityCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ThreadListAdapter adapter;

    public final SearchScreenBinding5 binding;

    public Object pendingList;

    public SubmitListVisibilityCoroutine(
        SearchScreenBinding5 binding,
        ThreadListAdapter adapter,
        Continuation continuation
    ) {
        super(2, continuation);
        this.binding = binding;
        this.adapter = adapter;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SubmitListVisibilityCoroutine submitListVisibilityCoroutine = new SubmitListVisibilityCoroutine(
            this.binding,
            this.adapter,
            continuation
        );
        submitListVisibilityCoroutine.pendingList = obj;
        return submitListVisibilityCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SubmitListVisibilityCoroutine) create((List) obj, (Continuation) obj2)).invokeSuspend(
            Unit.INSTANCE
        );
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        List list = (List) this.pendingList;
        // The tag row is the inverse of the list: shown when it is empty, removed from layout with
        // GONE otherwise. For example, an empty list shows the tag row and hides title and
        // subtitle, while a list of three items does the reverse.
        this.binding.tagRow.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        // Title and subtitle are hidden on an empty list and shown again for a non-empty one.
        if (list.isEmpty()) {
            this.binding.subtitle.setVisibility(View.GONE);
            this.binding.title.setVisibility(View.GONE);
        } else {
            this.binding.subtitle.setVisibility(View.VISIBLE);
            this.binding.title.setVisibility(View.VISIBLE);
        }
        // Visibility is settled before the data is handed to submitData, and the list is passed on
        // even when empty.
        this.adapter.submitData(list);
        return Unit.INSTANCE;
    }
}
