/*
 * Binding that maps its views from an inflated root, hands two images and two texts to the
 * superclass, and then tracks only whether a rebind is pending. Its rebind clears the mask and
 * updates no view, and there are no variables or observed fields.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.base.BaseViewModel;

public final class UserHeaderBinding extends ImageTextItemBinding2 {
   public static final SparseIntArray sViewsWithIds;
   /**
    * The value -1 marks every bit dirty until the constructor's invalidateAll() narrows it to 1.
    */
   public long mDirtyFlags = -1L;

   public UserHeaderBinding(View root) {
      this(root, mapBindings(null, root, 5, null, sViewsWithIds));
   }

   private UserHeaderBinding(View root, Object[] views) {
      super(null, root, (ShapeableImageView)views[4], (ShapeableImageView)views[3], (MaterialTextView)views[1], (MaterialTextView)views[2]);
      // The count 5 is the highest index in the map (4) plus one.
      // The views array order differs from the argument order: images 4 then 3, and texts 1 then
      // 2.
      ((ConstraintLayout)views[0]).setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   protected final void executeBindings() {
      synchronized(this) {
         // Clearing the mask is the whole pass, and nothing reads the bits first.
         this.mDirtyFlags = 0L;
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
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
   public final boolean setVariable(int variableId, Object value) {
      return true;
   }

   @Override
   protected final boolean onFieldChange(int fieldId, Object value, int changeId) {
      return false;
   }

   static {
      // The ids map to slots 1 to 4, and slot 0 holds the root layout cast in the constructor.
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(2131365314, 1);
      ids.put(2131365364, 2);
      ids.put(2131363569, 3);
      ids.put(2131363379, 4);
   }
}
