/*
 * Continuation frame for a suspending SpaceFlowMapper.emit call that holds the resumed value and
 * emit's state label. When resumed, it hands itself back to emit.
 */
package app.live;

import app.event.jobs.SpaceFlowMapper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LiveFlowEmitContinuation extends ContinuationImpl {
        public Object result;
        public int state;
        public final SpaceFlowMapper collector;

        public LiveFlowEmitContinuation(SpaceFlowMapper liveFlowMapper, Continuation continuation) {
            super(continuation);
            this.collector = liveFlowMapper;
        }

        @Override
        public final Object invokeSuspend(Object value) {
            this.result = value;
            // Sign bit marks that emit is resumed rather than called afresh.
            state |= Integer.MIN_VALUE;
            // With null as the value, only the fields stored here carry data into the resumed
            // emit.
            return collector.emit(null, this);
        }
    }
