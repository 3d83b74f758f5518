/*
 * Object exposed to a WebView's JavaScript so the captcha page can report its token back to
 * TurnstileFragment.
 */
package login;

import android.webkit.JavascriptInterface;

import kotlin.coroutines.Continuation;
import app.ui.binding.WebContentBinding;
import app.lifecycle.ViewModelUtils;

public final class CaptchaJsBridge {
    public final WebContentBinding binding;
    public final TurnstileFragment fragment;

    public CaptchaJsBridge(TurnstileFragment turnstileFragment, WebContentBinding webContentBinding) {
        this.fragment = turnstileFragment;
        this.binding = webContentBinding;
    }

    @JavascriptInterface
    public final void onCaptchaCompleted(String str) {
        ViewModelUtils.launch(this.fragment, new CaptchaCompletedCoroutine(this.fragment, str, this.binding, (Continuation) null));
    }
}
