/*
 * Coroutine block that receives each emitted list, submits it to the fragment's membersAdapter and
 * marks search as active. It then shows the bottom layout when the list is empty and hides it
 * otherwise, but only while the view model's pageIndexFlow holds 2. create stores the list in
 * items, and invoke chains create and invokeSuspend.
 */
package app.chat2;

import android.view.View;

import java.util.List;

import app.outline.BaseListAdapter;
import app.ui.binding.SearchScreenBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListSubmitter extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create; holds the list for this run.
     */
    public Object items;
    public final ChatSheetDialog fragment;

    public ListSubmitter(ChatSheetDialog fragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ListSubmitter listSubmitter = new ListSubmitter(this.fragment, continuation);
        listSubmitter.items = obj;
        return listSubmitter;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return ((ListSubmitter) create((List) o, (kotlin.coroutines.Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        List list = (List) this.items;
        ChatSheetDialog fragment = this.fragment;
        BaseListAdapter baseListAdapter = fragment.membersAdapter;
        if (baseListAdapter == null) {
            baseListAdapter = null;
        }
        baseListAdapter.submitData(list);
        // Set on every emission, including an empty list.
        fragment.isSearchActive = true;
        // Only the list of the shown tab drives the empty view
        if (((Number) fragment.getViewModel().pageIndexFlow.getValue()).intValue() == 2) {
            View layoutBottom = ((SearchScreenBinding) fragment.getBinding()).layoutBottom;
            // Skipped when the binding has no layoutBottom view.
            if (layoutBottom != null) {
                // An empty list shows the layout; one or more items sets it to GONE, so it takes
                // no space.
                layoutBottom.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
            }
        }
        return Unit.INSTANCE;
    }
}
