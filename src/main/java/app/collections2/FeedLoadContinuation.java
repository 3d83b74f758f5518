package app.collections2;

import app.concurrent.CoroutineContinuation;
import app.coroutines.ContinuationImpl;

public final class FeedLoadContinuation extends ContinuationImpl {
    public CollectionListViewModel L$0;
    public Object result;
    public int label;
    public final CollectionListViewModel this$0;

    public FeedLoadContinuation(final CollectionListViewModel this$0, final CoroutineContinuation continuation) {
        this.this$0 = this$0;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchFromUrl(this);
    }
}
