/*
 * Resume point for ShareViewModel.createShortLink. invokeSuspend stores the incoming result in
 * L$1, sets label's sign bit to mark a resumption, and calls createShortLink again with nulls for
 * its four arguments and itself as the continuation. L$0 holds a ShortLinkBody across the
 * suspension.
 */
package app.share;

import com.drasavio.android.data.remote.body.ShortLinkBody;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CreateShortLinkContinuation extends ContinuationImpl {
    public ShortLinkBody L$0;
    public Object L$1;
    public int label;
    public final ShareViewModel this$0;

    public CreateShortLinkContinuation(ShareViewModel shareViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = shareViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$1 = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.createShortLink(null, null, null, null, this);
    }
}
