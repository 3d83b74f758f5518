/*
 * Abstract holder for a layout's ConstraintLayout root and a FrameLayout container, both set once
 * in final fields by a constructor that passes 0, the view and the binding component to n_2.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

public abstract class ContainerBinding3 extends n_2 {
   public final FrameLayout frameContainer;
   public final ConstraintLayout root;

   public ContainerBinding3(Object bindingComponent, View view, ConstraintLayout root, FrameLayout frameContainer) {
      super(0, view, bindingComponent);
      this.root = root;
      this.frameContainer = frameContainer;
   }
}
