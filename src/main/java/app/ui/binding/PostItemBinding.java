/*
 * Binding built from views the caller supplies, which adds only dirty-state tracking to
 * ChannelHeaderBinding5. Its rebind clears the mask without touching any view, so invalidateAll()
 * followed by a rebind just returns the binding to a clean state. It declares no variables and no
 * observed fields.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.ds.components.DsAppBar;

import app.base.BaseViewModel;

public final class PostItemBinding extends ChannelHeaderBinding5 {
   public static final SparseIntArray sViewsWithIds;
   /**
    * Defaults to 0, unlike the root-inflating bindings, so nothing is dirty until invalidateAll() is called.
    */
   public long mDirtyFlags;

   public PostItemBinding(Object component, View root, MaterialButton button, ConstraintLayout layout1, FrameLayout frame, ConstraintLayout layout2, ShapeableImageView image1, ShapeableImageView image2, ShapeableImageView image3, DsAppBar appBar, MaterialTextView text1, MaterialTextView text2, MaterialTextView text3) {
      super(component, root, button, layout1, frame, layout2, image1, image2, image3, appBar, text1, text2, text3);
   }

   @Override
   protected final void executeBindings() {
      // Only bit 1 can be set, and it is dropped here with no view update.
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         // This returns true only between an invalidateAll() and the next executeBindings().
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
      // Every variable id is reported as handled, and the value is not stored.
      return true;
   }

   @Override
   protected final boolean onFieldChange(int fieldId, Object value, int changeId) {
      return false;
   }

   static {
      // Ten view ids map to slots 1 through 10, and no id maps to slot 0.
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(2131365174, 1);
      ids.put(2131365429, 2);
      ids.put(2131363144, 3);
      ids.put(2131363410, 4);
      ids.put(2131363433, 5);
      ids.put(2131366036, 6);
      ids.put(2131363156, 7);
      ids.put(2131363543, 8);
      ids.put(2131366037, 9);
      ids.put(2131362164, 10);
   }
}
