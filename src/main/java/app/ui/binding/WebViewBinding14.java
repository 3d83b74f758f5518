/*
 * Holds the views of a web page screen: two constraint layouts, a closing toolbar and a WebView.
 * The constructor only stores the views it is given.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.drasavio.commoncomponents.toolbar.TeviToolbarClose;

public abstract class WebViewBinding14 extends n_2 {
   public final ConstraintLayout contentLayout;
   public final ConstraintLayout rootLayout;
   public final TeviToolbarClose toolbar;
   public final WebView webView;

   /**
    * contentLayout and rootLayout share a type, so swapping those two arguments would compile but
    * bind the wrong views.
    */
   public WebViewBinding14(Object component, View root, ConstraintLayout contentLayout, ConstraintLayout rootLayout, TeviToolbarClose toolbar, WebView webView) {
      super(0, root, component);
      this.contentLayout = contentLayout;
      this.rootLayout = rootLayout;
      this.toolbar = toolbar;
      this.webView = webView;
   }
}
