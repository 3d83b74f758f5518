/*
 * Holds the suspended state of ContestCreatorViewModel.createOption. On resume it stores the
 * result, flags label and calls createOption again with itself as continuation.
 */
package app.contest;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListLoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ContestCreatorViewModel owner;

    public ListLoadContinuation(ContestCreatorViewModel $owner, Continuation $completion) {
        super($completion);
        this.owner = $owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // OR-ing in Integer.MIN_VALUE sets the sign bit and keeps the low bits, so label 1 becomes
        // -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.owner.createOption(null, this);
    }
}
