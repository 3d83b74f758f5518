/*
 * Function3 that takes (Uri, extra, String), notifies the listener first, then forwards the same
 * three values to next when it is non-null. Every kind runs the same steps, so kind changes
 * nothing in the result.
 */
package app.media;

import android.net.Uri;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

public final class UriCallback implements Function3 {
    public final int kind;
    public final UriListener listener;
    public final Function3 next;

    public UriCallback(UriListener uriListener, Function3 next, int kind) {
        this.kind = kind;
        this.listener = uriListener;
        this.next = next;
    }

    @Override
    public Object invoke(Object uriValue, Object extra, Object textValue) {
        // A first argument that is not a Uri, or a third that is not a String, throws
        // ClassCastException; nulls pass both casts.
        Uri uri = (Uri) uriValue;
        String text = (String) textValue;
        switch (kind) {
            case 0: {
                // The listener always runs before next, so next sees a Uri the listener has
                // already handled.
                this.listener.onUriSelected(uri);
                Function3 next = this.next;
                if (next != null) {
                    next.invoke(uri, extra, text);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                this.listener.onUriSelected(uri);
                Function3 next = this.next;
                if (next != null) {
                    next.invoke(uri, extra, text);
                }
                return Unit.INSTANCE;
            }
            default: {
                this.listener.onUriSelected(uri);
                Function3 next = this.next;
                if (next != null) {
                    next.invoke(uri, extra, text);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
