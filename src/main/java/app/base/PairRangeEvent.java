/*
 * One-shot event holding a start pair, an end pair and a changed flag. ScreenEventCollector
 * forwards it to the fragment's session host activity.
 */
package app.base;

import com.drasavio.android.base.OnSingleEvent;

import kotlin.Pair;

public final class PairRangeEvent extends OnSingleEvent {
    public final Pair rangeStart;
    public final Pair rangeEnd;
    public final boolean changed;

    /**
     * Defaults to null pairs and changed set to false.
     */
    public PairRangeEvent() {
        this(null, null, false);
    }

    public PairRangeEvent(Pair pair, Pair pair2, boolean changed) {
        super(null);
        this.rangeStart = pair;
        this.rangeEnd = pair2;
        this.changed = changed;
    }
}
