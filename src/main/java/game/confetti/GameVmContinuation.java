/*
 * Keeps fetchTvsBalance's progress, the owning view model and an iterator across suspension. On
 * resume it stores the result, sets label's sign bit and calls fetchTvsBalance again with this
 * object so it continues from label.
 */
package game.confetti;

import kotlin.coroutines.Continuation;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GameVmContinuation extends ContinuationImpl {
    public int label;
    public GameConfettiViewModel owner;
    public Iterator iterator;
    public Object result;
    public final GameConfettiViewModel this$0;

    public GameVmContinuation(GameConfettiViewModel gameConfettiViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = gameConfettiViewModel;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchTvsBalance(this);
    }
}
