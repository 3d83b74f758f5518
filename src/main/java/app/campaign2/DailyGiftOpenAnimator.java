/*
 * Plays the gift-open card animation once the daily gift has been opened. The animation runs on
 * the card's first Lottie view and carries the open result to a listener that reacts to it.
 */
package app.campaign2;

import kotlin.coroutines.Continuation;
import app.ui.binding.LottieCardBinding;
import kotlin.ResultKt;

import com.drasavio.android.model.DailyGiftOpenModel;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import login.GiftOpenAnimationListener;

public final class DailyGiftOpenAnimator extends SuspendLambda implements Function1<Object, Object> {
    public final LottieCardBinding binding;
    public final CampaignFragment this$0;
    public final DailyGiftOpenModel model;

    public DailyGiftOpenAnimator(LottieCardBinding lottieCardBinding, CampaignFragment campaignFragment, DailyGiftOpenModel dailyGiftOpenModel, Continuation coroutineContinuation) {
        super(1, coroutineContinuation);
        this.binding = lottieCardBinding;
        this.this$0 = campaignFragment;
        this.model = dailyGiftOpenModel;
    }

    @Override 
    public final Continuation create(Continuation coroutineContinuation) {
        return new DailyGiftOpenAnimator(this.binding, this.this$0, this.model, coroutineContinuation);
    }

    @Override 
    public final Object invoke(Object obj) {
        return ((DailyGiftOpenAnimator) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        LottieCardBinding lottieCardBinding = this.binding;
        // A repeat count of 0 plays the animation once, so its end event fires a single time.
        lottieCardBinding.lottieFirst.setRepeatCount(0);
        lottieCardBinding.lottieFirst.setAnimation("ket_qua_1_new_4.json");
        // The listener gets the binding, fragment and open result before playback starts, so it
        // sees both the start and the end of this run. The 1 selects its behaviour.
        lottieCardBinding.lottieFirst.addAnimatorListener(new GiftOpenAnimationListener(lottieCardBinding, this.this$0, this.model, 1));
        // Playback is asynchronous, and the coroutine finishes straight away.
        lottieCardBinding.lottieFirst.playAnimation();
        return Unit.INSTANCE;
    }
}
