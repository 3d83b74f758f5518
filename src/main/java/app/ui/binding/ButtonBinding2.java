package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.drasavio.commoncomponents.button.TeviButtonSolidSub;
import com.drasavio.ds.components.DsAppBar;

import app.R;
import app.base.BaseViewModel;

/**
 * Binding with no variables; four mapped view ids occupy slots 1 to 4.
 */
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

   public ButtonBinding2(Object bindingComponent, View root, TeviButtonSolidSub button, DsAppBar appBar) {
      super(bindingComponent, root, button, appBar);
   }

    /** The name the mapper reads this table by. */
    public static final android.util.SparseIntArray viewsWithIds = viewIndexes;
}
