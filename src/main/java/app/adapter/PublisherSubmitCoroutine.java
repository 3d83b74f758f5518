package app.adapter;

import app.outline.PagingAdapter;

import com.drasavio.socket.model.PublisherModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PublisherSubmitCoroutine extends Ae.j implements Function2 {
    public Object publisher;
    public final EventListFragment fragment;

    public PublisherSubmitCoroutine(EventListFragment fragment, ye.c_2 completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final ye.c_2 create(Object value, ye.c_2 completion) {
        PublisherSubmitCoroutine coroutine = new PublisherSubmitCoroutine(fragment, completion);
        coroutine.publisher = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((PublisherSubmitCoroutine) create((PublisherModel) value, (ye.c_2) completion)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ze.a_2 suspended = ze.a_2.COROUTINE_SUSPENDED;
        a6.g_2.k0(result);
        PublisherModel publisher = (PublisherModel) this.publisher;
        // A null publisher is skipped, leaving whatever the adapter already shows.
        if (publisher != null) {
            PagingAdapter adapter = fragment.publisherAdapter;
            // The single publisher is wrapped in a one-element array before reaching the adapter,
            // so it always receives exactly one item.
            adapter.submitData(kotlin.collections.y_2.i(new PublisherModel[]{publisher}));
        }
        return Unit.a;
    }
}
