/*
 * Binding for a search list layout whose only bound work is setting drawables on the root
 * ConstraintLayout. invalidateAll sets dirty bit 2 and executeBindings applies the drawables
 * whenever that bit is set; the view model passed through setVariable sets no bit. The constructor
 * keeps the root as rootLayout and forwards the button, list, search view and app bar to
 * SearchListBinding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseViewModel;
import app.billing.task.CountryPickerViewModel;
import adapters.BindingAdapters;
import resources.ResourceUtils;

import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.commoncomponents.input.TeviSearchViewNew;
import com.drasavio.ds.components.DsAppBar;

public final class SearchListBinding2 extends SearchListBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags = -1L;
   public final ConstraintLayout rootLayout;

   static {
      sViewsWithIds.put(2131365174, 1);
      sViewsWithIds.put(2131364748, 2);
      sViewsWithIds.put(2131364625, 3);
      sViewsWithIds.put(2131362163, 4);
   }

   public SearchListBinding2(View root) {
      // Five slots are mapped: the id table fills slots 1 to 4, and slot 0 is the root layout.
      this(root, mapBindings(null, root, 5, null, sViewsWithIds));
   }

   private SearchListBinding2(View root, Object[] bindings) {
      super(null, root, (TeviButtonSolidMain)bindings[4], (RecyclerView)bindings[3], (TeviSearchViewNew)bindings[2], (DsAppBar)bindings[1]);
      this.rootLayout = (ConstraintLayout)bindings[0];
      this.rootLayout.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   public final void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   public final boolean hasPendingBindings() {
      synchronized(this) {
         return this.mDirtyFlags != 0L;
      }
   }

   protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   public final boolean setVariable(int variableId, Object variable) {
      boolean handled;
      if(61 == variableId) {
         CountryPickerViewModel viewModel = (CountryPickerViewModel)variable;
         handled = true;
      } else {
         handled = false;
      }
      return handled;
   }

   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      if((dirtyFlags & 2L) != 0L) {
         ConstraintLayout layout = this.rootLayout;
         // The same drawable resource is fetched twice, through layout and through rootLayout,
         // which are the same view, and passed as the second and third drawable arguments; the
         // other three are null.
         BindingAdapters.setDrawables(layout, null, ResourceUtils.getDrawable(layout, 2131165607), ResourceUtils.getDrawable(this.rootLayout, 2131165607), null, null);
      }
   }
}
