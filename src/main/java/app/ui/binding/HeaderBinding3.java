/*
 * A toolbar layout binding with no expressions. dirtyFlags only tracks whether a rebind was asked
 * for: invalidateAll sets it to 1 and requests a rebind, and executeBindings clears it. The static
 * table maps four view ids to slots 1 to 4 and is also published as sViewsWithIds.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import app.R;
import app.base.BaseViewModel;
import app.binding.ToolbarBaseBinding;

public final class HeaderBinding3 extends ToolbarBaseBinding{
   public static final SparseIntArray viewIndexes;
   public long dirtyFlags;
   static {
      SparseIntArray indexes;
      viewIndexes = indexes = new SparseIntArray();
      indexes.put(R.id.toolbar, 1);
      indexes.put(R.id.head_report_content, 2);
      indexes.put(2131365158, 3);
      indexes.put(R.id.tip_view, 4);
   }

   @Override
   protected final void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         boolean pending;
         if (this.dirtyFlags != 0L) {
            pending = true;
         } else {
            pending = false;
         }
         return pending;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      return true;
   }

   public HeaderBinding3(int localFieldCount, View root, Object bindingComponent) {
      // The field count, root and binding component pass through to ToolbarBaseBinding unchanged;
      // this class adds no view fields of its own.
      super(localFieldCount, root, bindingComponent);
   }

    /** The name the mapper reads this table by. */
    public static final android.util.SparseIntArray sViewsWithIds = viewIndexes;
}
