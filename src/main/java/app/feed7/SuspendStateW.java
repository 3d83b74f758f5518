package app.feed7;

import kotlin.jvm.functions.Function1;

import app.payment.ObserveSessionKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state of app.payment.observeSession (the paid step before acting on a reply)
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
        // The sign bit tells observeSession this is a resume, so state comes from these fields.
        this.label |= Integer.MIN_VALUE;
        return ObserveSessionKt.observeSession(null, null, 0.0, false, null, null, null, null, this);
    }
}
