/*
 * Abstract base that forwards the observable-slot count, root view and binding component unchanged
 * to n_2.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;

public abstract class BindingBase extends n_2 {
   public BindingBase(int _localFieldCount, View _root, Object _bindingComponent) {
      super(_localFieldCount, _root, _bindingComponent);
   }
}
