package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;


import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.divider.TeviDivider;

/**
 * Binding for a button-and-divider layout with no bindable variables; its dirty flags only ever
 * hold the initial "rebind everything" bit.
 */
public final class TeviButtonDividerBinding extends ButtonDividerBinding {
   public static final SparseIntArray sViewIds;
   public long mDirtyFlags;

   // View ids mapped to their slot in the bound views array.
   static {
      SparseIntArray viewIds = new SparseIntArray();
      sViewIds = viewIds;
      viewIds.put(2131362347, 1);
      viewIds.put(2131362802, 2);
   }

   public TeviButtonDividerBinding(View view) {
      this(view, mapBindings(null, view, 3, null, sViewIds));
   }

   private TeviButtonDividerBinding(View view, Object[] views) {
      super((Object)null, view, (TeviButton)views[1], (TeviDivider)views[2]);
      // Slot 0 is the root, slots 1 and 2 come from sViewIds; the array size 3 must stay one more
      // than the highest slot.
      // All bits set so the first pass treats everything as changed; invalidateAll() then narrows it to bit 1.
      this.mDirtyFlags = -1L;
      ((ConstraintLayout)views[0]).setTag((Object)null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   protected final void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
      }

      boolean pending = false;
      if (dirtyFlags != 0L) {
         pending = true;
      }

      return pending;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Marks the single pending rebind; the requestRebind() call after the lock requests the actual rebind
         // pass.
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Accepts every variable id without storing anything, since this layout declares no
      // variables.
      return true;
   }
}
