/*
 * Concrete SettingsListBinding whose constructor only forwards two switches, three layouts, a
 * list, an app bar and two texts to the superclass. mDirtyFlags is its only state and is guarded
 * by the instance lock. invalidateAll() sets it to 1 and calls requestRebind(),
 * hasPendingBindings() reports any non-zero value, and executeBindings() resets it to 0 without
 * touching any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.drasavio.ds.components.DsAppBar;


public final class SwitchSettingsBinding extends SettingsListBinding {
   /**
    * Maps sixteen view ids to slots 1 through 16.
    */
   public static final SparseIntArray sViewIds;
   public long mDirtyFlags;

   // View ids mapped to their slot in the bound views array.
   static {
      SparseIntArray viewIds = new SparseIntArray();
      sViewIds = viewIds;
      viewIds.put(2131365174, 1);
      viewIds.put(2131363838, 2);
      viewIds.put(2131363573, 3);
      viewIds.put(2131365702, 4);
      viewIds.put(2131365703, 5);
      viewIds.put(2131362390, 6);
      viewIds.put(2131362751, 7);
      viewIds.put(2131363685, 8);
      viewIds.put(2131365941, 9);
      viewIds.put(2131362397, 10);
      viewIds.put(2131364625, 11);
      viewIds.put(2131363852, 12);
      viewIds.put(2131363585, 13);
      viewIds.put(2131365831, 14);
      viewIds.put(2131365966, 15);
      viewIds.put(2131363303, 16);
   }

   /**
    * Leaves mDirtyFlags at its default 0 and requests no rebind, so hasPendingBindings() returns
    * false until invalidateAll() is called.
    */
   public SwitchSettingsBinding(Object bindingComponent, View view, SwitchCompat firstSwitch, SwitchCompat secondSwitch, ConstraintLayout firstLayout, ConstraintLayout secondLayout, ConstraintLayout thirdLayout, RecyclerView recyclerList, DsAppBar appBar, MaterialTextView titleText, MaterialTextView subtitleText) {
      super(bindingComponent, view, firstSwitch, secondSwitch, firstLayout, secondLayout, thirdLayout, recyclerList, appBar, titleText, subtitleText);
   }

   @Override
   protected final void executeBindings() {
      synchronized(this) {
         // Clearing under the lock is all this pass does; an invalidateAll() that lands after the
         // reset sets the flag again and asks for another pass.
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
      }

      // Example: 1 after invalidateAll() gives true, and 0 after executeBindings() gives false.
      boolean pending = false;
      if (dirtyFlags != 0L) {
         pending = true;
      }

      return pending;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Bit 1 is the only flag; executeBindings() simply clears it with nothing to apply.
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Returns false for every field id.
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Returns true for every variable id and never reads the value.
      return true;
   }
}
