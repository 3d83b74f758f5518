/*
 * Abstract holder that keeps a layout's action button, list and app bar as final fields; the
 * constructor passes 0, the root view and the binding component to the superclass.
 */
package app.ui.binding;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;
import com.drasavio.ds.components.DsAppBar;

public abstract class FragmentActionListBinding extends androidx.databinding.n_2 {

  public final MaterialButton actionButton;

  public final TeviRecyclerView list;

  public final DsAppBar appBar;

  public FragmentActionListBinding(Object _bindingComponent, View _root,
      MaterialButton actionButton, TeviRecyclerView list, DsAppBar appBar) {
    super(0, _root, _bindingComponent);
    this.actionButton = actionButton;
    this.list = list;
    this.appBar = appBar;
  }
}
