/*
 * Suspend lambda that asks the user to confirm a top-up. It builds a question from the model's
 * amount and shows a message dialog on the fragment, passing a DispatchLambda of kind 4 that holds
 * the fragment and the model. It finishes as soon as the dialog is shown and does not wait for the
 * answer.
 */
package app.action;

import app.base.BaseFragment2;
import kotlin.coroutines.Continuation;
import app.feed.DispatchLambda;
import kotlin.ResultKt;

import com.drasavio.android.game.game3rd.MiniAppSDKTopUpModel;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class TopUpConfirmCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final MiniGameFragment fragment;

    public final MiniAppSDKTopUpModel topUpModel;

    public TopUpConfirmCoroutine(MiniGameFragment miniGameFragment, MiniAppSDKTopUpModel miniAppSDKTopUpModel, Continuation coroutineContinuation) {
        super(1, coroutineContinuation);
        this.fragment = miniGameFragment;
        this.topUpModel = miniAppSDKTopUpModel;
    }

    @Override
    public final Continuation create(Continuation coroutineContinuation) {
        return new TopUpConfirmCoroutine(this.fragment, this.topUpModel, coroutineContinuation);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ((TopUpConfirmCoroutine) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MiniAppSDKTopUpModel miniAppSDKTopUpModel = this.topUpModel;
        // An amount of 50 gives "Do you want to top up 50 stars?"; the value is concatenated
        // exactly as getAmount returns it.
        String message = "Do you want to top up " + miniAppSDKTopUpModel.getAmount() + " stars?";
        MiniGameFragment miniGameFragment = this.fragment;
        // The two nulls and the trailing false go to showMessageDialog unchanged; only the
        // DispatchLambda carries the model beyond this point.
        BaseFragment2.Companion.showMessageDialog(miniGameFragment, message, null, null, new DispatchLambda(4, miniGameFragment, miniAppSDKTopUpModel), false);
        return Unit.INSTANCE;
    }
}
