/*
 * Binding over caller-supplied buttons, images and texts, whose only work is sizing the icon image
 * once per full invalidation. invalidateAll() sets bit 1 and requests a rebind. executeBindings
 * then snapshots and clears the mask and applies a resolved pixel dimension to imageIcon. No
 * variables or observed fields feed the mask.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;

import adapters.ImageBinder;
import app.base.BaseViewModel;
import resources.ResourceResolver;

public final class ShortcutBinding extends PlayerActionsBinding {
   public static final SparseIntArray sViewsWithIds;
   /**
    * Starts at 0, so invalidateAll() must be called before any rebind applies the size.
    */
   public long mDirtyFlags;

   public ShortcutBinding(Object component, View root, TeviButton button1, TeviButton button2, ShapeableImageView image1, ShapeableImageView image2, MaterialTextView text1, MaterialTextView text2, MaterialTextView text3, MaterialTextView text4) {
      super(component, root, button1, button2, image1, image2, text1, text2, text3, text4);
   }

   @Override
   protected final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      // Bit 1 is set only by invalidateAll(); the dimension goes in the first size slot of applyDimensions.
      if ((dirtyFlags & 1L) != 0L) {
         ShapeableImageView icon = this.imageIcon;
         // The pixel size is read through the icon view itself and fills only the first size
         // argument, while the remaining four are null.
         ImageBinder.applyDimensions(icon, ResourceResolver.getDimensionPixels(icon, 2131165608), null, null, null, null);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         // This is true from invalidateAll() until the next executeBindings() clears bit 1.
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
      // With no observed fields, no change can trigger the sizing again.
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      return true;
   }

   static {
      // Slots run from 2 to 9, and no id is mapped to slots 0 or 1.
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(2131362241, 2);
      ids.put(2131364255, 3);
      ids.put(2131366038, 4);
      ids.put(2131365337, 5);
      ids.put(2131363738, 6);
      ids.put(2131365842, 7);
      ids.put(2131365317, 8);
      ids.put(2131362186, 9);
   }
}
