/*
 * Binds a ScreenViewModel to a pull-to-refresh list: the view model's loading StateFlow drives the
 * SwipeRefreshLayout spinner, and a pull calls onRefresh(), which asks the view model to reset and
 * load. Dirty bits are 1 for a loading emission reported through onFieldChange(), 2 for a new view
 * model from setVariable() and 4 for a full invalidation. executeBindings() re-registers and reads
 * the loading flow on any bit and attaches the refresh listener only on bit 4.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;
import com.drasavio.commoncomponents.toolbar.TeviToolbarBack;

import app.base.BaseViewModel;
import app.base.PagedListViewModel2;
import app.ui.binding.RefreshCallback;
import app.channel4.ScreenViewModel;
import app.minigame2.RefreshListener;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

public final class RefreshRecyclerBinding extends SingleViewBinding5 implements RefreshCallback {
   public static final SparseIntArray viewIds = new SparseIntArray();
   /**
    * The initial -1 is replaced by 4 when the constructor calls invalidateAll().
    */
   public long dirtyFlags = -1L;
   public final RefreshListener refreshListener;
   // The views the challenge list reads: its toolbar, its list and the view shown when it is empty.
   public final TeviToolbarBack toolbar;
   public final TeviRecyclerView recyclerView;
   public final LinearLayout llEmpty;

   static {
      viewIds.put(2131364228, 2);
      viewIds.put(2131365174, 3);
      viewIds.put(2131364113, 4);
      viewIds.put(2131364625, 5);
   }

   public RefreshRecyclerBinding(final View root) {
      // Sizes the bindings array at 6 slots, indexes 0 to 5, which covers the highest slot 5 in
      // viewIds.
      this(root, mapBindings(null, root, 6, null, viewIds));
   }

   private RefreshRecyclerBinding(View root, Object[] bindings) {
      super(null, root, (SwipeRefreshLayout) bindings[1]);
      this.toolbar = (TeviToolbarBack) bindings[3];
      this.llEmpty = (LinearLayout) bindings[4];
      this.recyclerView = (TeviRecyclerView) bindings[5];
      ((ConstraintLayout) bindings[0]).setTag(null);
      ((SwipeRefreshLayout) super.contentView).setTag((Object)null);
      this.setRootTag(root);
      // 14 is the id passed back with callbacks; it is created before invalidateAll(), so executeBindings() never sets a
      // null listener.
      this.refreshListener = new RefreshListener(this, 14);
      this.invalidateAll();
   }

   @Override
   public final void onRefresh() {
      // Reads whatever setVariable() stored for id 61; while that is null a pull is ignored.
      PagedListViewModel2 viewModel = (ScreenViewModel) super.extra;
      if (viewModel != null) {
         viewModel.resetAndLoad();
      }
   }

   @Override
   protected final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      PagedListViewModel2 viewModel = (ScreenViewModel) super.extra;
      // bit 1: loading state, bit 2: view model
      long loadingDirty = 7L & dirtyFlags;
      boolean refreshing = false;
      // Mask 7 also includes bit 4, so the first pass after construction reads the flow too: flags
      // 4 gives 7 & 4 = 4, which is nonzero.
      if (loadingDirty != 0L) {
         Boolean noValue = null;
         StateFlow loading;
         if (viewModel != null) {
            loading = viewModel.getLoading();
         } else {
            loading = null;
         }

         // Registering the flow in slot 0 is what makes its later emissions arrive in
         // onFieldChange() with localFieldId 0, which then sets bit 1.
         ViewDataBindingKtx.updateStateFlowRegistration(this, 0, loading);
         // safeUnbox turns a null flow or a null value into false, so the spinner is hidden when
         // there is no view model.
         refreshing = safeUnbox(loading != null ? (Boolean) loading.getValue() : noValue);
      }

      if ((dirtyFlags & 4L) != 0L) {
         ((SwipeRefreshLayout) super.contentView).setOnRefreshListener(this.refreshListener);
      }

      if (loadingDirty != 0L) {
         ((SwipeRefreshLayout) super.contentView).setRefreshing(refreshing);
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
         this.dirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      if (localFieldId != 0) {
         return false;
      }

      StateFlow field = (StateFlow) object;
      // Only fieldId 0 marks the loading bit; any other field id for slot 0 returns false and
      // requests no rebind.
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
            changed = true;
         }
      }

      return changed;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      if (61 == variableId) {
         super.extra = (ScreenViewModel) variable;
         synchronized (this) {
            // Bit 2 lies inside mask 7 but not mask 4, so a new view model re-reads its loading
            // flow without reattaching the listener.
            this.dirtyFlags |= 2L;
         }

         this.notifyPropertyChanged(61);
         this.requestRebind();
      } else {
         variableSet = false;
      }

      return variableSet;
   }
}
