/*
 * Binds either a benefit list screen or one benefit row to its views, chosen by the variant field,
 * and every data-binding override branches on that field. For the list, setVariable stores a
 * SubscriptionPackageViewModel. executeBindings then registers four of its StateFlows, reads their
 * current values and pushes them into the button, content layout, recycler view, refresh layout
 * and title. Each flow registration id arrives in onFieldChange, which sets one dirty bit per
 * flow, so the next executeBindings re-reads only the views that depend on it. For a row,
 * setVariable stores a NewBenefitModel and executeBindings copies its name, description, checked
 * and custom values into five views.
 */
package app.ui.binding;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;
import androidx.databinding.ViewDataBindingKtx;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.model.NewBenefitModel;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;

import app.base.BaseViewModel;
import app.base.PagedListViewModel;
import app.callbacks.ViewHelpers;
import loading.LoadState;
import app.minigame2.RefreshListener;
import app.subscription.SubscriptionPackageViewModel;
import app.ui.callbacks.DismissCallback;

// One class backs two layouts; variant 0 is the list screen, variant 1 a single benefit row.
public final class BenefitListBinding extends n_2 implements DismissCallback {
   /**
    * Selects which layout this instance serves; every override switches on it, so it must be set
    * right after the superclass constructor runs.
    */
   public int variant;
   /**
    * Both variants share these five view fields but hold different widgets in them: in variant 1
    * they are the check icon, container, custom label, description and custom icon, so each cast
    * in executeBindings must match the variant.
    */
   public final View actionButton;
   public final ViewGroup contentLayout;
   public final View recyclerView;
   public final View refreshLayout;
   public final AppCompatTextView titleView;
   /**
    * Pending-change bits, read and written under this object's lock. Variant 0: 1 loading flow, 2
    * refreshing flow, 4 load-state flow, 8 has-more flow, 0x10 view model replaced, 0x20 full
    * rebind. Variant 1: 1 model replaced, 2 full rebind.
    */
   public long dirtyFlags;
   // Refresh listener in variant 0, the bound benefit model in variant 1.
   public Object boundData;
   // Bound view model in variant 0, the name text view in variant 1.
   public Object boundTarget;

   /**
    * Constructor for variant 0, which resolves its views from the inflated root itself.
    */
   public BenefitListBinding(View view) {
      // Four observable slots, one for each StateFlow registered in executeBindings under ids 0 to
      // 3.
      super(4, view, null);
      variant = 0;
      // The array has six entries: index 0 is the root LinearLayout and indices 1 to 5 are the
      // child views cast below.
      Object[] views = mapBindings(null, view, 6, null, null);
      MaterialButton button = (MaterialButton) views[1];
      LinearLayout layout = (LinearLayout) views[2];
      TeviRecyclerView list = (TeviRecyclerView) views[5];
      SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) views[4];
      MaterialTextView textView = (MaterialTextView) views[3];
      this.actionButton = button;
      this.contentLayout = layout;
      this.recyclerView = list;
      this.refreshLayout = swipeLayout;
      this.titleView = textView;
      // Set to all bits here, but the invalidateAll call at the end overwrites it with 0x20.
      this.dirtyFlags = -1L;
      ((MaterialButton) this.actionButton).setTag(null);
      ((LinearLayout) this.contentLayout).setTag(null);
      ((LinearLayout) views[0]).setTag(null);
      ((TeviRecyclerView) this.recyclerView).setTag(null);
      ((SwipeRefreshLayout) this.refreshLayout).setTag(null);
      ((MaterialTextView) this.titleView).setTag(null);
      this.setRootTag(view);
      // One listener is created per binding and is attached to the refresh layout only when bit
      // 0x20 is set, that is, on a full rebind.
      this.boundData = new RefreshListener(this, 14);
      // Sets only 0x20, which every mask in executeBindings includes, so the first pass binds all
      // views even before a view model is set.
      this.invalidateAll();
   }

   /**
    * Constructor for variant 1, which receives its views already resolved. dirtyFlags keeps its
    * default 0, so nothing is bound until setVariable or invalidateAll sets a bit.
    */
   public BenefitListBinding(Object component, View view, AppCompatImageView checkIcon, ConstraintLayout container, AppCompatTextView customLabel, AppCompatTextView descriptionView, AppCompatTextView customIcon, AppCompatTextView nameView) {
      // No observable slots, because the row reads plain getters of its model and registers no
      // flows.
      super(0, view, component);
      variant = 1;
      this.actionButton = checkIcon;
      this.contentLayout = container;
      this.recyclerView = customLabel;
      this.refreshLayout = descriptionView;
      this.titleView = customIcon;
      this.boundTarget = nameView;
   }

   @Override
   public void onDismiss() {
      // Requires variant 0, where boundTarget is the view model or null; in variant 1 it holds a
      // text view and the cast would fail. A null model skips the refresh.
      PagedListViewModel viewModel = (SubscriptionPackageViewModel) this.boundTarget;
      if (viewModel != null) {
         viewModel.refresh();
      }
   }

   @Override
   protected final void executeBindings() {
      switch (variant) {
         case 0: {
            long dirty;
            // Flags are taken and cleared together under the lock, so a change flagged while
            // binding is in progress stays set for the next pass.
            synchronized (this) {
               dirty = this.dirtyFlags;
               this.dirtyFlags = 0L;
            }
            SubscriptionPackageViewModel viewModel = (SubscriptionPackageViewModel) this.boundTarget;
            boolean buttonEnabled;
            // Starts false because it is assigned only when its flow block runs, and it is applied
            // only under that same mask.
            boolean isRefreshing = false;
            String title = null;
            Boolean loadingState;
            LoadState loadState;
            // 0x3f covers every input bit; when none is set, all values keep their defaults and
            // the view updates below are skipped.
            if ((0x3fL & dirty) != 0L) {
               // Mask 0x31 means loading flow, view model or full rebind. Example: an emission on
               // the loading flow sets only bit 1, so only this block and the button and content
               // updates run.
               if ((dirty & 0x31L) != 0L) {
                  StateFlow loading;
                  if (viewModel != null) {
                     loading = viewModel.loadingState;
                  } else {
                     loading = null;
                  }
                  // Registering again on every pass points slot 0 at the current model's flow;
                  // with no model, null is passed for slot 0.
                  ViewDataBindingKtx.updateStateFlowRegistration(this, 0, loading);
                  if (loading != null) {
                     loadingState = (Boolean) loading.getValue();
                  } else {
                     loadingState = null;
                  }
                  // safeUnbox turns null into false, so with no model or no value the button is
                  // enabled; a loading value of true disables it.
                  buttonEnabled = !safeUnbox(loadingState);
               } else {
                  buttonEnabled = false;
                  loadingState = null;
               }

               // Mask 0x32: refreshing flow, view model or full rebind.
               if ((dirty & 0x32L) != 0L) {
                  StateFlow refreshLoading;
                  if (viewModel != null) {
                     refreshLoading = viewModel.refreshingState;
                  } else {
                     refreshLoading = null;
                  }
                  ViewDataBindingKtx.updateStateFlowRegistration(this, 1, refreshLoading);
                  // A null flow or a null value both give false, so the swipe indicator stops.
                  isRefreshing = safeUnbox(refreshLoading != null ? (Boolean) refreshLoading.getValue() : null);
               }

               // Mask 0x34: load-state flow, view model or full rebind; the value reaches the
               // recycler view unchanged, null included.
               if ((dirty & 0x34L) != 0L) {
                  StateFlow stateLoad;
                  if (viewModel != null) {
                     stateLoad = viewModel.loadStateFlow;
                  } else {
                     stateLoad = null;
                  }
                  ViewDataBindingKtx.updateStateFlowRegistration(this, 2, stateLoad);
                  if (stateLoad != null) {
                     loadState = (LoadState) stateLoad.getValue();
                  } else {
                     loadState = null;
                  }
               } else {
                  loadState = null;
               }

               // Mask 0x38: has-more flow, view model or full rebind.
               long titleDirty = dirty & 0x38L;
               if (titleDirty != 0L) {
                  StateFlow hasMore;
                  if (viewModel != null) {
                     hasMore = viewModel.hasMoreState;
                  } else {
                     hasMore = null;
                  }
                  ViewDataBindingKtx.updateStateFlowRegistration(this, 3, hasMore);
                  boolean hasMoreValue = safeUnbox(hasMore != null ? (Boolean) hasMore.getValue() : null);
                  if (titleDirty != 0L) {
                     dirty |= hasMoreValue ? 128L : 64L;
                  }
                  // The title comes from one fixed string resource, resolved through the title
                  // view's resources, whatever the has-more value is.
                  title = this.titleView.getResources().getString(2132020463);
               }
            } else {
               buttonEnabled = false;
               loadingState = null;
               loadState = null;
               title = null;
            }

            // Example: setVariable sets 0x10, which hits 0x31, 0x32, 0x34 and 0x38. Every view
            // update below then runs except the listener, which needs 0x20.
            if ((0x31L & dirty) != 0L) {
               ((MaterialButton) this.actionButton).setEnabled(buttonEnabled);
               ViewHelpers.setVisibleIfTrue((LinearLayout) this.contentLayout, loadingState);
            }

            if ((0x34L & dirty) != 0L) {
               ((TeviRecyclerView) this.recyclerView).onLoadingStateChanged(loadState);
            }

            // Only a full rebind reattaches the refresh listener; replacing the view model does
            // not.
            if ((0x20L & dirty) != 0L) {
               ((SwipeRefreshLayout) this.refreshLayout).setOnRefreshListener((RefreshListener) this.boundData);
            }

            if ((0x32L & dirty) != 0L) {
               ((SwipeRefreshLayout) this.refreshLayout).setRefreshing(isRefreshing);
            }

            if ((dirty & 0x38L) != 0L) {
               androidx.databinding.adapters.TextViewBindingAdapter.setText((MaterialTextView) this.titleView, title);
            }

            return;
         }
         // Every variant other than 0 takes this row path.
         default: {
            long dirty;
            synchronized (this) {
               dirty = this.dirtyFlags;
               this.dirtyFlags = 0L;
            }
            NewBenefitModel model = (NewBenefitModel) this.boundData;
            // Mask 3: model replaced or full rebind.
            long changed = dirty & 3L;
            String description;
            boolean checked;
            String name;
            boolean custom;
            // With a null model the row shows no name or description, an unselected check icon,
            // and a custom flag of false.
            if (changed != 0L && model != null) {
               description = model.getDescription();
               checked = model.isChecked();
               name = model.getName();
               custom = model.isCustom();
            } else {
               checked = false;
               description = null;
               name = null;
               custom = false;
            }

            if (changed != 0L) {
               ((AppCompatImageView) this.actionButton).setSelected(checked);
               // One custom flag drives the visibility of both the custom label and the custom
               // icon.
               ViewHelpers.setVisibleIfTrue((AppCompatTextView) this.recyclerView, custom);
               androidx.databinding.adapters.TextViewBindingAdapter.setText((AppCompatTextView) this.refreshLayout, description);
               ViewHelpers.setVisibleIfTrue(this.titleView, custom);
               androidx.databinding.adapters.TextViewBindingAdapter.setText((AppCompatTextView) this.boundTarget, name);
            }

            return;
         }
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      // Both variants use the same test; neither has child bindings, so only its own dirty bits
      // count.
      switch (variant) {
         case 0:
            synchronized (this) {
               if (this.dirtyFlags != 0L) {
                  return true;
               }
            }
            break;
         default:
            synchronized (this) {
               if (this.dirtyFlags != 0L) {
                  return true;
               }
            }
            break;
      }

      return false;
   }

   @Override
   public final void invalidateAll() {
      switch (variant) {
         case 0:
            synchronized (this) {
               // 0x20 alone reaches every mask in executeBindings, so all list views rebind.
               this.dirtyFlags = 32L;
            }
            this.requestRebind();
            return;
         default:
            synchronized (this) {
               // 2 falls inside mask 3, so the row rebinds from its current model.
               this.dirtyFlags = 2L;
            }
            this.requestRebind();
            return;
      }
   }

   @Override
   protected final boolean onFieldChange(int fieldId, Object observable, int subFieldId) {
      switch (variant) {
         case 0: {
            boolean changed = false;
            // Field ids match the registration slots in executeBindings (0 loading, 1 refreshing,
            // 2 load state, 3 has more) and set bits 1, 2, 4 and 8. Only subFieldId 0 counts; any
            // other id or sub id reports no change.
            if (fieldId != 0) {
               if (fieldId != 1) {
                  if (fieldId != 2) {
                     if (fieldId != 3) {
                        return changed;
                     }
                     kotlinx.coroutines.flow.StateFlow hasMore = (kotlinx.coroutines.flow.StateFlow) observable;
                     if (subFieldId != 0) {
                        return changed;
                     }
                     synchronized (this) {
                        this.dirtyFlags |= 8L;
                     }
                  } else {
                     kotlinx.coroutines.flow.StateFlow stateLoad = (kotlinx.coroutines.flow.StateFlow) observable;
                     if (subFieldId != 0) {
                        return changed;
                     }
                     synchronized (this) {
                        this.dirtyFlags |= 4L;
                     }
                  }
               } else {
                  kotlinx.coroutines.flow.StateFlow refreshLoading = (kotlinx.coroutines.flow.StateFlow) observable;
                  if (subFieldId != 0) {
                     return changed;
                  }
                  synchronized (this) {
                     this.dirtyFlags |= 2L;
                  }
               }
            } else {
               kotlinx.coroutines.flow.StateFlow loading = (kotlinx.coroutines.flow.StateFlow) observable;
               if (subFieldId != 0) {
                  return changed;
               }
               synchronized (this) {
                  this.dirtyFlags |= 1L;
               }
            }
            // Reached only after one of the four bits has been set.
            return true;
         }
         default:
            // The row registers no observables, so no field change applies to it.
            return false;
      }
   }

   @Override
   public final boolean setVariable(int variableId, Object viewModel) {
      switch (variant) {
         case 0: {
            boolean handled;
            // Variable id 61 carries the view model; any other id returns false.
            if (61 == variableId) {
               this.boundTarget = (SubscriptionPackageViewModel) viewModel;
               synchronized (this) {
                  // Bit 0x10 makes the next pass register all four flows again, against the new
                  // model.
                  this.dirtyFlags |= 0x10L;
               }
               notifyPropertyChanged(61);
               this.requestRebind();
               handled = true;
            } else {
               handled = false;
            }
            return handled;
         }
         default: {
            boolean handled;
            // Variable id 5 carries the row model, and the value is cast to NewBenefitModel.
            if (5 == variableId) {
               this.boundData = (NewBenefitModel) (Object) viewModel;
               synchronized (this) {
                  this.dirtyFlags |= 1L;
               }
               notifyPropertyChanged(5);
               this.requestRebind();
               handled = true;
            } else {
               handled = false;
            }
            return handled;
         }
      }
   }
}
