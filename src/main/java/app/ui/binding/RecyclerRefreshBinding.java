/*
 * Binds two StateFlows of a view model to a swipe-refresh layout and a recycler view, and sends
 * pull-to-refresh requests back to the view model. dirtyFlags uses 0x1 for the refreshing flow,
 * 0x2 for the load-state flow, 0x4 for the view model variable and 0x8 for the one-time setup.
 * onFieldChange, setVariable and invalidateAll set these bits and request a rebind, and
 * executeBindings applies them. onRefresh calls refresh() on the view model when one is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;

import app.base.BaseViewModel;
import app.base.PagedListViewModel;
import app.membership.SubscriptionViewModel;
import app.minigame2.RefreshListener;
import app.ui.binding.RefreshCallback;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import loading.LoadState;

public final class RecyclerRefreshBinding extends FeedBinding implements RefreshCallback {

  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  public final FrameLayout rootLayout;
  public final RefreshListener mCallback89;
  public long dirtyFlags;

  static {
    // Maps one key to slot 3 of the 4-slot array, which the constructor casts to the LinearLayout
    // it passes up.
    VIEW_IDS.put(2131364113, 3);
  }

  public RecyclerRefreshBinding(View root) {
    this(root, mapBindings(null, root, 4, null, VIEW_IDS));
  }

  // The views are looked up once and then handed to the superclass.
  private RecyclerRefreshBinding(View root, Object[] bindings) {
    super(null, root, (LinearLayout) bindings[3], (TeviRecyclerView) bindings[2], (SwipeRefreshLayout) bindings[1]);
    dirtyFlags = 0xffffffffffffffffL;
    rootLayout = (FrameLayout) bindings[0];
    rootLayout.setTag(null);
    recyclerView.setTag(null);
    refreshLayout.setTag(null);
    setRootTag(root);
    // The listener is created after setRootTag(root). It only reaches the layout on the setup pass that invalidateAll()
    // triggers.
    mCallback89 = new RefreshListener(this, 14);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only variable id 61 is accepted; any other id returns false. Because 0x4 is in both the 0xd
    // and the 0xe masks, a new view model re-reads both flows.
    if (61 == variableId) {
      viewModel = (SubscriptionViewModel) variable;
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(61);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids 0 and 1 match the registration indexes used in executeBindings and set bits
    // 0x1 and 0x2; any other id, or a fieldId other than 0, returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelRefreshingState((StateFlow) object, fieldId);
      case 1 :
        return onChangeViewModelLoadStateFlow((StateFlow) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelRefreshingState(StateFlow ViewModelRefreshingState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelLoadStateFlow(StateFlow ViewModelLoadStateFlow, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    PagedListViewModel ViewModel = viewModel;
    boolean viewModelRefreshingStateGetValue = false;
    LoadState viewModelLoadStateFlowGetValue = null;

    // After setVariable only 0x4 is set: 0x4 & 0xd and 0x4 & 0xe are both non-zero, so both flows
    // are re-read and re-registered, but 0x4 & 0x8 is zero, so the listener is not installed
    // again. The setup value 0x8 passes all three tests.
    if ((dirtyFlags & 0xfL) != 0) {
      if ((dirtyFlags & 0xdL) != 0) {
        StateFlow ViewModelRefreshingState = null;
        if (ViewModel != null) {
          // read viewModel.refreshingState
          ViewModelRefreshingState = ViewModel.refreshingState;
        }
        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, ViewModelRefreshingState);
        // With no view model the flow is null, so null is registered and null is what goes to
        // safeUnbox.
        viewModelRefreshingStateGetValue = safeUnbox(ViewModelRefreshingState != null ? (Boolean) ViewModelRefreshingState.getValue() : null);
      }
      if ((dirtyFlags & 0xeL) != 0) {
        StateFlow ViewModelLoadStateFlow = null;
        if (ViewModel != null) {
          // read viewModel.loadStateFlow
          ViewModelLoadStateFlow = ViewModel.loadStateFlow;
        }
        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, ViewModelLoadStateFlow);
        if (ViewModelLoadStateFlow != null) {
          viewModelLoadStateFlowGetValue = (LoadState) ViewModelLoadStateFlow.getValue();
        }
      }
    }
    if ((dirtyFlags & 0xeL) != 0) {
      // With no view model, or a null flow, the recycler view receives null.
      this.recyclerView.onLoadingStateChanged(viewModelLoadStateFlowGetValue);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      this.refreshLayout.setOnRefreshListener(mCallback89);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      this.refreshLayout.setRefreshing(viewModelRefreshingStateGetValue);
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void onRefresh() {
    // Reads viewModel once into a local and does nothing when no view model is set.
    PagedListViewModel ViewModel = viewModel;
    if (ViewModel != null) {
      ViewModel.refresh();
    }
  }
}
