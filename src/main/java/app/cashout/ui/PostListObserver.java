/*
 * Coroutine body that receives each emitted list and updates a refreshable list screen. The
 * empty-state container shows for an empty list and the refresh layout for a non-empty one, and
 * the adapter gets the list in both cases. create stores the list in L$0, and invoke runs a fresh
 * instance straight away.
 */
package app.cashout.ui;

import android.view.View;
import app.contest.viewer.MixedListAdapter;
import app.ui.binding.AbstractRefreshListBinding;

import java.util.Collection;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PostListObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final AbstractRefreshListBinding $this_bindList;
    public final MixedListAdapter $this_with;

    public PostListObserver(AbstractRefreshListBinding abstractRefreshListBinding, MixedListAdapter mixedListAdapter, Continuation continuation) {
        super(2, continuation);
        this.$this_bindList = abstractRefreshListBinding;
        this.$this_with = mixedListAdapter;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PostListObserver result = new PostListObserver(this.$this_bindList, this.$this_with, continuation);
        result.L$0 = obj;
        return result;
    }

    @Override
    public final Object invoke(Object list, Object continuation) {
        return ((PostListObserver) create((List) list, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // The list is used without a null check, so a null emission throws on the first isEmpty
        // call.
        List it = (List) this.L$0;
        AbstractRefreshListBinding abstractRefreshListBinding = this.$this_bindList;
        // The two visibilities are opposite, so exactly one of container and refreshLayout is
        // visible, e.g. an empty list gives VISIBLE and GONE.
        abstractRefreshListBinding.container.setVisibility(it.isEmpty() ? View.VISIBLE : View.GONE);
        abstractRefreshListBinding.refreshLayout.setVisibility(!((Collection) it).isEmpty() ? View.VISIBLE : View.GONE);
        // The list is submitted even when empty, so the adapter always receives the latest
        // emission.
        this.$this_with.submitData(it);
        return Unit.INSTANCE;
    }
}
