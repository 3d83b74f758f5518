/*
 * One-shot coroutine body that configures the WebView in a WebSheetFragment's binding and then
 * loads a URL. It enables JavaScript and DOM storage, and it installs a plain chrome client, a
 * WebViewClientAdapter bound to the fragment and a CampaignJsBridge. Only then does it launch
 * LoadWebUrlContinuation in the fragment's lifecycle scope, so the page loads with the bridge
 * already attached.
 */
package app.event3;

import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import app.ui.binding.WebViewBinding11;
import app.action.WebViewClientAdapter;
import app.lifecycle.ViewModelUtils;
import androidx.lifecycle.LifecycleCoroutineScope;
import kotlinx.coroutines.BuildersKt;

public final class SetupWebViewContinuation extends SuspendLambda implements Function1<Object, Object> {
    public final WebSheetFragment fragment;
    public final String url;

    public SetupWebViewContinuation(String str, Continuation continuation, WebSheetFragment webSheetFragment) {
        super(1, continuation);
        this.fragment = webSheetFragment;
        this.url = str;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        WebSheetFragment webSheetFragment = this.fragment;
        return new SetupWebViewContinuation(this.url, continuation, webSheetFragment);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        SetupWebViewContinuation setupWebViewContinuation = (SetupWebViewContinuation) create((Continuation) obj);
        return setupWebViewContinuation.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        int i = WebSheetFragment.DEFAULT_POSITION;
        WebSheetFragment webSheetFragment = this.fragment;
        // getBinding must return a WebViewBinding11 here, so this may only run while the
        // fragment's view binding exists.
        WebView webView = ((WebViewBinding11) webSheetFragment.getBinding()).webView;
        WebSettings settings = webView.getSettings();
        // JavaScript must be on for the page to call the bridge added below.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClientAdapter(webSheetFragment, 2));
        // addJavascriptInterface only takes effect for pages loaded after it, so it must come
        // before the load launched below.
        webView.addJavascriptInterface(new CampaignJsBridge(webSheetFragment), "TeviJSInterface");
        LifecycleCoroutineScope lifecycleScope = ViewModelUtils.getLifecycleScope(webSheetFragment);
        // A null scope skips the load, which leaves the WebView configured but blank.
        if (lifecycleScope != null) {
            BuildersKt.launch(lifecycleScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadWebUrlContinuation(webView, this.url, null));
        }
        return Unit.INSTANCE;
    }
}
