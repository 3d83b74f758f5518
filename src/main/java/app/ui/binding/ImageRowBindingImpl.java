/*
 * Concrete binding for a layout with an app bar, two image views and two linear layouts; it
 * locates those views through the viewIds table and hands them to ImageRowBinding. It binds no
 * variables and reacts to no field changes, so the dirty flag only records whether invalidateAll()
 * has run since the last executeBindings().
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.drasavio.ds.components.DsAppBar;

import app.base.BaseViewModel;

public final class ImageRowBindingImpl extends ImageRowBinding {
   /**
    * Maps each key to its slot in the array built by mapBindings(); slot 0, read as the root
    * LinearLayout, has no key here.
    */
   public static final SparseIntArray viewIds = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      viewIds.put(2131362851, 1);
      viewIds.put(2131364151, 2);
      viewIds.put(2131363510, 3);
      viewIds.put(2131364152, 4);
      viewIds.put(2131363511, 5);
   }

   public ImageRowBindingImpl(View root) {
      // 6 is the array size, giving slots 0 to 5, which matches the highest slot index 5 in
      // viewIds.
      this(root, mapBindings(null, root, 6, null, viewIds));
   }

   private ImageRowBindingImpl(View root, Object[] bindings) {
      super(null, root, (DsAppBar) bindings[1], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[5], (LinearLayout) bindings[2], (LinearLayout) bindings[4]);
      ((LinearLayout) bindings[0]).setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   protected final void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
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
      return true;
   }
}
