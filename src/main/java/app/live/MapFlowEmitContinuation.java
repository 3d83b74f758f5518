/*
 * Continuation frame for a suspending LiveFlowCollector.emit call that keeps the resumed value and
 * emit's state label. It re-enters emit with itself when resumed.
 */
package app.live;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MapFlowEmitContinuation extends ContinuationImpl {
        public Object result;
        public int state;
        public final LiveFlowCollector collector;

        public MapFlowEmitContinuation(LiveFlowCollector liveFlowCollector, Continuation continuation) {
            super(continuation);
            this.collector = liveFlowCollector;
        }

        @Override
        public final Object invokeSuspend(Object value) {
            this.result = value;
            // Sign bit marks that emit is resumed rather than called afresh.
            state |= Integer.MIN_VALUE;
            // The value passed is null, so the resumed emit gets its data only from this object's
            // fields.
            return collector.emit(null, this);
        }
    }
