package app.feed7;

import kotlin.jvm.functions.Function1;

import adapters.BindingAdapters;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state of BindingAdapters.runPaidAction
public final class SuspendStateW extends ContinuationImpl {
    public Object savedFirst;
    public Function1 savedCallback;
    public String savedText;
    public int label;
    public Object result;

    public SuspendStateW(Continuation cont) {
        super(cont);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells runPaidAction this is a resume, so state comes from these fields.
        this.label |= Integer.MIN_VALUE;
        return BindingAdapters.runPaidAction(null, null, 0.0, false, null, null, null, null, this);
    }
}
