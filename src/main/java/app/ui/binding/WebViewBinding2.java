/*
 * Abstract holder that keeps a container layout and a WebView in final fields, and passes 0, the
 * root view and the incoming object to its superclass.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

public abstract class WebViewBinding2 extends androidx.databinding.n_2 {
    public final LinearLayout container;
    public final WebView webView;

    public WebViewBinding2(final Object o, final View view, final LinearLayout container, final WebView webView) {
        super(0, view, o);
        this.container = container;
        this.webView = webView;
    }
}
