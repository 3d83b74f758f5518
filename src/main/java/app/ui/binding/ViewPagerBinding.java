/*
 * Binding for a pager screen whose only bound work is placing one drawable on the emptyContainer
 * layout. It forwards eleven views to PagerBinding, tracks a dirty field that invalidateAll sets
 * to 2, and executeBindings applies the drawable whenever bit 2 is set. setVariable accepts
 * variable id 44 and sets no bit, so a view model alone never triggers that work.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.base.BaseViewModel;
import adapters.BindingAdapters;
import app.post3.PostDetailViewModel;
import resources.ResourceUtils;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.ds.components.DsAppBar;

public final class ViewPagerBinding extends PagerBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Starts at 0 and the constructor below does not call invalidateAll, so the drawable is applied
    * only after some caller invokes it.
    */
   public long mDirtyFlags;

   static {
      // Ten layout ids map to binding slots 2 to 11.
      sViewsWithIds.put(2131365082, 2);
      sViewsWithIds.put(2131364709, 3);
      sViewsWithIds.put(2131365174, 4);
      sViewsWithIds.put(2131364588, 5);
      sViewsWithIds.put(2131363377, 6);
      sViewsWithIds.put(2131365965, 7);
      sViewsWithIds.put(2131362717, 8);
      sViewsWithIds.put(2131364317, 9);
      sViewsWithIds.put(2131366002, 10);
      sViewsWithIds.put(2131365918, 11);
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
      // Only id 44 is handled; the value is cast to PostDetailViewModel, so a value of another
      // type throws ClassCastException.
      if(44 == variableId) {
         PostDetailViewModel appBarViewModel = (PostDetailViewModel)variable;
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
         LinearLayout container = this.emptyContainer;
         // The drawable goes in the first of five drawable arguments; the other four are null.
         BindingAdapters.setDrawables(container, ResourceUtils.loadDrawable(container, 2131165608), null, null, null, null);
      }
   }

   public ViewPagerBinding(Object _bindingComponent, View _root, FrameLayout frameContainer, ConstraintLayout contentLayout, ShapeableImageView headerImage, LinearLayout emptyContainer, CircularProgressIndicator progressIndicator, ViewPager2 viewPager, SwipeRefreshLayout refreshLayout, DsAppBar appBar, MaterialTextView titleText, MaterialTextView subtitleText, MaterialTextView captionText) {
      super(_bindingComponent, _root, frameContainer, contentLayout, headerImage, emptyContainer, progressIndicator, viewPager, refreshLayout, appBar, titleText, subtitleText, captionText);
   }
}
