/*
 * A binding with no data-bound views. The constructor forwards the button, layouts, images, app
 * bar and three text views to the parent, executeBindings only clears the pending bits, and
 * setVariable accepts every id. The dirty flags therefore only record that a pass was requested,
 * going from 1 after invalidateAll back to 0 after executeBindings.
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

public final class ProfileHeaderBinding6 extends ChannelHeaderBinding5 {

   /**
    * Maps eleven view ids to slots 1 through 11.
    */
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;


   static {
      SparseIntArray views = new SparseIntArray();
      int id = 2131365174;
      views.put(id, 1);
      id = 2131365429;
      views.put(id, 2);
      id = 2131363144;
      views.put(id, 3);
      id = 2131363410;
      views.put(id, 4);
      id = 2131363433;
      views.put(id, 5);
      id = 2131366036;
      views.put(id, 6);
      id = 2131363156;
      views.put(id, 7);
      id = 2131363543;
      views.put(id, 8);
      id = 2131366037;
      views.put(id, 9);
      id = 2131363147;
      views.put(id, 10);
      id = 2131362164;
      views.put(id, 11);
      sViewsWithIds = views;
   }

   /**
    * Thirteen arguments: the binding component and root, then eleven views in the order the parent
    * constructor expects.
    */
   public ProfileHeaderBinding6(Object bindingComponent, View view, MaterialButton button, ConstraintLayout layout1, FrameLayout frame, ConstraintLayout layout2, ShapeableImageView image1, ShapeableImageView image2, ShapeableImageView image3, DsAppBar appBar, MaterialTextView text1, MaterialTextView text2, MaterialTextView text3) {
      super(bindingComponent, view, button, layout1, frame, layout2, image1, image2, image3, appBar, text1, text2, text3);
   }

   @Override
   protected final void executeBindings() {
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         // Stays true from invalidateAll until the next executeBindings, since nothing else in
         // this class changes the flags.
         return this.mDirtyFlags != 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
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
      // Reports success for any id and value and stores nothing.
      return true;
   }
}
