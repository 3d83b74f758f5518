/*
 * Keeps a final reference to the RecyclerView a subclass passes in, plus a mutable recyclerAdapter
 * field that stays null until something assigns it.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.ListAdapter;

public abstract class ListBinding5 extends n_2 {
  public final RecyclerView recyclerView;

  public ListAdapter recyclerAdapter;

  public ListBinding5(Object _bindingComponent, View _root,
      RecyclerView recyclerView) {
    super(0, _root, _bindingComponent);
    this.recyclerView = recyclerView;
  }
}
