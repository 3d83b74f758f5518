/*
 * Coroutine body that prepares a TelegramAuthFragment's WebView and then starts loading it. It
 * enables JavaScript and DOM storage, installs the chrome and page clients, clears the cache,
 * launches LoadUrlCoroutine in the fragment's scope, and routes the toolbar's right icon to
 * ClickRouter. The body never suspends, so one invoke performs all steps and returns Unit.
 */
package login;

import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.BuildersKt;
import app.ui.binding.WebViewBinding;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import miniapp.MiniAppWebViewClient;
import app.notifications.ClickRouter;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import app.lifecycle.ViewModelUtils;

public final class WebViewSetupCallback extends SuspendLambda implements Function1<Object, Object> {
    public final TelegramAuthFragment fragment;

    public WebViewSetupCallback(TelegramAuthFragment fragment, Continuation continuation) {
        super(1, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new WebViewSetupCallback(this.fragment, continuation);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        WebViewSetupCallback webViewSetupCallback = (WebViewSetupCallback) create((Continuation) obj);
        Unit unit = Unit.INSTANCE;
        return webViewSetupCallback.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        int i = TelegramAuthFragment.INITIAL_STATE;
        TelegramAuthFragment telegramAuthFragment = this.fragment;
        WebViewBinding binding = (WebViewBinding) telegramAuthFragment.getBinding();
        WebView webView = binding.webView;
        WebSettings settings = webView.getSettings();
        // Settings and clients are applied before the load is launched below, so the first page
        // already runs with them.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new MiniAppWebViewClient(telegramAuthFragment, 1));
        // Passing true also removes disk-cached files, so the page is fetched anew rather than
        // served from an earlier cache.
        webView.clearCache(true);
        CoroutineScope scope = ViewModelUtils.getScope(telegramAuthFragment);
        // Without a scope the WebView stays configured but nothing is loaded.
        if (scope != null) {
            BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadUrlCoroutine(telegramAuthFragment, binding, null));
        }
        // The click handler is set even when no scope was found, so the icon works whether or not
        // a page was loaded.
        binding.toolbar.getImgIconRight().setOnClickListener(new ClickRouter(telegramAuthFragment, 7));
        return Unit.INSTANCE;
    }

}
