package game.confetti;

import com.google.android.material.textview.MaterialTextView;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for emit (its toast mode), keeping the title view across suspension.
 */
public final class TitleLoadContinuation extends ContinuationImpl {
    public int label;
    public Object payload;
    public MaterialTextView titleView;
    public final GameConfettiCollector this$0;

    public TitleLoadContinuation(GameConfettiCollector gameConfettiCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = gameConfettiCollector;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.payload = value;
        // The sign bit marks a resume, so emit continues from the stored label.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
