/*
 * Continuation frame for a suspending LiveFlowCollector.emit call that keeps the resumed value and
 * state label. It calls emit again with itself on resume.
 */
package app.live;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateFlowEmitContinuation extends ContinuationImpl {
        public Object result;
        public int state;
        public final LiveFlowCollector collector;

        public StateFlowEmitContinuation(LiveFlowCollector liveFlowCollector, Continuation continuation) {
            super(continuation);
            this.collector = liveFlowCollector;
        }

        @Override
        public final Object invokeSuspend(Object value) {
            this.result = value;
            // Sign bit marks that emit is resumed rather than called afresh.
            state |= Integer.MIN_VALUE;
            // With a null value, the resumed emit reads its data only from this object's fields.
            return collector.emit(null, this);
        }
    }
