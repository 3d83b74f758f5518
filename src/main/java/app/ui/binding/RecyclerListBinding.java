/*
 * Binding for a list screen that attaches one click callback to its app bar and forwards position
 * events to the view model. Dirty bit 1 marks a new view model and bit 2 marks invalidateAll;
 * executeBindings acts on bit 2 only, so the callback is attached on the first pass and after each
 * invalidateAll, not when the view model changes.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseViewModel;
import app.binding.BindingUtils;
import app.ui.callbacks.ClickCallback;
import app.ui.callbacks.PositionCallback;
import app.wallet.WithdrawViewModel;

import com.drasavio.ds.components.DsAppBar;

public final class RecyclerListBinding extends FragmentTransactionHistoryBinding implements PositionCallback {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags = -1L;
   public final ClickCallback appBarClickCallback;

   static {
      sViewsWithIds.put(2131364625, 2);
      sViewsWithIds.put(2131364257, 3);
   }

   public RecyclerListBinding(View root) {
      // Four slots are mapped: the id table fills slots 2 and 3, and the constructor reads slot 0
      // as the root layout and slot 1 as the app bar.
      this(root, mapBindings(null, root, 4, null, sViewsWithIds));
   }

   private RecyclerListBinding(View root, Object[] bindings) {
      super(null, root, (LinearLayout)bindings[3], (RecyclerView)bindings[2], (DsAppBar)bindings[1]);
      ((ConstraintLayout)bindings[0]).setTag(null);
      this.appBar.setTag(null);
      this.setRootTag(root);
      // Created before invalidateAll so it already exists when the first pass hands it to the app
      // bar.
      this.appBarClickCallback = new ClickCallback(this, 1, 1);
      this.invalidateAll();
   }

   public final void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   public final boolean hasPendingBindings() {
      synchronized(this) {
         return this.mDirtyFlags != 0L;
      }
   }

   protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   public final boolean setVariable(int variableId, Object variable) {
      boolean handled;
      if(61 == variableId) {
         this.mViewModel = (WithdrawViewModel)variable;
         synchronized(this) {
            this.mDirtyFlags |= 1L;
         }

         this.notifyPropertyChanged(61);
         this.requestRebind();
         handled = true;
      } else {
         handled = false;
      }
      return handled;
   }

   /**
    * Calls initialize on the current view model whatever the position; with no view model set it
    * does nothing.
    */
   public final void onPositionChanged(int position) {
      BaseViewModel viewModel = this.mViewModel;
      if(viewModel != null) {
         viewModel.initialize();
      }

   }

   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      if((dirtyFlags & 2L) != 0L) {
         BindingUtils.setClickCallback(this.appBar, this.appBarClickCallback);
      }
   }
}
