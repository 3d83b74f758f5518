/*
 * Holds final references to a dialog toolbar, a WebView and the linear layout around them, each
 * set once in the constructor. The class is abstract, so only a subclass is created and the three
 * views stay fixed.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.drasavio.commoncomponents.toolbar.TeviToolBarDialog;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;

public abstract class ToolbarWebBinding extends n_2 {

    public final LinearLayout container;
    public final TeviToolBarDialog toolbar;
    public final WebView webView;

    public ToolbarWebBinding(Object bindingComponent, View root
        , LinearLayout container, TeviToolBarDialog toolbar
        , WebView webView
    ) {
        super(0, root, bindingComponent);
        this.container = container;
        this.toolbar = toolbar;
        this.webView = webView;
    }
}
