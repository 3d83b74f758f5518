/*
 * Coroutine body, started with a CoroutineScope receiver, that loads the fragment's auth URL into
 * the captured binding's WebView. The URL is read from the fragment when the body runs, not when
 * the coroutine is built, and create carries the fragment and binding into each new instance.
 */
package login;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import app.ui.binding.WebViewBinding;

public final class LoadUrlCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WebViewBinding binding;
    public final TelegramAuthFragment fragment;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadUrlCoroutine(this.fragment, this.binding, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument only passes through create; the body does not use it.
        return ((LoadUrlCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        String authUrl = this.fragment.getAuthUrl();
        // With no URL the WebView keeps whatever it showed before, and nothing is reported.
        if (authUrl != null) {
            this.binding.webView.loadUrl(authUrl);
        }
        return Unit.INSTANCE;
    }

    public LoadUrlCoroutine(TelegramAuthFragment telegramAuthFragment, WebViewBinding telegramAuthBinding, Continuation continuation) {
        super(2, continuation);
        this.fragment = telegramAuthFragment;
        this.binding = telegramAuthBinding;
    }
}
