package app.feed7;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import unlock.UnlockUtilsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state of unlock.unlock (the post like that may first buy a paid interaction)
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
        // The sign bit flags a resume, so unlock takes its state from here and ignores the
        // placeholder arguments.
        this.label |= Integer.MIN_VALUE;
        return UnlockUtilsKt.unlock(null, null, false, null, 0.0, null, null, null, this);
    }
}
