/*
 * Abstract base that forwards a field count, root view and component unchanged to the n_2
 * constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.n_2;

public abstract class BaseViewBinding extends n_2 {
   public BaseViewBinding(int fieldCount, View root, Object component) {
      super(fieldCount, root, component);
   }
}
