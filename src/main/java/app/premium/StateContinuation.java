package app.premium;

/**
 * Resume state for ListDataLoader.fetchPage; that method receives this object when the loader resumes.
 */
public final class StateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ListDataLoader savedLoader;
    public Object result;
    public int label;
    public final ListDataLoader machine;

    public StateContinuation(ListDataLoader machine, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.machine = machine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this as a resume, so fetchPage can tell it apart from a first
        // call.
        this.label |= Integer.MIN_VALUE;
        return this.machine.fetchPage(this);
    }
}
