/*
 * Continuation state for InboxViewModel.fetchPage: on resume it stores the incoming result and
 * re-enters fetchPage, passing this object.
 */
package inbox;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class ContinuationInvokeSuspend extends ContinuationImpl {
    public InboxViewModel savedOwner;
    public Object result;
    public int state;
    public final InboxViewModel owner;

    public ContinuationInvokeSuspend(final InboxViewModel owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        final int n = this.state;
        // Setting the sign bit marks the call as a resumption, so fetchPage continues from its
        // saved state instead of starting over.
        this.state = (n | Integer.MIN_VALUE);
        return this.owner.fetchPage(this);
    }
}
