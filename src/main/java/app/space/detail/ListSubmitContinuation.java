/*
 * Suspend lambda that takes a List and submits it to an EditPostMultiAdapter. It then posts a
 * ScrollToTopTask on the binding's primaryList to bring the list back to position 0. create builds
 * a new instance holding the incoming list in data, and invoke runs its body straight away.
 */
package app.space.detail;

import app.post2.EditPostMultiAdapter;
import app.ui.binding.DetailScreenBinding;
import kotlin.ResultKt;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ListSubmitContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object data;
    public final EditPostMultiAdapter adapter;
    public final DetailScreenBinding fragment;

    public ListSubmitContinuation(EditPostMultiAdapter editpostmultiadapter, DetailScreenBinding detailscreenbinding, Continuation continuation) {
        super(2, continuation);
        this.adapter = editpostmultiadapter;
        this.fragment = detailscreenbinding;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ListSubmitContinuation listSubmitContinuation = new ListSubmitContinuation(this.adapter, this.fragment, continuation);
        listSubmitContinuation.data = obj;
        return listSubmitContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ListSubmitContinuation) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown before the adapter is touched.
        ResultKt.throwOnFailure(obj);
        List list = (List) this.data;
        this.adapter.submitData(list);
        DetailScreenBinding detailscreenbinding = this.fragment;
        // The scroll is posted rather than run inline, so it happens on a later pass of the main
        // message queue than the submit call.
        detailscreenbinding.primaryList.post(new ScrollToTopTask(detailscreenbinding, 0));
        return Unit.INSTANCE;
    }
}
