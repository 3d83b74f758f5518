/*
 * Abstract view holder that stores a recycler view and an app bar and declares a
 * PostReplyViewModel field for subclass code, reserving two observable slots for subclass
 * bindings.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;

import app.feed4.PostReplyViewModel;

import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;
import com.drasavio.ds.components.DsAppBar;

public abstract class RecyclerAppBarBinding extends n_2 {
   public final TeviRecyclerView recyclerView;
   public final DsAppBar appBar;
   public PostReplyViewModel viewModel;

   public RecyclerAppBarBinding(Object _bindingComponent, View _root,
         TeviRecyclerView recyclerView, DsAppBar appBar) {
      super(2, _root, _bindingComponent);
      this.recyclerView = recyclerView;
      this.appBar = appBar;
   }
}
