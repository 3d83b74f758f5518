/*
 * Holds a back toolbar and a WebView, assigned once by the constructor, for a layout with no
 * bindable variables.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;

import com.drasavio.commoncomponents.toolbar.TeviToolbarBack;

public abstract class WebViewBinding13 extends androidx.databinding.n_2 {
    public final TeviToolbarBack toolbar;
    public final WebView webView;

    public WebViewBinding13(Object obj, View view, TeviToolbarBack teviToolbarBack, WebView webView) {
        super(0, view, obj);
        this.toolbar = teviToolbarBack;
        this.webView = webView;
    }
}
