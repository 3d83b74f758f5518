/*
 * Binds a layout made of a LinearLayout root and one button, with no data variables. It finds the
 * button through VIEW_IDS and passes it to SingleButtonBinding2, then only keeps a dirty flag that
 * executeBindings clears without changing any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;


import com.drasavio.commoncomponents.button.TeviButton;

import app.base.BaseViewModel;

public final class SingleButtonBinding3 extends SingleButtonBinding2 {
   public static final SparseIntArray VIEW_IDS = new SparseIntArray();
   /**
    * Begins at -1, so a pending rebind is reported until the constructor's invalidateAll sets it
    * to 1.
    */
   public long pendingFlags = -1L;

   static {
      VIEW_IDS.put(2131365662, 1);
   }

   public SingleButtonBinding3(View root) {
      // Two slots: slot 0 for the LinearLayout root and slot 1 for the button found by its id in
      // VIEW_IDS.
      this(root, mapBindings(null, root, 2, null, VIEW_IDS));
   }

   private SingleButtonBinding3(View root, Object[] bindings) {
      super(null, root, (TeviButton) bindings[1]);
      ((LinearLayout) bindings[0]).setTag(null);
      setRootTag(root);
      invalidateAll();
   }

   @Override
   protected final void executeBindings() {
      synchronized (this) {
         pendingFlags = 0L;
         return;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (pendingFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         pendingFlags = 1L;
      }
      requestRebind();
   }

   @Override
   protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      return true;
   }
}
