/*
 * Shows an integer value as formatted text and toggles an icon by whether the value is even.
 * setValue, or setVariable with id 46, stores the value, sets dirty bit 1 and requests a rebind;
 * invalidateAll sets bit 2. executeBindings takes and clears the flags under the lock, then
 * updates both views if either bit was set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.R;
import app.base.BaseViewModel;
import app.callbacks.ViewHelpers;
import app.ui.helpers.AppUtils;

public final class CountBinding extends IntegerValueBinding {
   public static final SparseIntArray viewIndexes;
   public final AppCompatImageView iconView;
   public final AppCompatTextView countText;
   /**
    * All bits start set until invalidateAll() narrows them to 2 at the end of the constructor.
    */
   public long dirtyFlags = -1L;
   static {
      SparseIntArray indexes;
      viewIndexes = indexes = new SparseIntArray();
      indexes.put(R.id.custom_view, 3);
   }

   public CountBinding(View root) {
       // mapBindings is asked for 4 slots, which is the highest table index, 3, plus one.
       this(root, mapBindings(null, root, 4, null, viewIndexes));
   }

   private CountBinding(View root, Object[] bindings) {
      super((Object) null, root, (ConstraintLayout)bindings[0]);
      AppCompatImageView customImage = (AppCompatImageView)bindings[3];
      // The tags on the root layout and both bound views are cleared once the views are read, and
      // setRootTag links the root view to this binding.
      super.rootLayout.setTag((Object) null);
      this.iconView = (AppCompatImageView)bindings[1];
      this.iconView.setTag((Object) null);
      this.countText = (AppCompatTextView)bindings[2];
      this.countText.setTag((Object) null);
      super.setRootTag(root);
      // invalidateAll runs last, so the first pass sees every view field already assigned.
      this.invalidateAll();
   }

   @Override
   public final void setValue(Integer value) {
      super.value = value;
      synchronized(this) {
         // Bit 1 marks a new value. It is OR-ed in so that a pending bit 2 from invalidateAll is
         // kept.
         this.dirtyFlags |= 1L;
      }

      super.notifyPropertyChanged(46);
      super.requestRebind();
   }

   @Override
   protected final void executeBindings() {
      long flags;
      synchronized(this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      Integer value = super.value;
      // Mask 3 covers bit 1 (value set) and bit 2 (invalidateAll). For example, flags equal to 2
      // alone still format the current value.
      long changed = flags & 3L;
      boolean even = false;
      int count = 0;
      if (changed != 0L) {
         // safeUnbox unboxes null as 0, so an unset value shows zero and the icon, since 0 % 2 == 0.
         count = safeUnbox(value);
         // Example: a value of 7 gives 7 % 2 == 1, so false is passed for the icon and the text
         // gets formatDuration(7). A value of -4 gives -4 % 2 == 0 in Java, so true is passed.
         if (count % 2 == 0) {
            even = true;
         } else {
            even = false;
         }
      }

      if (changed != 0L) {
         ViewHelpers.setVisibleIfTrue(this.iconView, even);
         this.countText.setText(AppUtils.formatDuration(count));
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
         this.dirtyFlags = 2L;
      }
      super.requestRebind();
   }

   @Override
   protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      boolean handled;
      // Any other variable id is reported as not handled and leaves the flags unchanged.
      if (46 == variableId) {
         this.setValue((Integer)(Object)variable);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }
}
