/*
 * Abstract holder for a screen made of a ConstraintLayout root and one RecyclerView, each stored
 * in a final field; the constructor passes 0, the view and the binding component to n_2.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerScreenBinding extends n_2 {
   public final RecyclerView recyclerList;
   public final ConstraintLayout root;

   public RecyclerScreenBinding(Object bindingComponent, View view, ConstraintLayout root, RecyclerView recyclerList) {
      super(0, view, bindingComponent);
      this.root = root;
      this.recyclerList = recyclerList;
   }
}
