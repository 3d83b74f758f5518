package app.subscription;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

/**
 * Continuation for PackagesLoader.fetchPage. It keeps the resumed result and flags a resume
 * through the sign bit of stateFlags.
 */
public final class StateLoadContinuation extends ContinuationImpl {
    public PackagesLoader L$0;
    public Object result;
    public final PackagesLoader owner;
    public int stateFlags;

    public StateLoadContinuation(PackagesLoader packagesLoader, Continuation continuation) {
        super(continuation);
        owner = packagesLoader;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Without this bit, fetchPage would restart from the beginning rather than continue.
        this.stateFlags |= Integer.MIN_VALUE;
        return owner.fetchPage(this);
    }
}
