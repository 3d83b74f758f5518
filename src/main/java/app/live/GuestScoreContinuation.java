/*
 * Holds the saved state of a suspended updateSeats call on a LiveCollector and re-enters that call
 * when the coroutine resumes.
 */
package app.live;

import com.drasavio.android.ui.home.live.core.NewGoLiveActivity;

import java.util.ArrayList;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class GuestScoreContinuation extends ContinuationImpl {
    public NewGoLiveActivity activity;
    public ArrayList list;
    public Object result;
    public int label;
    public final LiveCollector outer;

    public GuestScoreContinuation(LiveCollector liveCollector, Continuation coroutineContinuation) {
        super(coroutineContinuation);
        this.outer = liveCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells updateSeats that it is being resumed with the value
        // stored in result, rather than called afresh.
        this.label |= Integer.MIN_VALUE;
        return this.outer.updateSeats(null, this);
    }
}
