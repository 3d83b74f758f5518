/*
 * Keeps a layout's ConstraintLayout and WebView. The field root holds the rootLayout argument,
 * while the View parameter named root goes only to the base constructor.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

public abstract class WebViewBinding11 extends n_2 {

    public final ConstraintLayout root;
    public final WebView webView;

    public WebViewBinding11(final Object bindingComponent, final View root, final ConstraintLayout rootLayout, final WebView webView) {
        super(0, root, bindingComponent);

        this.root = rootLayout;
        this.webView = webView;
    }

}
