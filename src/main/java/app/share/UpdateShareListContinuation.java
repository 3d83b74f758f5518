/*
 * Resume point for ShareViewModel.updateShareList. It keeps a List in L$0 and a ShareViewModel in
 * L$1, stores the incoming result in L$2, sets label's sign bit to mark a resumption, and calls
 * updateShareList with a null list and itself.
 */
package app.share;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateShareListContinuation extends ContinuationImpl {
    public List L$0;
    public ShareViewModel L$1;
    public Object L$2;
    public int label;
    public final ShareViewModel this$0;

    public UpdateShareListContinuation(ShareViewModel shareViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = shareViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$2 = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateShareList(null, this);
    }
}
