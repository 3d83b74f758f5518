package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Thin layer that only forwards the observable-field count, root view and binding component to
 * ViewDataBinding.
 */
public abstract class BindingBase extends ViewDataBinding {
   public BindingBase(int _localFieldCount, View _root, Object _bindingComponent) {
      super(_localFieldCount, _root, _bindingComponent);
   }
}
