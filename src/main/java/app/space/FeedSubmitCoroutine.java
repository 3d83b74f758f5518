/*
 * A two-argument suspend lambda that receives a list of feed items, gives it to the edit-post
 * adapter and then scrolls the detail list back to the top. create stores the incoming value in
 * data. invoke casts that value to List before running the body, so it throws ClassCastException
 * for anything else.
 */
package app.space;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.post2.EditPostMultiAdapter;
import app.ui.binding.DetailScreenBinding;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import app.space.detail.ScrollToTopTask;

public final class FeedSubmitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create, and holds the list for the single run of invokeSuspend.
     */
    public Object data;
    public final EditPostMultiAdapter adapter;
    public final DetailScreenBinding binding;

    public FeedSubmitCoroutine(EditPostMultiAdapter editPostMultiAdapter, DetailScreenBinding detailScreenBinding, kotlin.coroutines.Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.adapter = editPostMultiAdapter;
        this.binding = detailScreenBinding;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object data, kotlin.coroutines.Continuation coroutineContinuation) {
        FeedSubmitCoroutine submitCoroutine = new FeedSubmitCoroutine(this.adapter, this.binding, coroutineContinuation);
        submitCoroutine.data = data;
        return submitCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FeedSubmitCoroutine) create((List) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);

        List list = (List) this.data;
        this.adapter.submitData(list);

        DetailScreenBinding binding = this.binding;
        // The scroll is posted rather than run directly, so it runs on the UI thread after this
        // call has returned and the new data has been submitted.
        binding.primaryList.post(new ScrollToTopTask(binding, 1));

        return Unit.INSTANCE;
    }
}
