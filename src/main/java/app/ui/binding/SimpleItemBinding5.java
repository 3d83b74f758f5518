/*
 * ToolbarBaseBinding subclass that binds no variables and reacts to no field changes; its dirty
 * flag only records an invalidateAll() until the next executeBindings() clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import app.base.BaseViewModel;
import app.binding.ToolbarBaseBinding;

public final class SimpleItemBinding5 extends ToolbarBaseBinding {
   public static final SparseIntArray viewIds = new SparseIntArray();
   public long dirtyFlags;

   static {
      viewIds.put(2131364439, 1);
   }

   /**
    * Passes localFieldCount, root and bindingComponent straight to ToolbarBaseBinding and does not
    * itself call invalidateAll(), so dirtyFlags stays 0 until something else does.
    */
   public SimpleItemBinding5(int localFieldCount, View root, Object bindingComponent) {
      super(localFieldCount, root, bindingComponent);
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
         // invalidateAll() marks the binding dirty only to trigger a rebind; executeBindings() just clears the flag.
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Every id is accepted and ignored, so setVariable() always reports true.
      return true;
   }
}
