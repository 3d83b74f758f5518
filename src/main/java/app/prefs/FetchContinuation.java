/*
 * Continuation frame for SharedPrefsStore.removeCachedLastApp: key and prefsStore are fields that
 * method can use across a suspension, and invokeSuspend saves the result, flags label and
 * re-enters removeCachedLastApp with this frame.
 */
package app.prefs;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class FetchContinuation extends ContinuationImpl {

	public String key;
	public SharedPrefsStore prefsStore;
	public Object result;
	public int label;
	public final SharedPrefsStore store;

	public FetchContinuation(SharedPrefsStore store, Continuation continuation) {
		super(continuation);
		this.store = store;
	}

	public final Object invokeSuspend(Object object) {
		this.result = object;
		this.label |= Integer.MIN_VALUE;
		return this.store.removeCachedLastApp(null, this);
	}
}
