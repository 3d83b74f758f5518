package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import adapters.ImageBinder;
import resources.ResourceResolver;

/**
 * Applies the same spacing dimension to the avatar and footer on a full bind; it holds no
 * variables.
 */
public final class AvatarTextBinding5 extends PostDetailBinding6 {
   public static final SparseIntArray viewIdMap;
   public long dirtyFlags;

   public AvatarTextBinding5(Object bindingComponent, View root, ShapeableImageView avatarImage, MaterialTextView nameText, MaterialTextView titleText, MaterialTextView bodyText, MaterialTextView footerText) {
      super(bindingComponent, root, avatarImage, nameText, titleText, bodyText, footerText);
   }

   @Override
   public final void h() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      // Only p() sets bit 1, so spacing is applied once per full invalidation.
      if ((dirtyFlags & 1L) != 0L) {
         ShapeableImageView avatar = this.avatarImage;
         ImageBinder.applySpacing(avatar, ResourceResolver.dimenForShapeable(avatar, 2131165607), null, null, null, null);
         MaterialTextView footer = this.footerText;
         ImageBinder.applySpacing(footer, ResourceResolver.dimenForText(footer, 2131165607), null, null, null, null);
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
         this.dirtyFlags = 1L;
      }

      this.u();
   }

   @Override
   public final boolean s(int localFieldId, int fieldId, Object object) {
      return false;
   }

   @Override
   public final boolean z(int variableId, Object variable) {
      return true;
   }

   static {
      SparseIntArray map = new SparseIntArray();
      viewIdMap = map;
      map.put(2131365705, 3);
      viewIdMap.put(2131365388, 4);
      viewIdMap.put(2131365886, 5);
   }
}
