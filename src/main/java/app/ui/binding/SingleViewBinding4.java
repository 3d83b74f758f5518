package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.live.LiveRoomViewModel;
import app.binding.RootBaseBinding;

/**
 * Layout with one constraint root and nothing bound; h() only clears the dirty bits.
 */
public final class SingleViewBinding4 extends RootBaseBinding {
   public static final SparseIntArray viewIdMap;
   public long dirtyFlags;

   /**
    * dirtyFlags starts at 0 here and this constructor never calls p(), so nothing is pending until
    * p() is called elsewhere.
    */
   public SingleViewBinding4(Object bindingComponent, View root, ConstraintLayout layout) {
      super(bindingComponent, root, layout);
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
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void p() {
      synchronized(this) {
         this.dirtyFlags = 2L;
      }

      this.u();
   }

   @Override
   public final boolean s(int localFieldId, int fieldId, Object object) {
      return false;
   }

   /**
    * Accepts id 61 but keeps no reference and marks nothing dirty; a value of the wrong type
    * throws ClassCastException.
    */
   @Override
   public final boolean z(int variableId, Object variable) {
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
