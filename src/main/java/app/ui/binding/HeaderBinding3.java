package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import app.R;
import app.base.BaseViewModel;
import app.binding.ToolbarBaseBinding;

/**
 * Binding with no variables; the four mapped ids give slots 1 to 4 in the bound-views array.
 */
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
   public final void h() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean n() {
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
   public final void p() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      this.u();
   }

   @Override
   public final boolean s(int localFieldId, int fieldId, Object object) {
      return false;
   }

   @Override
   public final boolean z(int variableId, Object value) {
      return true;
   }

   public HeaderBinding3(int localFieldCount, View root, Object bindingComponent) {
      super(localFieldCount, root, bindingComponent);
   }

    /** The name the mapper reads this table by. */
    public static final android.util.SparseIntArray sViewsWithIds = viewIndexes;
}
