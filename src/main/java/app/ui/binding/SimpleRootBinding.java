/*
 * Wraps a LinearLayout as a ViewBinding whose getRoot() returns that same layout; no other views
 * are held.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class SimpleRootBinding implements ViewBinding {
  public final LinearLayout root;

  public SimpleRootBinding(LinearLayout root) {
    this.root = root;
  }

  @Override
  public View getRoot() {
    return root;
  }

}
