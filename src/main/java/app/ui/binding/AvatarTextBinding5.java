/*
 * Binding over an avatar image and four text views that binds no variables. Its one job is
 * applying the same spacing resource to avatarImage and footerText when a full invalidation is
 * pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import adapters.ImageBinder;
import resources.ResourceResolver;

public final class AvatarTextBinding5 extends PostDetailBinding6 {
   public static final SparseIntArray viewIdMap;
   /**
    * Starts at 0, and the constructor does not call invalidateAll(), so nothing is pending until a
    * caller does.
    */
   public long dirtyFlags;

   public AvatarTextBinding5(Object bindingComponent, View root, ShapeableImageView avatarImage, MaterialTextView nameText, MaterialTextView titleText, MaterialTextView bodyText, MaterialTextView footerText) {
      super(bindingComponent, root, avatarImage, nameText, titleText, bodyText, footerText);
   }

   @Override
   protected final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      // Only invalidateAll() sets bit 1, so spacing is applied once per full invalidation.
      if ((dirtyFlags & 1L) != 0L) {
         ShapeableImageView avatar = this.avatarImage;
         // Both calls fill only the first spacing argument, with the same resource id looked up
         // through the helper that matches each view's type.
         ImageBinder.applySpacing(avatar, ResourceResolver.dimenForShapeable(avatar, 2131165607), null, null, null, null);
         MaterialTextView footer = this.footerText;
         ImageBinder.applySpacing(footer, ResourceResolver.dimenForText(footer, 2131165607), null, null, null, null);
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
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Returns true for any id without storing the value, so setting a variable never marks
      // anything dirty.
      return true;
   }

   static {
      // Maps view ids to slots 3 to 5.
      SparseIntArray map = new SparseIntArray();
      viewIdMap = map;
      map.put(2131365705, 3);
      viewIdMap.put(2131365388, 4);
      viewIdMap.put(2131365886, 5);
   }
}
