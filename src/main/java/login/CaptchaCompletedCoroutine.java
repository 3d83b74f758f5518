/*
 * One-shot coroutine body run after a captcha page reports a token. It hands the token to the
 * fragment's token callback, if one is set, and then clicks the binding's shapeImage view so that
 * view's own click handler runs. create copies the fragment, token and binding into a fresh
 * instance each time the coroutine is started.
 */
package login;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import app.ui.binding.WebContentBinding;

public final class CaptchaCompletedCoroutine extends SuspendLambda implements Function1<Object, Object> {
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
        ResultKt.throwOnFailure(obj);
        // A null callback is skipped, but the click below still happens.
        Function1 onTokenReceived = fragment.getOnTokenReceived();
        if (onTokenReceived != null) {
            onTokenReceived.invoke(token);
        }
        // Runs after the callback has returned, so whatever the click triggers comes after the
        // token has been handed over.
        binding.shapeImage.performClick();
        return Unit.INSTANCE;
    }
}
