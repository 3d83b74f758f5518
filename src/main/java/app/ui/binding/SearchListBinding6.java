/*
 * Binds the load state of a presenter to the search screen's recycler view. setVariable(61) stores
 * the presenter in mPresenter and marks bit 0x2. executeBindings() then reads the presenter's
 * loadStateFlow, registers it at slot 0, and passes its current value to onLoadingStateChanged().
 * Emissions on that flow come back through onFieldChange() and set bit 0x1, so the flow is read
 * again on the next pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import app.base.BaseViewModel;
import app.base.PagedListViewModel;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import loading.LoadState;
import app.share.Presenter;

import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.commoncomponents.input.TeviSearchViewNew;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;
import com.drasavio.ds.components.DsAppBar;

public final class SearchListBinding6 extends SearchListBinding5 {

  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  /**
   * Starts at 0, unlike the other bindings here, so only invalidateAll() schedules the first pass.
   */
  public long dirtyFlags;

  static {
    VIEW_IDS.put(R.id.title_app_bar, 2);
    VIEW_IDS.put(R.id.history_list_title, 3);
    VIEW_IDS.put(R.id.search_input_view, 4);
    VIEW_IDS.put(R.id.recycler_view, 5);
    VIEW_IDS.put(R.id.empty_icon, 6);
    VIEW_IDS.put(R.id.empty_text_view, 7);
    VIEW_IDS.put(R.id.empty_text_description, 8);
    VIEW_IDS.put(R.id.tv_search_loading, 9);
  }

  public SearchListBinding6(Object bindingComponent, View root, TeviButtonSolidMain loadMoreButton,
      LinearLayout packagesContainer, TeviRecyclerView recyclerView,
      TeviSearchViewNew searchInputView, DsAppBar titleAppBar, MaterialTextView historyListTitle) {
    // Views go straight to SearchListBinding5; no tags are cleared and invalidateAll() is not
    // called here, so nothing is pending until invalidateAll() or setVariable() sets a bit.
    super(bindingComponent, root, loadMoreButton,
                packagesContainer,
                recyclerView,
                searchInputView,
                titleAppBar,
                historyListTitle);
  }

  @Override
  protected final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // mPresenter is a Presenter and is used here as a PagedListViewModel to reach loadStateFlow.
    PagedListViewModel viewModel = this.mPresenter;
    // 0x7 joins all three bits (flow 0x1, presenter 0x2, full pass 0x4), so any dirty bit re-reads
    // the flow; for example, flags 0x1 give 0x1 & 0x7 = 0x1, which is nonzero.
    long changedFlags = dirtyFlags & 0x7L;
    LoadState viewModelLoadStateFlowGetValue = null;
    if (changedFlags != 0) {
      StateFlow viewModelLoadStateFlow;
      if (viewModel != null) {
        // read viewModel.loadStateFlow
        viewModelLoadStateFlow = viewModel.loadStateFlow;
      } else {
        viewModelLoadStateFlow = null;
      }
      // Registration is redone on every pass that gets here, so a new presenter's flow replaces
      // the old one at slot 0.
      androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelLoadStateFlow);
      if (viewModelLoadStateFlow != null) {
        viewModelLoadStateFlowGetValue = (LoadState) viewModelLoadStateFlow.getValue();
      }
    }
    // Same test as above, so onLoadingStateChanged() gets null only when the presenter or its flow
    // is null.
    if (changedFlags != 0) {
      this.recyclerView.onLoadingStateChanged(viewModelLoadStateFlowGetValue);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 0x4 lies within the 0x7 mask, so the next pass re-reads and re-registers the flow.
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only observed slot, the one registered in executeBindings().
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLoadStateFlow((StateFlow) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelLoadStateFlow(StateFlow viewModelLoadStateFlow, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          // Only fieldId 0 marks the flow bit; other fieldIds return false.
          dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 61 is the view model variable
    if (61 == variableId) {
      // Any object that is not a Presenter throws ClassCastException; null makes the next pass
      // register no flow and pass null to the recycler view.
      this.mPresenter = (Presenter) variable;
      synchronized (this) {
        dirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(61);
      requestRebind();
    }
    else {
      // Ids other than 61 are ignored and reported as not handled.
      variableSet = false;
    }
    return variableSet;
  }

}
