/*
 * Continuation frame for a suspending SpaceFlowMapper.emit call that keeps the value emit is
 * resumed with and emit's state label. When resumed, it hands itself back to emit.
 */
package app.live;

import app.event.jobs.SpaceFlowMapper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChatFlowEmitContinuation extends ContinuationImpl {
        public Object result;
        public int state;
        public final SpaceFlowMapper collector;

        public ChatFlowEmitContinuation(SpaceFlowMapper liveFlowMapper, Continuation continuation) {
            super(continuation);
            this.collector = liveFlowMapper;
        }

        @Override
        public final Object invokeSuspend(Object value) {
            this.result = value;
            // Sign bit marks that emit is resumed rather than called afresh.
            state |= Integer.MIN_VALUE;
            // The value argument is null, so only the stored result and state carry data into the
            // resumed emit.
            return collector.emit(null, this);
        }
    }
