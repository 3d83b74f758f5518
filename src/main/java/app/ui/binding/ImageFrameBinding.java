package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;


import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding for a frame holding one image, with no bindable variables.
 */
public final class ImageFrameBinding extends FrameImageBinding {
   public static final SparseIntArray sViewIds;
   public long mDirtyFlags;

   // View ids mapped to their slot in the bound views array.
   static {
      SparseIntArray viewIds = new SparseIntArray();
      sViewIds = viewIds;
      // Only the image view is looked up by id; the frame itself is passed in by the caller.
      viewIds.put(2131363464, 1);
   }

   /**
    * Does not set mDirtyFlags or call invalidateAll(), so no initial rebind is requested here, unlike the
    * constructors that take only a view.
    */
   public ImageFrameBinding(Object bindingComponent, View view, FrameLayout frame, ShapeableImageView imageView) {
      super(bindingComponent, view, frame, imageView);
   }

   @Override
   protected final void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
      }

      boolean pending = false;
      if (dirtyFlags != 0L) {
         pending = true;
      }

      return pending;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Bit 1 is the only flag this binding uses.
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
      // Returns true for any variable id even though nothing is stored.
      return true;
   }

    /** The name the mapper reads this table by. */
    public static final android.util.SparseIntArray sViewsWithIds = sViewIds;
}
