/*
 * A binding for a layout with a button and an app bar that has no expressions to evaluate. Its
 * dirty flag only records that a rebind was requested, and executeBindings just clears it. The
 * static table maps four view ids to slots 1 to 4, and viewsWithIds exposes the same table under a
 * second name.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.drasavio.commoncomponents.button.TeviButtonSolidSub;
import com.drasavio.ds.components.DsAppBar;

import app.R;
import app.base.BaseViewModel;

public final class ButtonBinding2 extends ActionBarBinding2{
   public static final SparseIntArray viewIndexes;
   public long dirtyFlags;
   static {
      SparseIntArray indexes;
      viewIndexes = indexes = new SparseIntArray();
      indexes.put(R.id.selection_title, 1);
      indexes.put(2131363377, 2);
      indexes.put(R.id.text_view, 3);
      indexes.put(R.id.button_ok, 4);
   }

   @Override
   protected final void executeBindings() {
      synchronized(this) {
         // Clearing the flag is the whole pass, so hasPendingBindings returns false after it until
         // invalidateAll runs again.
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
      // Always reports no change, so field notifications never mark this binding dirty.
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      return true;
   }

   public ButtonBinding2(Object bindingComponent, View root, TeviButtonSolidSub button, DsAppBar appBar) {
      super(bindingComponent, root, button, appBar);
   }

    /** The name the mapper reads this table by. */
    public static final android.util.SparseIntArray viewsWithIds = viewIndexes;
}
