/*
 * Repeatable event pairing an integer index with any payload. Both reach the fragment's
 * onNavigationResult in that order.
 */
package app.base;

import com.drasavio.android.base.OnMultipleEvent;

public final class IndexedPayloadEvent extends OnMultipleEvent {
    public final int index;
    public final Object payload;

    public IndexedPayloadEvent(int index, Object obj) {
        super(null);
        this.index = index;
        this.payload = obj;
    }
}
