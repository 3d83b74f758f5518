package app.billing.task;

import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.drasavio.android.ui.account.menu.mywallet.revise.AddStripePayoutMethodActivity;

import app.action.ActivityWebViewClient;

import app.base.BaseActivity;

import app.ui.binding.WebViewBinding8;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Coroutine body that configures the activity's web view and then starts loading the URL; it does
 * nothing when the binding is null.
 */
public final class SetupWebViewAction extends Ae.j implements Function1 {
    public final AddStripePayoutMethodActivity activity;
    public final String url;

    public SetupWebViewAction(AddStripePayoutMethodActivity addStripePayoutMethodActivity, String str, ye.c_2 continuation) {
        super(1, continuation);
        this.activity = addStripePayoutMethodActivity;
        this.url = str;
    }

    @Override
    public final Object invoke(Object obj) {
        return ((SetupWebViewAction) create((ye.c_2) obj)).invokeSuspend(Unit.a);
    }

    @Override
    public final ye.c_2 create(ye.c_2 continuation) {
        return new SetupWebViewAction(this.activity, this.url, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ze.a_2 coroutineSingletons = ze.a_2.COROUTINE_SUSPENDED;
        a6.g_2.k0(obj);
        int companion = AddStripePayoutMethodActivity.Companion;
        BaseActivity baseActivity = this.activity;
        WebViewBinding8 webViewBinding8 = (WebViewBinding8) baseActivity.binding;
        if (webViewBinding8 != null) {
            String str = this.url;
            WebView webView = webViewBinding8.webView;
            // A zero colour is fully transparent, so the layout behind the page shows through
            // while it loads.
            webView.setBackgroundColor(0);
            WebSettings settings = webView.getSettings();
            // Script and DOM storage are turned on before any load is started, so the page has
            // them from the first request.
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            webView.setWebChromeClient(new WebChromeClient());
            webView.setWebViewClient(new ActivityWebViewClient(baseActivity, 1));
            // The cache is cleared before loading, so earlier content is not reused.
            webView.clearCache(true);
            // Loading runs as a separate coroutine that is started only after every setting above
            // is in place.
            Xf.G_2.A(com.bumptech.glide.e_2.m(baseActivity), null, null, new LoadUrlAction(webView, str, null), 3);
            webViewBinding8.appBar.getBtnLeft().setOnClickListener(new com.ixrevan.sns.internal.features.presentation.questionnaire.a_2(baseActivity, 25));
        }
        return Unit.a;
    }
}
