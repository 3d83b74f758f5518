package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.drasavio.commoncomponents.itemmenu.TeviItemMenuView;

import app.base.BaseViewModel;

/**
 * Binding with two menu items and no bound variables, so executeBindings() has nothing to push to the views.
 */
public final class ItemMenuPairBinding extends MenuPairBinding {
   public static final SparseIntArray viewIds = new SparseIntArray();
   public long dirtyFlags;

   static {
      viewIds.put(2131364551, 1);
      viewIds.put(2131364552, 2);
   }

   public ItemMenuPairBinding(Object bindingComponent, View root, TeviItemMenuView firstMenuItem, TeviItemMenuView secondMenuItem) {
      super(bindingComponent, root, firstMenuItem, secondMenuItem);
   }

   @Override
   protected final void executeBindings() {
      synchronized (this) {
         // Only clears the flags; flags set by invalidateAll() are dropped here with no view change.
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
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   /**
    * Reports every variable id as accepted even though none is stored.
    */
   @Override
   public final boolean setVariable(int variableId, Object variable) {
      return true;
   }
}
