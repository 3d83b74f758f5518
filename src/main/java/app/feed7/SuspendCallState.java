package app.feed7;

import kotlin.jvm.functions.Function1;

import adapters.BindingAdapters;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import sync.Lock2;

// Continuation state of BindingAdapters.runLocked
public final class SuspendCallState extends ContinuationImpl {
    public Object savedFirst;
    public Object savedSecond;
    public Function1 savedCallback;
    public int label;
    public Lock2 savedLock;
    public Object result;

    public SuspendCallState(Continuation cont) {
        super(cont);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call as a resume, so runLocked reads saved state from
        // this object rather than its null arguments.
        this.label |= Integer.MIN_VALUE;
        return BindingAdapters.runLocked(null, null, null, null, this);
    }
}
