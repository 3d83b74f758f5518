/*
 * Concrete ListScreenBinding7 whose binding pass pushes nothing to its views: executeBindings()
 * only clears the flag that invalidateAll() sets to 2. It accepts variable id 61 and reports false
 * for every other id.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.drasavio.ds.components.DsAppBar;

import app.audio.RoomViewModelBase;
import app.base.BaseViewModel;

public final class RecyclerAppBarBinding7 extends ListScreenBinding7 {
   public static final SparseIntArray viewIds = new SparseIntArray();
   /**
    * Starts at 0, so hasPendingBindings() reports false until invalidateAll() sets it to 2.
    */
   public long dirtyFlags;

   static {
      viewIds.put(2131362699, 1);
      viewIds.put(2131364524, 2);
      viewIds.put(2131365177, 3);
      viewIds.put(2131364625, 4);
   }

   /**
    * Takes its views already resolved, unlike the root-only constructors in this package, and does
    * not itself call invalidateAll().
    */
   public RecyclerAppBarBinding7(final Object bindingComponent, final View root, ConstraintLayout pullRefresh, View chatNotificationContainer, RecyclerView inputBar, DsAppBar unreadButton) {
      super(bindingComponent, root, pullRefresh, chatNotificationContainer, inputBar, unreadButton);
   }

   @Override
   protected final void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      boolean variableSet = false;
      if (61 == variableId) {
         // The cast throws ClassCastException if the value passed for id 61 is neither null nor a
         // RoomViewModelBase.
         RoomViewModelBase viewModel = (RoomViewModelBase)variable;
         variableSet = true;
      }

      return variableSet;
   }
}
