/*
 * Suspend body that sets up the buy screen's web view and then loads the given address. It runs
 * only when the fragment has a binding. It enables JavaScript and DOM storage, installs the chrome
 * and error clients, clears the cache, registers a JavaScript bridge object, and launches
 * WebViewUrlLoader in the fragment's lifecycle scope.
 */
package app.subscription;

import android.graphics.Color;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import kotlin.coroutines.Continuation;
import app.ui.binding.WebContentBinding2;
import app.webview.ErrorWebViewClient;
import androidx.lifecycle.LifecycleOwnerKt;
import com.drasavio.android.ui.subscription.BecomeStargazerFragment;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.BuildersKt;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StargazerWebSetup extends SuspendLambda implements Function1<Object, Object> {
    public final BecomeStargazerFragment fragment;
    public final String url;

    public StargazerWebSetup(BecomeStargazerFragment becomeStargazerFragment, String str, Continuation continuation) {
        super(1, continuation);
        this.fragment = becomeStargazerFragment;
        this.url = str;
    }

    @Override
    public final Continuation create(Continuation coroutineContinuation) {
        return new StargazerWebSetup(this.fragment, this.url, coroutineContinuation);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ((StargazerWebSetup) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        int i = BecomeStargazerFragment.ZERO_INDEX;
        BecomeStargazerFragment becomeStargazerFragment = this.fragment;
        WebContentBinding2 binding = (WebContentBinding2) becomeStargazerFragment.getBinding();
        // With a null binding all setup is skipped and Unit is returned; nothing retries.
        if (binding != null) {
            String str = this.url;
            WebView webView = binding.webView;
            // A transparent background lets the fragment's own background show behind the page.
            webView.setBackgroundColor(Color.TRANSPARENT);
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            webView.setWebChromeClient(new WebChromeClient());
            webView.setWebViewClient(new ErrorWebViewClient(becomeStargazerFragment, 1));
            // Clearing the cache, disk files included, makes the page load fresh each time this
            // setup runs.
            webView.clearCache(true);
            // The bridge is added before the load is launched, so the page can reach it under this
            // name from its first load.
            webView.addJavascriptInterface(new JsBridge(becomeStargazerFragment), "TeviJSInterface");
            // Loading runs as its own coroutine in the lifecycle scope, so it is cancelled
            // together with the fragment's lifecycle.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(becomeStargazerFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new WebViewUrlLoader(webView, str, null));
            ClickHandler clickHandler = new ClickHandler(becomeStargazerFragment, 0);
            // Tapping the title runs ClickHandler with action 0.
            binding.titleView.setOnClickListener(clickHandler);
        }
        return Unit.INSTANCE;
    }
}
