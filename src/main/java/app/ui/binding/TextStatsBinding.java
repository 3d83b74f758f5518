/*
 * Binding over an icon and four text views that binds no variables; it only applies one spacing
 * resource to titleText on a full invalidation.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import adapters.ImageBinder;
import resources.ResourceResolver;

public final class TextStatsBinding extends PostSummaryBinding {
   public static final SparseIntArray viewIdMap;
   /**
    * Starts at 0, and the constructor does not call invalidateAll(), so no pass is pending until a
    * caller requests one.
    */
   public long dirtyFlags;

   public TextStatsBinding(Object bindingComponent, View root, ShapeableImageView iconImage, MaterialTextView titleText, MaterialTextView firstStatText, MaterialTextView secondStatText, MaterialTextView thirdStatText) {
      super(bindingComponent, root, iconImage, titleText, firstStatText, secondStatText, thirdStatText);
   }

   @Override
   protected final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      // Bit 1 is the only bit used here, and only invalidateAll() sets it.
      if ((dirtyFlags & 1L) != 0L) {
         MaterialTextView text = this.titleText;
         // Fills only the first spacing argument; the other four stay null.
         ImageBinder.applySpacing(text, ResourceResolver.dimenForText(text, 2131165473), null, null, null, null);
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
      // There are no observed fields, so no change is ever reported.
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Returns true for any id but stores nothing, so variables never trigger a pass.
      return true;
   }

   static {
      // Maps view ids to slots 2 to 7.
      SparseIntArray map = new SparseIntArray();
      viewIdMap = map;
      map.put(2131363318, 2);
      viewIdMap.put(2131366176, 3);
      viewIdMap.put(2131364211, 4);
      viewIdMap.put(2131365948, 5);
      viewIdMap.put(2131365742, 6);
      viewIdMap.put(2131362802, 7);
   }
}
