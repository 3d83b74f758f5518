/*
 * Keeps sendAction's progress, the owner, a text and the result across suspension. On resume it
 * flags label's sign bit and re-enters sendAction with this object, passing null for the other
 * three arguments.
 */
package game.confetti;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GameVmSuspendContinuation extends ContinuationImpl {
    public int label;
    public GameConfettiViewModel owner;
    public Object result;
    public String text;
    public final GameConfettiViewModel this$0;

    public GameVmSuspendContinuation(GameConfettiViewModel gameConfettiViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = gameConfettiViewModel;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.sendAction(null, null, null, this);
    }
}
