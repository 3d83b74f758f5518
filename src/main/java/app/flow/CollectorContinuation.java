/*
 * Suspension frame for StateCollector.emit: it keeps the resumed result and a label, and on resume
 * calls emit again with itself after setting the sign bit of label.
 */
package app.flow;

public final class CollectorContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public int label;
   public final StateCollector collector;

   public CollectorContinuation(StateCollector stateFlow, kotlin.coroutines.Continuation $completion) {
      super($completion);
      this.collector = stateFlow;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this.collector.emit(null, this);
   }
}
