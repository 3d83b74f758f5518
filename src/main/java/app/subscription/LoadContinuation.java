package app.subscription;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for SubscriptionViewModel2.syncSubscriptions; holds its suspended state between resumes.
 */
public final class LoadContinuation extends ContinuationImpl {
    public final SubscriptionViewModel2 owner;

    public SubscriptionViewModel2 target;
    public Object result;
    public int state;

    public LoadContinuation(SubscriptionViewModel2 viewModel, Continuation continuation) {
        super(continuation);
        this.owner = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks a resume, so syncSubscriptions reuses this continuation instead of
        // wrapping it again.
        this.state |= Integer.MIN_VALUE;
        return this.owner.syncSubscriptions(this);
    }
}
