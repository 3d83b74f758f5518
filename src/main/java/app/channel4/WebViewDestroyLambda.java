package app.channel4;

import android.webkit.WebView;

import app.concurrent.CoroutineContinuation;
import app.coroutines.SuspendLambda;
import app.intrinsics.CoroutineSingletons;
import app.result.ResultUtils;
import app.ui.binding.BalanceWebBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Coroutine body that tears down the fragment's WebView.
 */
public final class WebViewDestroyLambda extends SuspendLambda implements Function1 {
    public final ChannelDetailFragment fragment;

    public WebViewDestroyLambda(ChannelDetailFragment channelDetailFragment, CoroutineContinuation coroutineContinuation) {
        super(1, coroutineContinuation);
        this.fragment = channelDetailFragment;
    }

    @Override
    public final CoroutineContinuation create(CoroutineContinuation coroutineContinuation) {
        return new WebViewDestroyLambda(this.fragment, coroutineContinuation);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ((WebViewDestroyLambda) create((CoroutineContinuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        // This reads a static field of ChannelDetailFragment, which loads that class before the
        // binding is used.
        int i = ChannelDetailFragment.DEFAULT_ID;
        WebView webView = ((BalanceWebBinding) this.fragment.getBinding()).webView;
        // The WebView is nullable in the binding; with no view there is nothing to destroy.
        if (webView != null) {
            webView.clearHistory();
            // History is cleared before destroy because a destroyed WebView must not be used
            // again.
            webView.destroy();
        }
        return Unit.INSTANCE;
    }
}
