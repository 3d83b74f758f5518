/*
 * Like UriCallback, but after notifying the listener and the optional next function it always
 * calls onComplete, and every kind does the same. onComplete must be non-null, or a
 * NullPointerException follows once listener and next have run. If the listener or next throws,
 * onComplete is not reached.
 */
package app.media;

import android.net.Uri;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UriResultCallback implements Function3 {
    public final int kind;
    public final UriListener listener;
    public final Function3 next;
    public final Function0<Unit> onComplete;

    public UriResultCallback(UriListener uriListener, Function3 next, Function0<Unit> onComplete, int kind) {
        this.kind = kind;
        this.listener = uriListener;
        this.next = next;
        this.onComplete = onComplete;
    }

    @Override
    public Object invoke(Object uriValue, Object extra, Object textValue) {
        // Non-Uri or non-String arguments throw ClassCastException before any callback runs.
        Uri uri = (Uri) uriValue;
        String text = (String) textValue;
        switch (kind) {
            case 0: {
                this.listener.onUriSelected(uri);
                Function3 next = this.next;
                if (next != null) {
                    next.invoke(uri, extra, text);
                }
                // Runs after listener and next, so completion work sees both already done.
                this.onComplete.invoke();
                return Unit.INSTANCE;
            }
            default: {
                this.listener.onUriSelected(uri);
                Function3 next = this.next;
                if (next != null) {
                    next.invoke(uri, extra, text);
                }
                this.onComplete.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
