/*
 * Holds typed references for a layout with a root and a content ConstraintLayout, an app bar and a
 * WebView, stored as passed.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.drasavio.ds.components.DsAppBar;

public abstract class WebViewBinding8 extends n_2{
   public final ConstraintLayout root;
   public final ConstraintLayout content;
   public final DsAppBar appBar;
   public final WebView webView;

   public WebViewBinding8(Object bindingComponent, View rootView, ConstraintLayout root, ConstraintLayout content, DsAppBar appBar, WebView webView) {
      // The root field is separate from rootView: rootView goes to the superclass, while root
      // takes the ConstraintLayout argument.
      super(0, rootView, bindingComponent);
      this.root = root;
      this.content = content;
      this.appBar = appBar;
      this.webView = webView;
   }
}
