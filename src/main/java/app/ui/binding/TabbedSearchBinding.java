/*
 * Concrete SearchTabsBinding2 that forwards a search view, a tab layout, an app bar and a
 * ViewPager2 to its superclass and has no bindings to apply. mDirtyFlags, read and written under
 * the instance lock, is its only state: invalidateAll() sets it to 1 and requests a rebind, and
 * executeBindings() resets it to 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.drasavio.commoncomponents.input.TeviSearchViewNew;
import com.drasavio.ds.components.DsAppBar;


public final class TabbedSearchBinding extends SearchTabsBinding2 {
   public static final SparseIntArray sViewIds;
   public long mDirtyFlags;

   // View ids mapped to their slot in the bound views array.
   static {
      SparseIntArray viewIds = new SparseIntArray();
      sViewIds = viewIds;
      viewIds.put(2131365174, 1);
      viewIds.put(2131364748, 2);
      viewIds.put(2131365100, 3);
      viewIds.put(2131366294, 4);
   }

   /**
    * Sets no flag and calls no invalidate, so a new instance reports no pending bindings.
    */
   public TabbedSearchBinding(Object bindingComponent, View view, TeviSearchViewNew searchView, TabLayout tabLayout, DsAppBar appBar, ViewPager2 pager) {
      super(bindingComponent, view, searchView, tabLayout, appBar, pager);
   }

   @Override
   protected final void executeBindings() {
      synchronized(this) {
         // With nothing to apply, the pass only clears the flag.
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
      // Any non-zero flag counts as pending, so 1 gives true and 0 gives false.
      if (dirtyFlags != 0L) {
         pending = true;
      }

      return pending;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Sets bit 1 before requestRebind(), so hasPendingBindings() reports pending changes until executeBindings() runs.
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
      // Accepts any variable id without reading the value.
      return true;
   }
}
