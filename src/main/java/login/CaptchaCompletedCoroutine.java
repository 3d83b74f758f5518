package login;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.continuation.Continuation;
import app.coroutines.SuspendLambda;
import app.intrinsics.CoroutineSingletons;
import app.util4.ResultUtils;
import app.ui.binding.WebContentBinding;

/**
 * Delivers the captcha token to the fragment's onTokenReceived callback, then clicks shapeImage.
 * It runs on the fragment's coroutine scope rather than on the JavaScript thread.
 */
public final class CaptchaCompletedCoroutine extends SuspendLambda implements Function1 {
    public final WebContentBinding binding;
    public final String token;
    public final TurnstileFragment fragment;

    public CaptchaCompletedCoroutine(TurnstileFragment turnstileFragment, String str, WebContentBinding webContentBinding, Continuation continuation) {
        super(1, continuation);
        this.fragment = turnstileFragment;
        this.token = str;
        this.binding = webContentBinding;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new CaptchaCompletedCoroutine(fragment, token, binding, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((CaptchaCompletedCoroutine) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        Function1 onTokenReceived = fragment.onTokenReceived;
        // A missing callback only skips delivery; the click below still happens.
        if (onTokenReceived != null) {
            onTokenReceived.invoke(token);
        }
        binding.shapeImage.performClick();
        return Unit.INSTANCE;
    }
}
