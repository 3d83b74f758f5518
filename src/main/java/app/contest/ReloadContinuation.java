/*
 * Holds the suspended state of ContestCreatorViewModel.fetchContest. On resume it stores the
 * result, sets the sign bit of label and calls fetchContest again with itself.
 */
package app.contest;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReloadContinuation extends ContinuationImpl {
    public ContestCreatorViewModel viewModel;
    public Object result;
    public int label;
    public final ContestCreatorViewModel owner;

    public ReloadContinuation(ContestCreatorViewModel $owner, Continuation $completion) {
        super($completion);
        this.owner = $owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        // Returns what fetchContest returns, which may be the suspension marker instead of a final
        // value.
        return this.owner.fetchContest(this);
    }
}
