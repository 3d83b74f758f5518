/*
 * Abstract pass-through that forwards localFieldCount, the root view and the binding component
 * unchanged to n_2.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.n_2;

public abstract class IndexedBinding extends n_2 {
   public static final int NO_ID = 0;

   public IndexedBinding(int localFieldCount, View view, Object bindingComponent) {
      super(localFieldCount, view, bindingComponent);
   }
}
