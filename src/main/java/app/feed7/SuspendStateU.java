package app.feed7;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import adapters.BindingAdapters;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state of BindingAdapters.runPostAction
public final class SuspendStateU extends ContinuationImpl {
    public Object savedFirst;
    public Object savedSecond;
    public String savedText;
    public int label;
    public Function0 savedCallback;
    public Function2 savedHandler;
    public Object result;

    public SuspendStateU(Continuation cont) {
        super(cont);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resume, so runPostAction takes its state from here and ignores the
        // placeholder arguments.
        this.label |= Integer.MIN_VALUE;
        return BindingAdapters.runPostAction(null, null, false, null, 0.0, null, null, null, this);
    }
}
