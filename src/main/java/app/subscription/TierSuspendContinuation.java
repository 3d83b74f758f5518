package app.subscription;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for SubscriptionPackageViewModel.fetchPage; label and result carry the resume point.
 */
public final class TierSuspendContinuation extends ContinuationImpl {
    public SubscriptionPackageViewModel L$0;
    public int label;
    public Object result;
    public final SubscriptionPackageViewModel this$0;

    public TierSuspendContinuation(SubscriptionPackageViewModel subscriptionPackageViewModel, Continuation coroutineContinuation) {
        super(coroutineContinuation);
        this.this$0 = subscriptionPackageViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumed call, so fetchPage reuses this continuation
        // instead of creating a new one.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchPage(this);
    }
}
