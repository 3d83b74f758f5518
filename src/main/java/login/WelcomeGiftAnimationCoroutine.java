/*
 * Starts the first stage of the welcome-gift opening: it plays a Lottie asset once in the
 * binding's successAnimation view and attaches a kind 0 GiftOpenAnimationListener, which reveals
 * the reward card when that animation ends. The binding, fragment and model are captured at
 * construction and copied into each instance that create makes.
 */
package login;

import com.drasavio.android.model.WelcomeGiftOpenModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import app.ui.binding.PaymentStatusBinding;

public final class WelcomeGiftAnimationCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final PaymentStatusBinding binding;
    public final WelcomeGiftOpenModel welcomeGiftOpenModel;
    public final CaptchaFragment fragment;

    public WelcomeGiftAnimationCoroutine(PaymentStatusBinding paymentStatusBinding, CaptchaFragment captchaFragment, WelcomeGiftOpenModel welcomeGiftOpenModel, Continuation continuation) {
        super(1, continuation);
        this.binding = paymentStatusBinding;
        this.fragment = captchaFragment;
        this.welcomeGiftOpenModel = welcomeGiftOpenModel;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new WelcomeGiftAnimationCoroutine(binding, fragment, welcomeGiftOpenModel, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((WelcomeGiftAnimationCoroutine) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // A repeat count of 0 plays the asset once, so its end event fires and the listener's next
        // stage can start.
        binding.successAnimation.setRepeatCount(0);
        binding.successAnimation.setAnimation("ket_qua_1_new_4.json");
        // The listener is attached before playAnimation so the end of this run is delivered to it.
        binding.successAnimation.addAnimatorListener(new GiftOpenAnimationListener(binding, fragment, welcomeGiftOpenModel, 0));
        binding.successAnimation.playAnimation();
        return Unit.INSTANCE;
    }
}
