/*
 * Gives page JavaScript an onSuccess entry point that accepts the call and ignores its data.
 */
package app.webview;

import android.webkit.JavascriptInterface;

import org.jetbrains.annotations.NotNull;

public final class SuccessJsInterface {
    @JavascriptInterface
    public final void onSuccess(@NotNull String data) {
    }
}
