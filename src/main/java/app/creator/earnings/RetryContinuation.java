package app.creator.earnings;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Continuation that stores the state of fetchPage between suspensions and re-enters it on resume.
 */
public final class RetryContinuation
        extends ContinuationImpl {

    // result passed in on resumption
    public Object result;

    // state label; the sign bit marks a resumed call
    public int state;

    // save variables
    public SpendMoneyViewModel L$0;
    public final SpendMoneyViewModel owner;

    public RetryContinuation(
            SpendMoneyViewModel owner, Continuation completion) {
        // super init
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object $result) {
        // set properties
        this.result = $result;
        // Setting the sign bit marks a resumed call, so fetchPage continues from the saved state
        // instead of starting over.
        state |= Integer.MIN_VALUE;

        // invoke method
        return owner.fetchPage(this);
    }
}
