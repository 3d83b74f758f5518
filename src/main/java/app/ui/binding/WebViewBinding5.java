/*
 * Abstract binding holder that stores a linear container, a back toolbar and a WebView as final
 * fields. The WebView field is declared after the constructor but is assigned in it like the
 * others.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.drasavio.commoncomponents.toolbar.TeviToolbarBack;

public abstract class WebViewBinding5 extends androidx.databinding.n_2 {
    public final LinearLayout webContainer;
    public final TeviToolbarBack toolbar;

    public WebViewBinding5(Object bindingComponent, View view, LinearLayout webContainer, TeviToolbarBack toolbar, WebView contentView) {
        super(0, view, bindingComponent);
        this.webContainer = webContainer;
        this.toolbar = toolbar;
        this.contentView = contentView;
    }

    public final WebView contentView;
}
