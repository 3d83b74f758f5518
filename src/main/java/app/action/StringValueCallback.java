/*
 * Adapts a WebView ValueCallback to a Kotlin Function1 by passing the received value, cast to
 * String, to the wrapped function. Every type branch does the same thing. EvaluateJsCallAction
 * builds it with type 0.
 */
package app.action;

import android.webkit.ValueCallback;

import kotlin.jvm.functions.Function1;

public final class StringValueCallback implements ValueCallback {
    public final Function1 callback;
    public final int type;

    public StringValueCallback(int i, Function1 function1) {
        this.type = i;
        this.callback = function1;
    }

    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(Object obj) {
        switch (this.type) {
            case 0:
                // A null result passes through as null. Any value that is not a String would throw
                // ClassCastException here.
                this.callback.invoke((String) obj);
                return;
            case 1:
                this.callback.invoke((String) obj);
                return;
            case 2:
                this.callback.invoke((String) obj);
                return;
            case 3:
                this.callback.invoke((String) obj);
                return;
            default:
                this.callback.invoke((String) obj);
                return;
        }
    }
}
