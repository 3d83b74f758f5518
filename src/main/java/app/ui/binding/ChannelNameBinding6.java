/*
 * Binding for a layout with no bound variables. The constructor only forwards the six views to the
 * parent, and the dirty-flag methods track just whether a pass is due. executeBindings clears the
 * flags and writes nothing, so invalidateAll and requestRebind only cycle bit 1 on and off.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView;

import app.base.BaseViewModel;

public final class ChannelNameBinding6 extends ChannelHeaderSimpleBinding {

   /**
    * Maps six view ids to slots 1 through 6.
    */
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;


   static {
      SparseIntArray views = new SparseIntArray();
      int id = 2131363386;
      views.put(id, 1);
      id = 2131363558;
      views.put(id, 2);
      id = 2131363329;
      views.put(id, 3);
      id = 2131364065;
      views.put(id, 4);
      id = 2131362498;
      views.put(id, 5);
      id = 2131363139;
      views.put(id, 6);
      sViewsWithIds = views;
   }

   public ChannelNameBinding6(Object bindingComponent, View view, ChannelNameCommonView nameView, ConstraintLayout layout, FrameLayout frame, ShapeableImageView image1, ShapeableImageView image2, ShapeableImageView image3) {
      super(bindingComponent, view, nameView, layout, frame, image1, image2, image3);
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
         return this.mDirtyFlags != 0L;
      }
   }

   /**
    * Sets bit 1, so hasPendingBindings reports true until the next executeBindings clears it.
    */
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
      // Returns true for every variable id and value, so any setVariable call counts as handled
      // even though nothing is stored.
      return true;
   }
}
