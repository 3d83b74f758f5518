/*
 * Binding over caller-supplied swipe row views, whose only work is setting one size on the swipe
 * layout after a full invalidation. invalidateAll() sets bit 1 and requests a rebind.
 * executeBindings snapshots and clears the mask and, when bit 1 was set, applies the dimension. It
 * has no variables or observed fields.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.swipelayout.SwipeRevealLayout;

import adapters.ImageBinder;
import app.base.BaseViewModel;

public final class SwipeItemBinding3 extends SwipeChannelItemBinding {
   public static final SparseIntArray sViewsWithIds;
   /**
    * Starts at 0, so nothing applies until invalidateAll() is called.
    */
   public long mDirtyFlags;

   public SwipeItemBinding3(Object component, View root, TeviButton button, ConstraintLayout layout, ShapeableImageView image, SwipeRevealLayout swipeLayout, MaterialTextView text1, MaterialTextView text2) {
      super(component, root, button, layout, image, swipeLayout, text1, text2);
   }

   @Override
   protected final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      if ((dirtyFlags & 1L) != 0L) {
         View swipe = this.layoutSwipe;
         // The size is read straight from the swipe layout's own resources as a float and passed
         // as the first of five arguments, with the rest null.
         ImageBinder.applyDimensions(swipe, swipe.getResources().getDimension(2131165552), null, null, null, null);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         // A rebind is pending only from invalidateAll() until the next executeBindings().
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   protected final boolean onFieldChange(int fieldId, Object value, int changeId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      return true;
   }

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      // Slots 2 to 6 are mapped, and there are none for 0 or 1.
      ids.put(2131362186, 2);
      ids.put(2131362725, 3);
      ids.put(2131363686, 4);
      ids.put(2131366061, 5);
      ids.put(2131365611, 6);
   }
}
