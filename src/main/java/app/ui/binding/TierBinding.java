/*
 * Fills six labels with fixed formatted strings from two string resources, each label with its own
 * literal argument. The class has no variables or observed fields. invalidateAll sets bit 1 and
 * requests a rebind; executeBindings takes and clears the flags under the lock and writes the
 * labels only if bit 1 was set. The static table maps one id to slot 7.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.textview.MaterialTextView;
import com.drasavio.ds.components.DsAppBar;

import app.R;
import app.base.BaseViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Static-text binding whose six labels are filled once, on the first pass after invalidateAll().
 */
public final class TierBinding extends SummaryHeaderBinding{
   public static final SparseIntArray viewIndexes;
   public long dirtyFlags;
   static {
      SparseIntArray indexes;
      viewIndexes = indexes = new SparseIntArray();
      indexes.put(R.id.selection_title, 7);
   }

   @Override
   protected final void executeBindings() {
      long flags;
      synchronized(this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      // Bit 1 is set only by invalidateAll(), so the formatted labels are written once per invalidation, not
      // on every pass.
      if ((flags & 1L) != 0L) {
         // labelText1 and labelText5 use text_three with "15" and "5"; the other four use text_two
         // with "1", "2", "4" and "8". Each label reads resources from its own view, so its string
         // follows that view's configuration.
         TextViewBindingAdapter.setText(this.labelText1, this.labelText1.getResources().getString(R.string.text_three, new Object[] {"15"}));
         TextViewBindingAdapter.setText(this.labelText2, this.labelText2.getResources().getString(R.string.text_two, new Object[] {"1"}));
         TextViewBindingAdapter.setText(this.labelText3, this.labelText3.getResources().getString(R.string.text_two, new Object[] {"2"}));
         TextViewBindingAdapter.setText(this.labelText4, this.labelText4.getResources().getString(R.string.text_two, new Object[] {"4"}));
         TextViewBindingAdapter.setText(this.labelText5, this.labelText5.getResources().getString(R.string.text_three, new Object[] {"5"}));
         TextViewBindingAdapter.setText(this.labelText6, this.labelText6.getResources().getString(R.string.text_two, new Object[] {"8"}));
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
         // The flag is overwritten with 1, the only bit the pass checks.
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
      return true;
   }

   public TierBinding(Object bindingComponent, View root, DsAppBar appBar, MaterialTextView textView1, MaterialTextView textView2, MaterialTextView textView3, MaterialTextView textView4, MaterialTextView textView5, MaterialTextView textView6) {
      // The app bar and the six text views are passed up unchanged; the labelText fields read
      // above are inherited.
      super(bindingComponent, root, appBar, textView1, textView2, textView3, textView4, textView5, textView6);
   }
}
