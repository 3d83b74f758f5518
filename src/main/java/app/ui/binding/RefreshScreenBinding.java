/*
 * Binds a pull-to-refresh list screen to a SpendMoneyViewModel. setVariable(61) stores the model.
 * executeBindings() reads its refreshingState and loadStateFlow, registers both for observation,
 * and pushes their values into the SwipeRefreshLayout and the TeviRecyclerView. Flow changes come
 * back through onFieldChange(), which ORs one bit into dirtyFlags so the next pass re-reads only
 * the matching flow. Bit 0x1 is refreshing, 0x2 load state, 0x4 the view model and 0x8 a full
 * pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.n_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.BaseViewModel;
import app.base.PagedListViewModel;
import app.ui.callbacks.DismissCallback;
import app.creator.earnings.SpendMoneyViewModel;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import app.minigame2.RefreshListener;
import loading.LoadState;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.commoncomponents.divider.TeviDivider;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;
import com.drasavio.commoncomponents.toolbar.TeviToolbarBack;

/**
 * DismissCallback is implemented so that onDismiss() can refresh whichever model is bound.
 */
public final class RefreshScreenBinding extends n_2
    implements DismissCallback {

  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  /**
   * Every bit set at first so the initial executeBindings() pass applies all bindings.
   */
  public long dirtyFlags = -1L;

  /**
   * Final and built once in the constructor; full passes hand it to setOnRefreshListener.
   */
  public final RefreshListener refreshCallback;

  // No base binding of this layout exists in this version, so the binding holds its bound views
  // and the view model (variable 61) itself.
  public SpendMoneyViewModel viewModel;
  public final FrameLayout contentFrame;
  public final TeviRecyclerView recyclerView;
  public final SwipeRefreshLayout swipeRefreshLayout;
  public final MaterialTextView textView;
  public final View buttonLayout;

  static {
    // Ids fill slots 4 to 29. Slots 0 to 3 are not listed, and they are the four views whose tags
    // the constructor clears.
    VIEW_IDS.put(R.id.toolbar, 4);
    VIEW_IDS.put(R.id.scroll_view_content, 5);
    VIEW_IDS.put(R.id.carousel_recycler_view, 6);
    VIEW_IDS.put(R.id.appbar, 7);
    VIEW_IDS.put(R.id.collapsing_toolbar_layout, 8);
    VIEW_IDS.put(R.id.background_media_container, 9);
    VIEW_IDS.put(R.id.section_header_layout, 10);
    VIEW_IDS.put(R.id.section_header_label, 11);
    VIEW_IDS.put(R.id.progress_and_content_container, 12);
    VIEW_IDS.put(R.id.content_layout, 13);
    VIEW_IDS.put(R.id.content_label_1, 14);
    VIEW_IDS.put(R.id.spend_history_icon_layout, 15);
    VIEW_IDS.put(R.id.spend_balance_label, 16);
    VIEW_IDS.put(R.id.spend_balance_icon, 17);
    VIEW_IDS.put(R.id.balance_currency_label, 18);
    VIEW_IDS.put(R.id.earn_button_layout, 19);
    VIEW_IDS.put(R.id.buy_button_layout, 20);
    VIEW_IDS.put(R.id.loading_layout, 21);
    VIEW_IDS.put(R.id.divider, 22);
    VIEW_IDS.put(R.id.action_button, 23);
    VIEW_IDS.put(R.id.button_layout, 24);
    VIEW_IDS.put(R.id.section_card_toolbar, 25);
    VIEW_IDS.put(R.id.tab_layout_container, 26);
    VIEW_IDS.put(R.id.toolbar_label, 27);
    VIEW_IDS.put(R.id.container, 28);
    VIEW_IDS.put(R.id.earn_button, 29);
  }

  public RefreshScreenBinding(@NonNull View root) {
    // 30 is the slot count, covering slots 0 through 29.
    this(root, mapBindings(null, root, 30, null, VIEW_IDS));
  }

  private RefreshScreenBinding(@NonNull View root, Object[] bindings) {
    // Two observed fields: the refreshing state and the load state.
    super(2, root, null);
    // Slot 5 is also cast into the local frameLayout below; slots 3, 2 and 1 are likewise cast a
    // second time as listView, refreshLayout and labelView.
    this.contentFrame = (FrameLayout) bindings[5];
    this.recyclerView = (TeviRecyclerView) bindings[3];
    this.swipeRefreshLayout = (SwipeRefreshLayout) bindings[2];
    this.textView = (MaterialTextView) bindings[1];
    this.buttonLayout = (View) bindings[24];
    // These locals are never kept; the casts only make a slot with the wrong view type fail at
    // construction.
    AppBarLayout appBarLayout = (AppBarLayout) bindings[7];
    TeviButtonSolidMain solidButton = (TeviButtonSolidMain) bindings[29];
    CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) bindings[8];
    ConstraintLayout constraintLayout = (ConstraintLayout) bindings[9];
    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[6];
    TeviDivider divider = (TeviDivider) bindings[15];
    FrameLayout frameLayout = (FrameLayout) bindings[5];
    LinearLayout linearLayout28 = (LinearLayout) bindings[28];
    LinearLayout linearLayout25 = (LinearLayout) bindings[25];
    LinearLayout linearLayout11 = (LinearLayout) bindings[11];
    TeviRecyclerView listView = (TeviRecyclerView) bindings[3];
    NestedScrollView scrollView = (NestedScrollView) bindings[27];
    SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) bindings[2];
    TeviToolbarBack toolbar = (TeviToolbarBack) bindings[4];
    MaterialTextView textView10 = (MaterialTextView) bindings[10];
    MaterialTextView textView26 = (MaterialTextView) bindings[26];
    MaterialTextView textView22 = (MaterialTextView) bindings[22];
    MaterialTextView textView23 = (MaterialTextView) bindings[23];
    MaterialTextView labelView = (MaterialTextView) bindings[1];
    MaterialTextView textView16 = (MaterialTextView) bindings[16];
    MaterialTextView textView17 = (MaterialTextView) bindings[17];
    MaterialTextView textView18 = (MaterialTextView) bindings[18];
    MaterialTextView textView19 = (MaterialTextView) bindings[19];
    MaterialTextView textView12 = (MaterialTextView) bindings[12];
    MaterialTextView textView13 = (MaterialTextView) bindings[13];
    MaterialTextView textView14 = (MaterialTextView) bindings[14];
    MaterialTextView textView20 = (MaterialTextView) bindings[20];
    MaterialTextView textView21 = (MaterialTextView) bindings[21];
    ((LinearLayout) bindings[0]).setTag(null);
    ((TeviRecyclerView) this.recyclerView).setTag(null);
    ((SwipeRefreshLayout) this.swipeRefreshLayout).setTag(null);
    ((MaterialTextView) this.textView).setTag(null);
    setRootTag(root);
    // Built after setRootTag(root) and before invalidateAll(), so the listener exists before the first executeBindings() installs it;
    // 14 is passed to the listener as it stands.
    this.refreshCallback = new RefreshListener(this, 14);
    // Sets the flags to 0x8, replacing the -1 from the field initializer; 0x8 lies inside every
    // mask in executeBindings(), so the first pass runs every step.
    invalidateAll();
  }

  /**
   * Reads viewModel at call time, so it acts on whatever model setVariable() last stored.
   */
  @Override
  public final void onDismiss() {
    // The model is used through PagedListViewModel's refresh(); with no model set, a dismiss does
    // nothing.
    PagedListViewModel viewModel = (SpendMoneyViewModel) this.viewModel;
    if (viewModel != null) {
      viewModel.refresh();
    }
  }

  @Override
  protected final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Read once outside the lock; a setVariable() that races this pass sets 0x4 again, so the new
    // model is bound on the following pass.
    PagedListViewModel viewModel = (SpendMoneyViewModel) this.viewModel;
    boolean refreshing = false;
    LoadState loadState = null;
    // Example: a load-state change leaves the flags at 0x2, which passes 0xf and 0xe but not 0xd,
    // so only loadStateFlow is re-read and the refreshing indicator is left alone.
    if ((dirtyFlags & 0xfL) != 0) {
      // 0xd is the refreshing bit 0x1 together with the view-model bit 0x4 and the full-pass bit
      // 0x8.
      if ((dirtyFlags & 0xdL) != 0) {
        StateFlow refreshingState;
        if (viewModel != null) {
          refreshingState = viewModel.refreshingState;
        } else {
          refreshingState = null;
        }
        // Re-registers observation at slot 0 so later refreshing changes arrive via onFieldChange(); a null
        // holder stops observing.
        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, refreshingState);
        // A null holder or null value is passed to safeUnbox as null.
        refreshing = safeUnbox(refreshingState != null
            ? (Boolean) refreshingState.getValue() : null);
      }
      // 0xe is the load-state bit 0x2 together with 0x4 and 0x8.
      if ((dirtyFlags & 0xeL) != 0) {
        StateFlow loadStateFlow;
        if (viewModel != null) {
          loadStateFlow = viewModel.loadStateFlow;
        } else {
          loadStateFlow = null;
        }
        // Slot 1 is the load-state slot and matches case 1 of onFieldChange().
        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, loadStateFlow);
        if (loadStateFlow != null) {
          loadState = (LoadState) loadStateFlow.getValue();
        }
      }
    }
    // Same mask as the load-state read, so the recycler view only gets null when the model or its
    // flow is null.
    if ((dirtyFlags & 0xeL) != 0) {
      ((TeviRecyclerView) this.recyclerView).setLoadState(loadState); // null-safe form of onLoadingStateChanged
    }
    // Only the full-refresh bit installs the listener and the fixed label, so they are set once
    // per invalidateAll().
    if ((dirtyFlags & 0x8L) != 0) {
      ((SwipeRefreshLayout) this.swipeRefreshLayout).setOnRefreshListener(this.refreshCallback);
      MaterialTextView textView = (MaterialTextView) this.textView;
      // The string id is used as it stands, with the literal "50%" as its only format argument, so
      // this text does not depend on the model.
      TextViewBindingAdapter.setText(textView, textView.getResources().getString(2132019458, "50%"));
    }
    // Same 0xd mask as the read above, so setRefreshing() only runs in passes that recomputed
    // refreshing.
    if ((dirtyFlags & 0xdL) != 0) {
      ((SwipeRefreshLayout) this.swipeRefreshLayout).setRefreshing(refreshing);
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
      // The flags are replaced rather than ORed; 0x8 lies inside 0xd, 0xe and 0xf, so the next
      // pass re-registers both flows and reinstalls the listener and label.
      dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns true only when a change was recorded; any slot other than 0 or 1 returns false.
    switch (localFieldId) {
      case 0 :
        // Slot numbers here match those passed to updateStateFlowRegistration in executeBindings().
        return onChangeViewModelRefreshingState((StateFlow) object, fieldId);
      case 1 :
        return onChangeViewModelLoadStateFlow((StateFlow) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelRefreshingState(StateFlow viewModelRefreshingState, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          // Only fieldId 0 marks the refreshing bit; any other fieldId returns false and leaves
          // the flags unchanged.
          dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeViewModelLoadStateFlow(StateFlow viewModelLoadStateFlow, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          // Bit 0x2 makes the next pass re-read loadStateFlow without touching the refreshing
          // state.
          dirtyFlags |= 0x2L;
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
      // Any object that is not a SpendMoneyViewModel throws ClassCastException here. Null is
      // accepted, and the next pass then registers null flows and hands a null load state to the
      // recycler view.
      this.viewModel = (SpendMoneyViewModel) variable;
      synchronized (this) {
        // 0x4 lies inside both 0xd and 0xe, so both flows are re-read and re-registered, while the
        // 0x8-only steps are skipped.
        dirtyFlags |= 0x4L;
      }
      // The change is announced under id 61 before the rebind is requested.
      notifyPropertyChanged(61);
      requestRebind();
    }
    else {
      // Any other id is ignored and reported as not handled.
      variableSet = false;
    }
    return variableSet;
  }

}
