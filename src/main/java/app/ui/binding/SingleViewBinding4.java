package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.live.LiveRoomViewModel;
import app.binding.RootBaseBinding;

/**
 * Layout with one constraint root and nothing bound; executeBindings() only clears the dirty bits.
 */
public final class SingleViewBinding4 extends RootBaseBinding {
   public static final SparseIntArray viewIdMap;
   public long dirtyFlags;

   /**
    * dirtyFlags starts at 0 here and this constructor never calls invalidateAll(), so nothing is pending until
    * invalidateAll() is called elsewhere.
    */
   public SingleViewBinding4(Object bindingComponent, View root, ConstraintLayout layout) {
      super(bindingComponent, root, layout);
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
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   /**
    * Accepts id 61 but keeps no reference and marks nothing dirty; a value of the wrong type
    * throws ClassCastException.
    */
   @Override
   public final boolean setVariable(int variableId, Object variable) {
      if (61 == variableId) {
         // the value is not stored; the cast only checks its type
         LiveRoomViewModel viewModel = (LiveRoomViewModel)variable;
         return true;
      } else {
         return false;
      }
   }

   static {
      SparseIntArray map = new SparseIntArray();
      viewIdMap = map;
      map.put(2131366273, 1);
   }
}
