/*
 * Continuation state for InboxViewModel.markReadInList. On resume it records the result, sets the
 * sign bit of state to mark a resumption, and re-enters markReadInList with itself and a null
 * first argument, because a resumed call reads its state from this object.
 */
package inbox;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class MarkReadInListContinuation extends ContinuationImpl {
    public InboxViewModel savedOwner;
    public String token;
    public Object result;
    public int state;
    public final InboxViewModel owner;

    public MarkReadInListContinuation(final InboxViewModel owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        final int n = this.state;
        this.state = (n | Integer.MIN_VALUE);
        return this.owner.markReadInList(null, this);
    }
}
