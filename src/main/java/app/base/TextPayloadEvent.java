/*
 * Repeatable event holding a text and a payload. The constructor takes the text first, while
 * onResultReceived takes the payload first.
 */
package app.base;

import com.drasavio.android.base.OnMultipleEvent;

public final class TextPayloadEvent extends OnMultipleEvent {
    public final String text;
    public final Object payload;

    public TextPayloadEvent(String str, Object obj) {
        super(null);
        this.text = str;
        this.payload = obj;
    }
}
