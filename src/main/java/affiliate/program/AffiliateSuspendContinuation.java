/*
 * Continuation state for the view model's fetchPage suspend function. It holds the value it was
 * resumed with and the resume label, and resuming calls fetchPage again with this object.
 */
package affiliate.program;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AffiliateSuspendContinuation extends ContinuationImpl {

    public final AffiliateProgramViewModel owner;
    public Object result;
    public AffiliateProgramViewModel source;
    public int label;

    public AffiliateSuspendContinuation(AffiliateProgramViewModel owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        // Kept so that fetchPage can read the outcome of the step it suspended on.
        this.result = result;
        // Bật bit cao nhất để đánh dấu continuation đang được tiếp tục lại.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchPage(this);
    }
}
