/*
 * Wraps a Window.Callback so that key, touch, content-changed and focus events first pass through
 * listener lists held by a ChatPopup before reaching the wrapped callback. Touch events run as a
 * chain: each TouchHandler gets the event and a DispatchLambda that shares the same iterator, and
 * the last link calls the wrapped callback. Results come back as HandledResult or UnhandledResult
 * and are turned into the boolean the window expects.
 */
package app.ui.window;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;

import java.util.Iterator;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.format.CodeMessageFormatter;
import app.interceptor.ContentChangedListener;
import app.interceptor.HandledResult;
import app.interceptor.UnhandledResult;
import app.popup.ChatPopup;
import app.action.TouchHandler;

public final class AppCompatWindowCallback extends app.ui.window.WindowCallbackWrapper {

    /**
     * Mode NONE takes no lock, so the value is computed without synchronization on first access.
     */
    public static final Lazy CALLBACK_KEY;

    public final Window.Callback callback;
    public final ChatPopup interceptorSets;


    static {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        CALLBACK_KEY = LazyKt.lazy(mode, ActionKeys.CALLBACK_KEY_INIT);
        LazyKt.lazy(mode, ActionKeys.INSTANCE_KEY_INIT);
        callbackMap = new WeakHashMap<>();
        lock = new Object();
    }

    public AppCompatWindowCallback(Window.Callback callback) {
        super(callback);
        this.callback = callback;
        this.interceptorSets = new ChatPopup(9);
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        // A null event skips every interceptor and goes straight to the wrapped callback.
        if (keyEvent == null) {
            return this.callback.dispatchKeyEvent(keyEvent);
        }
        Iterator it = ((CopyOnWriteArrayList) this.interceptorSets.keyInterceptors).iterator();

        if (it.hasNext()) {
            CodeMessageFormatter.check(it.next());
            throw null;
        }
        Object result = this.callback.dispatchKeyEvent(keyEvent) ? HandledResult.INSTANCE : UnhandledResult.INSTANCE;

        return (result instanceof HandledResult);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        Object obj;
        Window.Callback callback = this.callback;
        if (motionEvent == null) {
            return callback.dispatchTouchEvent(motionEvent);
        }
        Iterator it = ((CopyOnWriteArrayList) this.interceptorSets.touchInterceptors).iterator();

        if (it.hasNext()) {
            // The lambda holds this same iterator, so a handler that invokes it hands the event to
            // the next handler, and after the last one to the wrapped callback; with handlers A
            // and B, A runs first and B runs only if A invokes the lambda.
            DispatchLambda dispatchLambda = new DispatchLambda(0, this, it);
            obj = ((TouchHandler) it.next()).intercept(motionEvent, dispatchLambda);
        } else {
            obj = callback.dispatchTouchEvent(motionEvent) ? HandledResult.INSTANCE : UnhandledResult.INSTANCE;
        }
        // Only a HandledResult counts as consumed; any other returned object yields false.
        return (obj instanceof HandledResult);
    }

    public final void onContentChanged() {
        // Iterating a CopyOnWriteArrayList walks a snapshot, so each listener present at the start
        // runs once even though it removes itself from its list during the loop.
        for (ContentChangedListener listener : (CopyOnWriteArrayList<ContentChangedListener>) this.interceptorSets.contentChangedListeners) {
            CopyOnWriteArrayList copyOnWriteArrayList = (CopyOnWriteArrayList) listener.interceptorSets.contentChangedListeners;
            copyOnWriteArrayList.remove(listener);
            // peekDecorView does not create the decor view, so the action receives null if none
            // exists yet.
            View view = listener.window.peekDecorView();
            listener.action.invoke(view);
        }
        this.callback.onContentChanged();
    }

    public final void onWindowFocusChanged(boolean z) {
        Iterator it = ((CopyOnWriteArrayList) this.interceptorSets.focusChangedListeners).iterator();

        if (it.hasNext()) {
            CodeMessageFormatter.check(it.next());
            throw null;
        }
        this.callback.onWindowFocusChanged(z);
    }


    public static final WeakHashMap callbackMap;
    public static final Object lock;
}
