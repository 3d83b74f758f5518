/*
 * Drives a pull-to-refresh list from three StateFlows of a PagedListViewModel: a refreshing flag,
 * a load state and the item list. Each flow is registered as observed field 0, 1 or 2. When one
 * changes, onFieldChange sets its dirty bit 1, 2 or 4, and the next executeBindings recomputes
 * only the views that depend on that flow. Setting the view model (bit 8) or invalidating (bit 16)
 * recomputes all three.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBindingKtx;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.drasavio.commoncomponents.input.TeviSearchViewNew;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;

import java.util.List;

import app.R;
import app.base.BaseViewModel;
import app.base.PagedListViewModel;
import app.callbacks.ViewHelpers;
import app.minigame2.RefreshListener;
import loading.LoadState;
import app.publisher.list.ViewerViewModel;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import app.ui.callbacks.DismissCallback;

public final class SwipeListBinding2 extends SearchListBinding9 implements DismissCallback {
   public static final SparseIntArray viewIndexes = new SparseIntArray();
   public final SwipeRefreshLayout refreshLayout;
   public final RefreshListener refreshListener;
   /**
    * Starts with all bits set so every branch runs on the first pass, before invalidateAll() narrows it to 16.
    */
   public long dirtyFlags = -1L;

   static {
      // Only the search view is found by id. Slot 4 is the highest index, hence the 5 slots
      // requested in the constructor.
      viewIndexes.put(R.id.search_view, 4);
   }

   public SwipeListBinding2(View root) {
      this(root, mapBindings(null, root, 5, null, viewIndexes));
   }

   private SwipeListBinding2(View root, Object[] bindings) {
      super((Object)null, root, (LinearLayout)bindings[3], (TeviRecyclerView)bindings[2], (TeviSearchViewNew)bindings[4]);
      // Inflates 5 slots; slot 4 comes from viewIndexes, slots 0 to 3 from tagged views in the
      // layout.
      // Tags are cleared after lookup so the tags used to find views do not stay on them.
      super.container.setTag((Object)null);
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      this.refreshLayout = (SwipeRefreshLayout)bindings[1];
      this.refreshLayout.setTag((Object)null);
      super.recyclerView.setTag((Object)null);
      // Must run before the listener and invalidateAll() so the root is attached to this binding before the
      // first pass.
      super.setRootTag(root);
      // The listener is built with this binding and the number 14, and it is attached to
      // refreshLayout only on the invalidateAll pass.
      this.refreshListener = new RefreshListener(this, 14);
      this.invalidateAll();
   }

   @Override
   public final void onDismiss() {
      // With no view model set, dismissing does nothing.
      PagedListViewModel viewModel = super.viewModel;
      if (viewModel != null) {
         viewModel.refresh();
      }

   }

   // Flag bits: 1 refreshing state, 2 load state, 4 items, 8 view model, 16 first bind.
   @Override
   protected final void executeBindings() {
      long flags;
      synchronized(this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      PagedListViewModel viewModel = super.viewModel;
      List items = null;
      LoadState loadState = null;
      boolean refreshing;
      boolean hasItems;
      boolean empty;
      // Mask 31 is every bit, so this block runs whenever anything is dirty. Each inner mask
      // combines one flow bit with 8 and 16; for example, 25 = 16 + 8 + 1 for the refreshing flow.
      if ((31L & flags) != 0L) {
         if ((25L & flags) != 0L) {
            StateFlow refreshingHolder;
            if (viewModel != null) {
               refreshingHolder = viewModel.refreshingState;
            } else {
               refreshingHolder = null;
            }

            // Registers the holder as observed field 0 so its changes reach onFieldChange() and set bit 1;
            // passing null drops the old registration.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, refreshingHolder);
            Boolean refreshingValue;
            if (refreshingHolder != null) {
               refreshingValue = (Boolean)refreshingHolder.getValue();
            } else {
               refreshingValue = null;
            }

            // safeUnbox turns a null Boolean into false, so no view model means "not refreshing".
            refreshing = safeUnbox(refreshingValue);
         } else {
            refreshing = false;
         }

         if ((26L & flags) != 0L) {
            StateFlow loadStateHolder;
            if (viewModel != null) {
               loadStateHolder = viewModel.loadStateFlow;
            } else {
               loadStateHolder = null;
            }

            // Registration slot 1 is the load state. Its updates come back as localFieldId 1 and
            // set bit 2.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, loadStateHolder);
            if (loadStateHolder != null) {
               // With no view model, loadState stays null, and that null is still handed to the
               // recycler view below whenever bit 2, 8 or 16 is set.
               loadState = (LoadState)loadStateHolder.getValue();
            } else {
               loadState = null;
            }
         } else {
            loadState = null;
         }

         if ((28L & flags) != 0L) {
            StateFlow itemsHolder;
            if (viewModel != null) {
               itemsHolder = viewModel.itemsState;
            } else {
               itemsHolder = null;
            }

            ViewDataBindingKtx.updateStateFlowRegistration(this, 2, itemsHolder);
            if (itemsHolder != null) {
               items = (List)itemsHolder.getValue();
            }

            // A null list counts as not empty, so hasItems becomes true: the recycler view is
            // shown and the container is hidden until a list arrives. An empty list gives the
            // reverse.
            if (items != null) {
               empty = items.isEmpty();
            } else {
               empty = false;
            }

            hasItems = !empty;
         } else {
            empty = false;
            hasItems = false;
         }
      } else {
         refreshing = false;
         empty = false;
         hasItems = false;
      }

      // Example: with only bit 4 set (flags equal to 4), 28 & 4 is non-zero, so both visibilities
      // update. 25 & 4 and 26 & 4 are zero, so the refreshing and load-state views are left as
      // they were.
      if ((28L & flags) != 0L) {
         ViewHelpers.setVisibleIfTrue(super.container, empty);
         ViewHelpers.setVisibleIfTrue(super.recyclerView, hasItems);
      }

      if ((16L & flags) != 0L) {
         // The listener never changes, so it is attached only on the invalidateAll pass.
         this.refreshLayout.setOnRefreshListener(this.refreshListener);
      }

      if ((flags & 25L) != 0L) {
         this.refreshLayout.setRefreshing(refreshing);
      }

      if ((flags & 26L) != 0L) {
         super.recyclerView.onLoadingStateChanged(loadState);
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
         this.dirtyFlags = 16L;
      }

      this.requestRebind();
   }

   @Override
   protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      StateFlow observable;
      boolean changed;
      // Each case maps a registration slot to its bit: slot 0 to bit 1, slot 1 to bit 2, slot 2 to
      // bit 4. An unknown slot returns false.
      switch(localFieldId) {
      case 0:
         observable = (StateFlow)object;
         changed = false;
         // Only notifications with fieldId 0 set a bit; any other fieldId returns false and
         // requests nothing.
         if (fieldId != 0) {
            return changed;
         }

         synchronized(this) {
            this.dirtyFlags |= 1L;
            changed = true;
         }
         break;
      case 1:
         observable = (StateFlow)object;
         changed = false;
         if (fieldId != 0) {
            return changed;
         }

         synchronized(this) {
            this.dirtyFlags |= 2L;
            changed = true;
         }
         break;
      case 2:
         observable = (StateFlow)object;
         changed = false;
         if (fieldId != 0) {
            return changed;
         }

         synchronized(this) {
            this.dirtyFlags |= 4L;
            changed = true;
         }
         break;
      default:
         changed = false;
      }

      return changed;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      boolean handled;
      if (61 == variableId) {
         // The value is cast to ViewerViewModel and bit 8 is set. Bit 8 is part of masks 25, 26
         // and 28, so the next pass re-registers all three flows against the new model, which
         // replaces the old registrations.
         super.viewModel = (ViewerViewModel)value;
         synchronized(this) {
            this.dirtyFlags |= 8L;
         }

         super.notifyPropertyChanged(61);
         super.requestRebind();
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }
}
