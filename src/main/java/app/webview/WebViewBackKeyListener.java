/*
 * Makes the back key go back in a WebView's own history before it reaches the activity. classId
 * records which of three activities owns the listener, and all three kinds share the same logic.
 */
package app.webview;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import com.drasavio.android.ui.webview.PlayVideoWebViewActivity;
import com.drasavio.android.ui.webview.SupportWebViewActivity;
import com.drasavio.android.ui.webview.WebViewActivity;

public final class WebViewBackKeyListener implements View.OnKeyListener {
    public final int $r8$classId;
    public final WebView f$0;

    public WebViewBackKeyListener(WebView webView, int i) {
        this.$r8$classId = i;
        this.f$0 = webView;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        WebView webView = this.f$0;
        switch (this.$r8$classId) {
            case 0:
                int i2 = PlayVideoWebViewActivity.DEFAULT_FLAGS;
                // Only ACTION_DOWN is handled, so one press steps back one page, not two. With no
                // history left, false lets the back key reach the activity as usual.
                if (keyEvent.getAction() != KeyEvent.ACTION_DOWN || i != KeyEvent.KEYCODE_BACK || !webView.canGoBack()) {
                    return false;
                }
                webView.goBack();
                return true;
            case 1:
                int i3 = SupportWebViewActivity.DEFAULT_FLAGS;
                if (keyEvent.getAction() != KeyEvent.ACTION_DOWN || i != KeyEvent.KEYCODE_BACK || !webView.canGoBack()) {
                    return false;
                }
                webView.goBack();
                return true;
            default:
                int i4 = WebViewActivity.DEFAULT_FLAGS;
                if (keyEvent.getAction() != KeyEvent.ACTION_DOWN || i != KeyEvent.KEYCODE_BACK || !webView.canGoBack()) {
                    return false;
                }
                webView.goBack();
                return true;
        }
    }
}
