/*
 * Holds fixed references to a screen's frame container, app bar, balance view and web view, handed
 * in by a subclass constructor, plus a settable ScreenViewModel slot.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;

import com.drasavio.commoncomponents.blanceView.TvsBalanceView;
import com.drasavio.ds.components.DsAppBar;

import app.channel4.ScreenViewModel;

public abstract class BalanceWebBinding extends n_2 {
   public final FrameLayout container;
   public final DsAppBar appBar;
   public final TvsBalanceView balanceView;
   public final WebView webView;
   /**
    * Not final and never assigned here, so it stays null until code outside this class sets it.
    */
   public ScreenViewModel viewModel;

   public BalanceWebBinding(Object bindingComponent, View root, FrameLayout container, DsAppBar appBar, TvsBalanceView balanceView, WebView webView) {
      super(3, root, bindingComponent);
      this.container = container;
      this.appBar = appBar;
      this.balanceView = balanceView;
      this.webView = webView;
   }
}
