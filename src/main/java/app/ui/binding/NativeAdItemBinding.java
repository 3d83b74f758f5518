/*
 * Binds a native-ad layout whose only data-driven step is sizing iconImage. invalidateAll sets bit
 * 1, and executeBindings, after clearing the flags under the lock, passes a pixel size read from a
 * dimension resource to ImageBinder for that icon. The constructor only forwards its views to the
 * parent and does not itself trigger a pass. setVariable accepts every id without storing
 * anything.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.base.BaseViewModel;
import adapters.ImageBinder;
import resources.ResourceResolver;

public final class NativeAdItemBinding extends NativeAdBinding {

   /**
    * Maps eight view ids to slots 2 through 9.
    */
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;


   static {
      SparseIntArray views = new SparseIntArray();
      int id = 2131364433;
      views.put(id, 2);
      id = 2131365219;
      views.put(id, 3);
      id = 2131365218;
      views.put(id, 4);
      id = 2131365220;
      views.put(id, 5);
      id = 2131365956;
      views.put(id, 6);
      id = 2131364377;
      views.put(id, 7);
      id = 2131362181;
      views.put(id, 8);
      id = 2131362806;
      views.put(id, 9);
      sViewsWithIds = views;
   }

   public NativeAdItemBinding(Object bindingComponent, View view, MaterialButton button, ShapeableImageView icon, MediaView media, NativeAdView adView, MaterialTextView text1, MaterialTextView text2, MaterialTextView text3) {
      super(bindingComponent, view, button, icon, media, adView, text1, text2, text3);
   }

   @Override
   protected final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      // Bit 1 comes only from invalidateAll, so the icon is resized once per invalidation and
      // never in response to a variable.
      if ((dirtyFlags & 1L) != 0L) {
         ShapeableImageView icon = this.iconImage;
         // The pixel size is read through the icon view itself, and the remaining four size
         // arguments are null.
         ImageBinder.bindDimensions(icon, ResourceResolver.getDimensionPixelSize(icon, 2131165609), null, null, null, null);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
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
      // Returns true for any id, so callers see every variable as handled.
      return true;
   }
}
