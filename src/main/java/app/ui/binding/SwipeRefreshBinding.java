/*
 * Keeps a SwipeRefreshLayout's refreshing indicator in step with the refreshingState flow of the
 * view model set under id 61. It attaches one prebuilt RefreshListener on the initial bind. The
 * view-model setter, the flow's change callback and invalidateAll() each set a bit.
 * executeBindings() snapshots and clears the bits, registers the current flow in slot 0 and writes
 * its value. onDismiss() asks the current view model, if any, to refresh.
 */
package app.ui.binding;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBindingKtx;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.BaseViewModel;
import app.base.PagedListViewModel;
import app.ui.callbacks.DismissCallback;
import app.campaign.CampaignListViewModel;
import app.minigame2.RefreshListener;

import com.drasavio.android.R;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;

public final class SwipeRefreshBinding extends ListItemBinding3 implements DismissCallback {

	public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

	public final SwipeRefreshLayout refreshLayout;

	public final RefreshListener refreshCallback;

	// 0x1: refreshing state, 0x2: view model, 0x4: initial bind
	public long dirtyFlags = -1;

	static {
		VIEWS_WITH_IDS.put(R.id.error_view, 1);
		VIEWS_WITH_IDS.put(R.id.relative_layout, 2);
	}

	public SwipeRefreshBinding(View root) {
		// Three slots: slot 0 is the refresh layout, and slots 1 and 2 come from the id table.
		this(root, mapBindings(null, root, 3, null, VIEWS_WITH_IDS));
	}

	// The views are looked up once and handed on to the superclass and the fields.
	private SwipeRefreshBinding(View root, Object[] bindings) {
		super(null, root, (LinearLayout) bindings[2], (TeviRecyclerView) bindings[1]);
		refreshLayout = (SwipeRefreshLayout) bindings[0];
		refreshLayout.setTag(null);
		setRootTag(root);
		// The listener is built once here, and executeBindings() attaches it only on the initial bind, so later
		// rebinds never replace it.
		refreshCallback = new RefreshListener(this, 14);
		invalidateAll();
	}

	@Override
	public final void onDismiss() {
		// Read into a local so a view model swapped in by setVariable() between the check and the call
		// cannot cause a null dereference.
		PagedListViewModel viewModel = this.viewModel;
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
		PagedListViewModel viewModel = this.viewModel;
		boolean value = false;
		// Mask 0x7 covers the refreshing state, the view model and the initial bind.
		if ((dirtyFlags & (0x7L)) != 0) {
			StateFlow observable = null;
			if (viewModel != null) {
				observable = viewModel.refreshingState;
			}
			ViewDataBindingKtx.updateStateFlowRegistration(this, 0, observable);
			Boolean v = null;
			if (observable != null) {
				v = (Boolean) observable.getValue();
			}
			// A null view model, flow or value unboxes to false, so the indicator is turned off.
			value = safeUnbox(v);
		}
		// Only the initial-bind bit reaches this branch, so the listener is attached once for each
		// invalidateAll().
		if ((dirtyFlags & 0x4L) != 0) {
			this.refreshLayout.setOnRefreshListener(this.refreshCallback);
		}
		if ((dirtyFlags & (0x7L)) != 0) {
			this.refreshLayout.setRefreshing(value);
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			return dirtyFlags != 0;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Replaces the -1 start value with 0x4, which lies inside 0x7, so the first pass both
			// attaches the listener and registers the flow.
			dirtyFlags = 0x4L;
		}
		requestRebind();
	}

	@Override
	protected final boolean onFieldChange(int localFieldId, Object object, int i) {
		switch (localFieldId) {
			case 0:
				return onRefreshingStateChange((kotlinx.coroutines.flow.StateFlow) object, i);
		}
		return false;
	}

	private boolean onRefreshingStateChange(kotlinx.coroutines.flow.StateFlow oldValue, int fieldId) {
		switch (fieldId) {
			// Only field id 0 marks the refreshing bit; other ids return false.
			case 0: {
				synchronized (this) {
					dirtyFlags |= 0x1L;
				}
				return true;
			}
		}
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		boolean dataVariableSet = true;
		if (61 == variableId) {
			// The value is cast to CampaignListViewModel, so an object of any other type throws
			// ClassCastException.
			this.viewModel = (CampaignListViewModel) variable;
			synchronized (this) {
				// Bit 0x2 lies inside 0x7, so the next pass registers the new view model's flow
				// and writes its current value.
				dirtyFlags |= 0x2L;
			}
			notifyPropertyChanged(61);
			requestRebind();
		} else {
			dataVariableSet = false;
		}
		return dataVariableSet;
	}
}
