/*
 * Coroutine body that reacts to each emitted list on a ScrollableListBinding. scrollView shows
 * when the list is empty and refreshLayout when it is not, and only non-empty lists reach the
 * adapter. create stores the list in L$0, and invoke runs a fresh instance at once.
 */
package app.cashout.ui;

import android.view.View;

import java.util.Collection;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.adapter.MultiTypeAdapter2;
import app.ui.binding.ScrollableListBinding;

public final class PostListUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final ScrollableListBinding $this_bindList;
    public final MultiTypeAdapter2 $this_with;

    public PostListUpdater(ScrollableListBinding scrollableListBinding, MultiTypeAdapter2 multiTypeAdapter2, Continuation continuation) {
        super(2, continuation);
        this.$this_bindList = scrollableListBinding;
        this.$this_with = multiTypeAdapter2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PostListUpdater result = new PostListUpdater(this.$this_bindList, this.$this_with, continuation);
        result.L$0 = obj;
        return result;
    }

    @Override
    public final Object invoke(Object list, Object continuation) {
        return ((PostListUpdater) create((List) list, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        List it = (List) this.L$0;
        ScrollableListBinding scrollableListBinding = this.$this_bindList;
        // scrollView and refreshLayout always get opposite visibilities; an empty list makes
        // scrollView VISIBLE and refreshLayout GONE.
        scrollableListBinding.scrollView.setVisibility(it.isEmpty() ? View.VISIBLE : View.GONE);
        View refreshLayout = scrollableListBinding.refreshLayout;
        Collection collection = (Collection) it;
        refreshLayout.setVisibility(!collection.isEmpty() ? View.VISIBLE : View.GONE);
        // An empty list is not submitted, so the adapter keeps its previous items while
        // refreshLayout is hidden.
        if (!collection.isEmpty()) {
            this.$this_with.submitData(it);
        }
        return Unit.INSTANCE;
    }
}
