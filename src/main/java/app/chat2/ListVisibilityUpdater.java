/*
 * Coroutine block that receives each emitted list, expands the fragment, and submits the list to
 * loadingAdapter. When pageIndexFlow holds 1 it shows the bottom layout for an empty list and
 * hides it otherwise; on other pages the layout is left unchanged. It mirrors ListSubmitter, which
 * does the same for membersAdapter on page 2.
 */
package app.chat2;

import android.view.View;

import java.util.List;

import app.outline.BaseListAdapter;
import app.ui.binding.SearchScreenBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListVisibilityUpdater extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create before invokeSuspend runs; holds the emitted list.
     */
    public Object items;
    public final ChatSheetDialog fragment;

    public ListVisibilityUpdater(ChatSheetDialog fragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ListVisibilityUpdater listVisibilityUpdater = new ListVisibilityUpdater(this.fragment, continuation);
        listVisibilityUpdater.items = obj;
        return listVisibilityUpdater;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return ((ListVisibilityUpdater) create((List) o, (kotlin.coroutines.Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        List list = (List) this.items;
        ChatSheetDialog fragment = this.fragment;
        // Expansion happens before the data is submitted, on every emission, even an empty one.
        fragment.setExpanded(true);
        BaseListAdapter baseListAdapter = fragment.loadingAdapter;
        if (baseListAdapter == null) {
            baseListAdapter = null;
        }
        baseListAdapter.submitData(list);
        // Each page's collector checks its own index, so the shared layout reflects only the list
        // of the page being shown.
        if (((Number) fragment.getViewModel().pageIndexFlow.getValue()).intValue() == 1) {
            View layoutBottom = ((SearchScreenBinding) fragment.getBinding()).layoutBottom;
            if (layoutBottom != null) {
                // GONE rather than INVISIBLE, so the hidden layout takes no space.
                layoutBottom.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
            }
        }
        return Unit.INSTANCE;
    }
}
