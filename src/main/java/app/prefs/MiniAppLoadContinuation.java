package app.prefs;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.drasavio.android.game.game3rd.MiniAppModel;

import kotlin.coroutines.Continuation;

/**
 * Continuation state for cachedLastGame; model and prefsStore hold locals across suspension,
 * label tracks the resume point.
 */
public final class MiniAppLoadContinuation extends ContinuationImpl {

	public MiniAppModel model;
	public SharedPrefsStore prefsStore;
	public Object result;
	public int label;
	public final SharedPrefsStore store;

	public MiniAppLoadContinuation(SharedPrefsStore store, Continuation continuation) {
		super(continuation);
		this.store = store;
	}

	public final Object invokeSuspend(Object object) {
		this.result = object;
		// Setting the sign bit marks this as a resumed call so cachedLastGame reuses this frame
		// instead of wrapping a new one.
		this.label |= Integer.MIN_VALUE;
		return this.store.cachedLastGame(null, this);
	}
}
