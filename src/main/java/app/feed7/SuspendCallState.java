package app.feed7;

import kotlin.jvm.functions.Function1;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

// Continuation state of postFetchCoroutine (the post fetch under the view model's lock)
public final class SuspendCallState extends ContinuationImpl {
    public Object savedFirst;
    public Object savedSecond;
    public Function1 savedCallback;
    public int label;
    public Mutex savedLock;
    public Object result;

    public SuspendCallState(Continuation cont) {
        super(cont);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call as a resume, so postFetchCoroutine reads saved state from
        // this object rather than its null arguments.
        this.label |= Integer.MIN_VALUE;
        return PostFetchCoroutineKt.postFetchCoroutine(null, null, null, this);
    }
}
