package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import adapters.ImageBinder;
import resources.ResourceResolver;

import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.divider.TeviDivider;

/**
 * Binding for a row of four texts and a divider. Its only dynamic work is sizing the row from a
 * dimension resource.
 */
public final class DetailListBinding extends TextQuadBinding2 {
   public static final SparseIntArray sViewIds;
   public long mDirtyFlags;

   // View ids mapped to their slot in the bound views array.
   static {
      SparseIntArray viewIds = new SparseIntArray();
      sViewIds = viewIds;
      viewIds.put(2131365388, 2);
      viewIds.put(2131366163, 3);
      viewIds.put(2131365785, 4);
      viewIds.put(2131365351, 5);
      viewIds.put(2131362802, 6);
   }

   public DetailListBinding(View view) {
      // Seven slots: 0 is the root, 1 is the row, and 2 through 6 come from sViewIds. The row has
      // no id entry, so it fills slot 1 by tag.
       this(view, mapBindings(null, view, 7, null, sViewIds));
   }

   private DetailListBinding(View view, Object[] views) {
      // The divider is looked up but not handed to the superclass.
      super((Object)null, view, (LinearLayout)views[1], (MaterialTextView)views[5], (MaterialTextView)views[2], (MaterialTextView)views[4], (MaterialTextView)views[3]);
      TeviDivider divider = (TeviDivider)views[6];
      // Start fully dirty so the first executeBindings() pass applies the row dimension.
      this.mDirtyFlags = -1L;
      // Clears the layout tag so the row is not scanned again as an unbound view.
      this.row.setTag((Object)null);
      ((ConstraintLayout)views[0]).setTag((Object)null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   protected final void executeBindings() {
      long dirtyFlags;
      // Read and clear under the same lock so a concurrent invalidateAll() is not lost between the two steps.
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      // Bit 1 is set by invalidateAll(); only then is the row dimension re-applied.
      if ((1L & dirtyFlags) != 0L) {
         LinearLayout row = this.row;
         ImageBinder.applyDimensions(row, ResourceResolver.getDimension(row, 2131165563), null, null, null, null);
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
      return true;
   }
}
