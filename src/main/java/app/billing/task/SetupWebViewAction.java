/*
 * A one-argument suspend lambda that prepares the activity's WebView and then loads the given URL.
 * It makes the view's background transparent, enables JavaScript and DOM storage, and sets a plain
 * WebChromeClient and a WebViewClientAdapter bound to the activity. It then clears the cache,
 * launches LoadUrlAction in the activity's lifecycle scope, and wires the app bar's back button.
 * When the activity's binding is null, it does none of this and still completes with Unit.
 */
package app.billing.task;

import android.graphics.Color;
import kotlinx.coroutines.BuildersKt;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.drasavio.android.ui.account.menu.mywallet.revise.AddStripePayoutMethodActivity;

import app.action.WebViewClientAdapter;

import app.base.BaseActivity;

import app.ui.binding.WebViewBinding8;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SetupWebViewAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function1<Object, Object> {
    public final AddStripePayoutMethodActivity activity;
    public final String url;

    public SetupWebViewAction(AddStripePayoutMethodActivity addStripePayoutMethodActivity, String str, kotlin.coroutines.Continuation continuation) {
        super(1, continuation);
        this.activity = addStripePayoutMethodActivity;
        this.url = str;
    }

    @Override
    public final Object invoke(Object obj) {
        return ((SetupWebViewAction) create((kotlin.coroutines.Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation) {
        // Each run gets a fresh instance holding the same activity and URL.
        return new SetupWebViewAction(this.activity, this.url, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        AddStripePayoutMethodActivity.Companion companion = AddStripePayoutMethodActivity.Companion;
        BaseActivity baseActivity = this.activity;
        // The binding is nullable, so everything below is guarded by the null check that follows.
        WebViewBinding8 webViewBinding8 = (WebViewBinding8) baseActivity.getBinding();
        if (webViewBinding8 != null) {
            String str = this.url;
            WebView webView = webViewBinding8.webView;
            // A transparent background lets whatever is behind the WebView show through wherever
            // the page paints no background of its own.
            webView.setBackgroundColor(Color.TRANSPARENT);
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            // DOM storage gives loaded pages localStorage and sessionStorage, which stay off
            // unless enabled.
            settings.setDomStorageEnabled(true);
            webView.setWebChromeClient(new WebChromeClient());
            webView.setWebViewClient(new WebViewClientAdapter(baseActivity, 1));
            // Passing true also deletes cached files on disk, so the page about to load is fetched
            // fresh.
            webView.clearCache(true);
            // Loading is launched only after every setting above is applied, so the page loads
            // with them in effect. The lifecycle scope cancels the launch if the activity is
            // destroyed first.
            BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(baseActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadUrlAction(webView, str, null));
            // The back button gets a listener bound to the activity, created here alongside the
            // page load.
            webViewBinding8.appBar.getBtnLeft().setOnClickListener(new com.ixrevan.sns.internal.features.presentation.questionnaire.SharedClickListener(baseActivity, 25));
        }
        return Unit.INSTANCE;
    }
}
