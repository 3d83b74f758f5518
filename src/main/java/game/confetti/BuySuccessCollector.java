/*
 * Coroutine block run for each purchase response it receives. create builds a fresh block for
 * every run, and invokeSuspend makes three view model calls in a fixed order without suspending.
 */
package game.confetti;

import com.drasavio.android.base.BaseResponse;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.ResultKt;
import analytics.AnswerResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Handles a successful purchase response: tracks the event, sends the screen event 6 (its dialogs
 * close) and reloads game state.
 */
public final class BuySuccessCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The GameConfettiViewModel whose methods are called on each run.
     */
    public final GameConfettiViewModel fragment;

    public BuySuccessCollector(GameConfettiViewModel fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final Continuation create(@Nullable Object data, @NotNull Continuation completion) {
        // The response passed to create is discarded, so no run reads the response's contents.
        BuySuccessCollector collector = new BuySuccessCollector(this.fragment, completion);
        return (Continuation) collector;
    }

    @Override
    @Nullable
    public final Object invoke(@Nullable Object value, @Nullable Object continuation) {
        return ((BuySuccessCollector) create((BaseResponse) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object $result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed resume result is rethrown here, before any of the view model calls run.
        ResultKt.throwOnFailure($result);

        // BUY_SUCCESS is the value handed to trackEvent.
        AnswerResult result = AnswerResult.BUY_SUCCESS;
        GameConfettiViewModel fragment = this.fragment;
        // The event is tracked first, then the screen event, then the reload.
        fragment.trackEvent(result);
        fragment.onRoundChanged(6);
        fragment.loadGameState();

        return Unit.INSTANCE;
    }
}
