/*
 * Holds final references to a layout built around a WebView: two constraint layouts, a footer
 * linear layout, a title text and three other binding objects named toolbar, header and bottomNav.
 * The constructor passes 0x3, the root view and the binding component to its superclass, then
 * stores each argument.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.google.android.material.textview.MaterialTextView;

public abstract class WebViewBinding7 extends n_2 {

    public final ConstraintLayout rootLayout;
    public final ConstraintLayout contentLayout;
    public final MaterialTextView titleText;
    public final ImageContainerBinding bottomNav;
    public final LinearLayout footerLayout;
    public final HeaderBindingBase header;
    public final ContainerBinding2 toolbar;
    public final WebView webView;

    /**
     * Binding objects are mixed in with plain views: ContainerBinding2 comes second, and
     * HeaderBindingBase and ImageContainerBinding come sixth and seventh. The first
     * ConstraintLayout argument becomes rootLayout and the second becomes contentLayout.
     */
    public WebViewBinding7(Object bindingComponent, View view, ConstraintLayout constraintLayout,
                              ContainerBinding2 viewContainerBinding2, ConstraintLayout constraintLayout2, LinearLayout linearLayout,
                              HeaderBindingBase header, ImageContainerBinding imageContainerBinding, WebView webView,
                              MaterialTextView materialTextView) {

        super(0x3, view, bindingComponent);

        this.rootLayout = constraintLayout;
        this.toolbar = viewContainerBinding2;
        this.contentLayout = constraintLayout2;
        this.footerLayout = linearLayout;
        this.header = header;
        this.bottomNav = imageContainerBinding;
        this.webView = webView;
        this.titleText = materialTextView;
    }
}
