package app.billing.task;

import android.webkit.WebView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument coroutine body that loads the checkout URL into the given web view.
 */
public final class LoadUrlAction extends Ae.j implements Function2 {
    public final WebView webView;
    public final String checkoutUrl;
    public LoadUrlAction(WebView webView, String str, ye.c_2 continuation) {
        super(2, continuation);
        this.webView = webView;
        this.checkoutUrl = str;
    }
    @Override
    public final ye.c_2 create(Object obj, ye.c_2 continuation) {
        return new LoadUrlAction(this.webView, this.checkoutUrl, continuation);
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadUrlAction) create((Xf.E_2) obj, (ye.c_2) obj2)).invokeSuspend(Unit.a);
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        ze.a_2 coroutineSingletons = ze.a_2.COROUTINE_SUSPENDED;
        a6.g_2.k0(obj);
        WebView webView = this.webView;
        // String.valueOf turns a null URL into the text "null" rather than throwing.
        String str = String.valueOf(this.checkoutUrl);
        webView.loadUrl(str);
        return Unit.a;
    }
}
