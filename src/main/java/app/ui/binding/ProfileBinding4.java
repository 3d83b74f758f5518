/*
 * A list-item layout binding with no bound expressions; it holds its views through
 * ListItemsBinding2. dirtyFlags is 0 or 1: invalidateAll sets it to 1 and requests a rebind,
 * executeBindings resets it to 0, and hasPendingBindings reports whether it is non-zero. The
 * static table assigns ten view ids to slots 1 to 10.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.imageview.ShapeableImageView;

import app.R;
import app.base.BaseViewModel;

public final class ProfileBinding4 extends ListItemsBinding2{
   public static final SparseIntArray viewIndexes;
   public long dirtyFlags;
   static {
      SparseIntArray indexes;
      viewIndexes = indexes = new SparseIntArray();
      indexes.put(R.id.toolbar_title, 1);
      indexes.put(R.id.avatar_image, 2);
      indexes.put(R.id.permanent_view, 3);
      indexes.put(R.id.model_three, 4);
      indexes.put(R.id.group_icon, 5);
      indexes.put(R.id.category_text, 6);
      indexes.put(R.id.label_text, 7);
      indexes.put(R.id.name_text, 8);
      indexes.put(R.id.viewer_text, 9);
      indexes.put(R.id.action_view, 10);
   }

   @Override
   protected final void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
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
         // The flag is overwritten rather than OR-ed, which is enough because 1 is the only bit
         // this class uses.
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Accepts every id without storing the value, so setting a variable never triggers a rebind
      // here.
      return true;
   }

   public ProfileBinding4(Object bindingComponent, View root, AppCompatImageView imageView, ShapeableImageView shapeableImageView, View view, LinearLayout layout1, LinearLayout layout2, LinearLayout layout3, LinearLayout layout4, AppCompatTextView textView1, AppCompatTextView textView2) {
      // The nine views are passed on in parameter order, and none is kept in a field of this
      // class.
      super(bindingComponent, root, imageView, shapeableImageView, view, layout1, layout2, layout3, layout4, textView1, textView2);
   }
}
