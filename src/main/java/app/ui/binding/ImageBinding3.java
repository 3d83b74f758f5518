/*
 * Binds a dialog layout whose only dynamic work is loading a fixed placeholder drawable into the
 * icon image. invalidateAll sets bit 1 and requests a rebind. The next executeBindings takes and
 * clears the flags under the lock and, if bit 1 was set, passes the drawable id, boxed as an
 * Integer, to BindingAdapters.loadImage. Seven view ids map to slots 2 to 8 in the static table,
 * which is also exposed as viewIds.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.R;
import app.base.BaseViewModel;
import adapters.BindingAdapters;
import resources.ResourceUtils;

public final class ImageBinding3 extends DialogActionBindingBase{
   public static final SparseIntArray viewIndexes;
   public long dirtyFlags;
   static {
      SparseIntArray indexes;
      viewIndexes = indexes = new SparseIntArray();
      indexes.put(2131364730, 2);
      indexes.put(R.id.secondary_view, 3);
      indexes.put(R.id.model_view, 4);
      indexes.put(R.id.view_host, 5);
      indexes.put(R.id.view_two, 6);
      indexes.put(R.id.progress_indicator, 7);
      indexes.put(R.id.collage_view, 8);
   }

   @Override
   protected final void executeBindings() {
      long flags;
      synchronized(this) {
         flags = this.dirtyFlags;
         // The flags are read and cleared in one locked step, so a request that arrives during the
         // pass is kept for the next one instead of being wiped.
         this.dirtyFlags = 0L;
      }

      // Bit 1 is set only by invalidateAll(), so the image is loaded once per invalidation.
      if ((flags & 1L) != 0L) {
         ShapeableImageView icon = this.iconImage;
         BindingAdapters.loadImage(icon, (Object) Integer.valueOf(R.drawable.error_placeholder));
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         boolean pending;
         if (this.dirtyFlags != 0L) {
            pending = true;
         } else {
            pending = false;
         }
         return pending;
      }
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
      // Field change notifications never set a flag here.
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      return true;
   }

   public ImageBinding3(Object bindingComponent, View root, ShapeableImageView iconImage, MaterialButton button1, MaterialButton button2, MaterialTextView textView1, MaterialTextView textView2, MaterialTextView textView3) {
      // The icon image, two buttons and three text views go to DialogActionBindingBase, whose
      // iconImage field executeBindings reads.
      super(bindingComponent, root, iconImage, button1, button2, textView1, textView2, textView3);
   }

    /** The name the mapper reads this table by. */
    public static final android.util.SparseIntArray viewIds = viewIndexes;
}
