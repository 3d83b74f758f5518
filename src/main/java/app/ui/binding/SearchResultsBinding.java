/*
 * Binds a search results screen to a PagedListViewModel set through setVariable(61). Two StateFlow
 * holders of the model are observed: refreshingState in slot 0 and itemsState in slot 1.
 * onFieldChange() turns their updates into dirty bits 0x01 and 0x02, setVariable() adds 0x04 and
 * invalidateAll() sets 0x08. executeBindings() masks these bits to decide whether to update the
 * refresh indicator, the visibility of the list, avatar and empty text, and the refresh listener.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBindingKtx;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.input.TeviSearchViewNew;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;
import com.drasavio.ds.components.DsAppBar;

import app.base.BaseViewModel;
import app.base.PagedListViewModel;
import app.ui.callbacks.DismissCallback;
import app.minigame2.RefreshListener;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import app.callbacks.ViewHelpers;

import java.util.List;

public final class SearchResultsBinding extends SearchBinding implements DismissCallback {

	/**
	 * Two keys map to slots 5 and 6 of the seven-element array that mapBindings() fills in the
	 * constructor.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(2131365174, 5);
		sViewsWithIds.put(2131364748, 6);
	}

	/**
	 * Starts as -1 (all bits set) so the first executeBindings() pass takes every branch before invalidateAll() sets the
	 * flags again.
	 */
	public long mDirtyFlags = -1;
	public final SwipeRefreshLayout mboundView3;

	/**
	 * Created once in the constructor with this binding and 14; it is attached to the swipe layout
	 * on passes where bit 0x08 is set.
	 */
	public final RefreshListener refreshListener;

	public SearchResultsBinding(View root) {
		this(root, mapBindings(null, root, 7, null, sViewsWithIds));
	}

	/**
	 * Array slots decide which view each super argument receives. Slot 0, the root LinearLayout,
	 * and slot 3, the SwipeRefreshLayout kept here, are not passed up.
	 */
	private SearchResultsBinding(View root, Object[] bindings) {
		super(null, root
				, (ShapeableImageView) bindings[1]
				, (TeviRecyclerView) bindings[4]
				, (TeviSearchViewNew) bindings[6]
				, (DsAppBar) bindings[5]
				, (MaterialTextView) bindings[2]
				);
		avatar.setTag(null);
		((LinearLayout) bindings[0]).setTag(null);
		mboundView3 = (SwipeRefreshLayout) bindings[3];
		mboundView3.setTag(null);
		recyclerView.setTag(null);
		emptyText.setTag(null);
		setRootTag(root);
		// Must exist before invalidateAll() below, because the pass that call requests sets this
		// listener on mboundView3.
		refreshListener = new RefreshListener(this, 14);
		invalidateAll();
	}

	@Override
	public final void onDismiss() {
		PagedListViewModel viewModel = this.viewModel;
		if (viewModel != null) {
			viewModel.refresh();
		}
	}

	// Registers the view model's state holders and pushes their current values to the views.
	@Override
	protected final void executeBindings() {
		long dirtyFlags;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		PagedListViewModel viewModel = this.viewModel;
		boolean viewModelItemsStateIsEmpty = false;
		boolean viewModelRefreshingStateGetLiveDataValue;
		boolean viewModelItemsStateIsNotEmpty;

		// Mask 0x0f is any of the four bits. 0x0d is 0x01 | 0x04 | 0x08 (refreshing changed, model
		// set, invalidateAll), and 0x0e is 0x02 | 0x04 | 0x08 (items changed, model set,
		// invalidateAll).
		if ((dirtyFlags & 0x0fL) != 0) {
			List viewModelItemsStateGetLiveDataValue = null;
			if ((dirtyFlags & 0x0dL) != 0) {
				StateFlow viewModelRefreshingState;
				if (viewModel != null) {
					viewModelRefreshingState = viewModel.refreshingState;
				} else {
					viewModelRefreshingState = null;
				}
				ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelRefreshingState);
				// With no model the holder is null, so a null Boolean goes to safeUnbox, which
				// turns it into false.
				viewModelRefreshingStateGetLiveDataValue = safeUnbox(viewModelRefreshingState != null
						? (Boolean) viewModelRefreshingState.getValue() : null);
			} else {
				viewModelRefreshingStateGetLiveDataValue = false;
			}
			if ((dirtyFlags & 0x0eL) != 0) {
				StateFlow viewModelItemsState;
				if (viewModel != null) {
					viewModelItemsState = viewModel.itemsState;
				} else {
					viewModelItemsState = null;
				}
				// Observes the items holder in slot 1; changes come back through onFieldChange() as bit 0x02.
				ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelItemsState);
				// With no model or a null list, the empty flag stays false, so avatar and
				// emptyText are handed false and recyclerView true. Only a non-null empty list
				// hands true to avatar and emptyText and false to recyclerView.
				if (viewModelItemsState != null) {
					viewModelItemsStateGetLiveDataValue = (List) viewModelItemsState.getValue();
				}
				if (viewModelItemsStateGetLiveDataValue != null) {
					viewModelItemsStateIsEmpty = viewModelItemsStateGetLiveDataValue.isEmpty();
				}
				viewModelItemsStateIsNotEmpty = !viewModelItemsStateIsEmpty;
			} else {
				viewModelItemsStateIsNotEmpty = false;
			}
		} else {
			viewModelItemsStateIsNotEmpty = false;
			viewModelRefreshingStateGetLiveDataValue = false;
		}

		// Example: an items update alone sets 0x02, which passes this mask but not 0x0d, so
		// visibility updates while setRefreshing is skipped. The 0x04 set by setVariable() passes
		// both masks.
		if ((dirtyFlags & 0x0eL) != 0) {
			ViewHelpers.setVisibleIfTrue(this.avatar, viewModelItemsStateIsEmpty);
			ViewHelpers.setVisibleIfTrue(this.recyclerView, viewModelItemsStateIsNotEmpty);
			ViewHelpers.setVisibleIfTrue(this.emptyText, viewModelItemsStateIsEmpty);
		}
		if ((dirtyFlags & 0x08L) != 0) {
			this.mboundView3.setOnRefreshListener(this.refreshListener);
		}
		if ((dirtyFlags & 0x0dL) != 0) {
			this.mboundView3.setRefreshing(viewModelRefreshingStateGetLiveDataValue);
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags == 0) {
				return false;
			}
		}
		return true;
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 0x08L;
		}
		requestRebind();
	}

	/**
	 * Returns true only for fieldId 0 on slot 0 or slot 1; any other slot or field id leaves the
	 * flags untouched and returns false.
	 */
	@Override
	protected final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
		boolean changed = false;
		if (localFieldId != 0) {
			if (localFieldId != 1) {
				return false;
			}
			StateFlow viewModelItemsState = (StateFlow) variable;
			if (fieldId == 0) {
				synchronized(this) {
					mDirtyFlags |= 0x02L;
					changed = true;
				}
			}
			return changed;
		}
		StateFlow viewModelRefreshingState = (StateFlow) variable;
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x01L;
				changed = true;
			}
		}
		return changed;
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		boolean variableSet;
		// Only variable 61 is accepted; the cast throws unless the value is a
		// PagedListViewModel.
		if (61 == variableId) {
			viewModel = (PagedListViewModel) variable;
			// Bit 0x04 makes the next pass reread both holders from the new model and move their
			// registrations to it.
			synchronized(this) {
				mDirtyFlags |= 0x04L;
			}
			notifyPropertyChanged(61);
			requestRebind();
			variableSet = true;
		} else {
			variableSet = false;
		}
		return variableSet;
	}

}
