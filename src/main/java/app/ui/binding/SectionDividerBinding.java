/*
 * Applies fixed spacing to one list container and binds nothing else. invalidateAll sets the one
 * bit this class uses and requests a rebind, and executeBindings takes a snapshot of the flags and
 * clears them before acting on that bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import adapters.BindingAdapters;
import app.base.BaseViewModel;
import resources.ResourceUtils;

public final class SectionDividerBinding extends ListContainerBinding2 {
   public static final SparseIntArray idIndexMap = new SparseIntArray();
   public long dirtyFlags;

   static {
      // A single id is looked up for slot 1.
      idIndexMap.put(2131364441, 1);
   }

   @Override
   protected final void executeBindings() {
      long flags;
      synchronized(this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      // Bit 1 is set only by invalidateAll(), so the spacing is applied on a full rebind only.
      if ((flags & 1L) != 0L) {
         // The same dimension goes into the second and third spacing positions, and null into the
         // other three.
         BindingAdapters.setSpacing(
            this.listContainer,
            null,
            ResourceUtils.getDimensionPixelSize(this.listContainer, 2131165605),
            ResourceUtils.getDimensionPixelSize(this.listContainer, 2131165605),
            null,
            null
         );
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   public SectionDividerBinding(Object component, View root, LinearLayout listContainer) {
      super(component, root, listContainer);
   }

   @Override
   protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Nothing is observed, so no field change marks work.
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Every variable id is accepted and its value dropped.
      return true;
   }
}
