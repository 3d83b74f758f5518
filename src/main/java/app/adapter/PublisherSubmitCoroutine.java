/*
 * Suspend lambda that shows one PublisherModel in the fragment's publisherAdapter. invoke makes a
 * fresh instance through create holding the model and runs invokeSuspend at once, which never
 * suspends. The model is wrapped in a one-element mutable list because submitData takes a list.
 */
package app.adapter;

import kotlin.collections.CollectionsKt;
import app.outline.PagingAdapter;

import com.drasavio.socket.model.PublisherModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PublisherSubmitCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public Object publisher;
    public final EventListFragment fragment;

    public PublisherSubmitCoroutine(EventListFragment fragment, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        PublisherSubmitCoroutine coroutine = new PublisherSubmitCoroutine(fragment, completion);
        coroutine.publisher = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((PublisherSubmitCoroutine) create((PublisherModel) value, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed result before the model is read.
        kotlin.ResultKt.throwOnFailure(result);
        PublisherModel publisher = (PublisherModel) this.publisher;
        // A null model submits nothing, so the adapter keeps whatever it showed before.
        if (publisher != null) {
            PagingAdapter adapter = fragment.publisherAdapter;
            adapter.submitData(CollectionsKt.mutableListOf(new PublisherModel[]{publisher}));
        }
        return Unit.INSTANCE;
    }
}
