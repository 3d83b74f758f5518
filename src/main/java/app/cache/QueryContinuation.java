/*
 * Holds the coroutine state for the suspending SettingsDialogFragment.load: invokeSuspend stores
 * the result, sets the sign bit of label to mark a resumption, and calls load again with this
 * object.
 */
package app.cache;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class QueryContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public CacheRepository cacheRepository;
    public String ownerId;

    public QueryContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return SettingsDialogFragment.load(null, null, null, null, this);
    }
}
