/*
 * Binds a layout to a LuckyMoneyViewModel held in the base's viewModel field, showing two
 * containers according to the same opened-state StateFlow. That flow is registered twice, in
 * observer slots 0 and 1, which onFieldChange() maps to bits 0x1 and 0x2. setVariable() sets 0x4
 * for a new view model and invalidateAll() sets 0x8. executeBindings() drives container visibility
 * from the 0x1 registration and rootLayout visibility from the 0x2 one, and on a full rebind
 * attaches clickListener to container.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.base.BaseViewModel;
import app.ui.callbacks.IndexCallback;
import app.ui.callbacks.IndexClickListener;
import app.callbacks.ViewHelpers;
import app.livestream.reward.LuckyMoneyViewModel;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

public final class RecyclerScreenBinding7 extends EmptyListBinding2 implements IndexCallback {

	/**
	 * Keys map to slots 3 to 15 of the 16 slots mapBindings() fills; slots 0, 1 and 2 are read by
	 * index in the constructor without table entries.
	 */
	public static final SparseIntArray viewIndices = new SparseIntArray();

	static {
		viewIndices.put(2131363386, 3);
		viewIndices.put(2131366061, 4);
		viewIndices.put(2131364457, 5);
		viewIndices.put(2131365440, 6);
		viewIndices.put(2131364287, 7);
		viewIndices.put(2131365899, 8);
		viewIndices.put(2131362609, 9);
		viewIndices.put(2131366203, 10);
		viewIndices.put(2131366204, 11);
		viewIndices.put(2131364044, 12);
		viewIndices.put(2131364625, 13);
		viewIndices.put(2131362176, 14);
		viewIndices.put(2131363653, 15);
	}

	/**
	 * Starts with all bits set; the constructor's closing invalidateAll() replaces it with 0x8.
	 */
	public long dirtyFlags = -1L;
	public final ConstraintLayout rootLayout;
	public final IndexClickListener clickListener;

	public RecyclerScreenBinding7(View rootView) {
		this(rootView, mapBindings(null, rootView, 16, null, viewIndices));
	}

	private RecyclerScreenBinding7(View rootView, Object[] bindings) {
		super(null, rootView,
			(MaterialButton) bindings[14],
			(AppCompatImageView) bindings[3],
			(View) bindings[12],
			(CoordinatorLayout) bindings[0],
			(ConstraintLayout) bindings[2],
			(RecyclerView) bindings[13],
			(AppCompatTextView) bindings[8]);
		ConstraintLayout layout9 = (ConstraintLayout) bindings[9];
		AppCompatImageView image15 = (AppCompatImageView) bindings[15];
		LinearLayout layout7 = (LinearLayout) bindings[7];
		NestedScrollView scroll5 = (NestedScrollView) bindings[5];
		AppCompatTextView text6 = (AppCompatTextView) bindings[6];
		AppCompatTextView text4 = (AppCompatTextView) bindings[4];
		AppCompatTextView text10 = (AppCompatTextView) bindings[10];
		AppCompatTextView text11 = (AppCompatTextView) bindings[11];
		coordinator.setTag(null);
		container.setTag(null);
		// Slot 1 is not passed to the base, so this class keeps it for the visibility binding
		// driven by bit 0x2.
		rootLayout = (ConstraintLayout) bindings[1];
		rootLayout.setTag(null);
		setRootTag(rootView);
		// Created before invalidateAll() so the first full pass can attach it to container.
		clickListener = new IndexClickListener(this, 1);
		invalidateAll();
	}

	@Override
	public final void onItemSelected(int sourceIndex) {}

	@Override
	protected final void executeBindings() {
		long dirty;
		synchronized(this) {
			// Taking and clearing the bits under one lock keeps a flow change that arrives
			// mid-pass for the next pass.
			dirty = dirtyFlags;
			dirtyFlags = 0L;
		}
		LuckyMoneyViewModel viewModel = this.viewModel;
		Boolean viewModelOpenedFlowReadOnlyGetValue = null;
		Boolean viewModelOpenedFlowReadOnlyGetValueViewModelOpenedFlowReadOnlyGetValueContentGONEVISIBLE = null;

		// 0xf joins both masks below: 0xd is 0x1, 0x4 or 0x8, and 0xe is 0x2, 0x4 or 0x8. For
		// example, a change seen through slot 1 gives dirty = 0x2, which skips the 0xd block and
		// refreshes only rootLayout.
		if ((dirty & 0xfL) != 0L) {
			if ((dirty & 0xdL) != 0L) {
				StateFlow viewModelOpenedFlowReadOnly = (viewModel != null) ? viewModel.getOpenedFlowReadOnly() : null;
				// Slot 0 maps back to bit 0x1 in onFieldChange(); a null view model passes a null
				// flow here and leaves the value null.
				androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelOpenedFlowReadOnly);
				viewModelOpenedFlowReadOnlyGetValue = (viewModelOpenedFlowReadOnly != null) ? (Boolean) viewModelOpenedFlowReadOnly.getValue() : null;
			}

			if ((dirty & 0xeL) != 0L) {
				StateFlow viewModelOpenedFlowReadOnly = (viewModel != null) ? viewModel.getOpenedFlowReadOnly() : null;
				// Registering the same flow again under slot 1 gives rootLayout its own bit, 0x2,
				// separate from container's 0x1.
				androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelOpenedFlowReadOnly);
				viewModelOpenedFlowReadOnlyGetValueViewModelOpenedFlowReadOnlyGetValueContentGONEVISIBLE = (viewModelOpenedFlowReadOnly != null) ? (Boolean) viewModelOpenedFlowReadOnly.getValue() : null;
			}
		}
		if ((dirty & 0xdL) != 0L) {
			// The Boolean is passed as is, so it is null when there is no view model.
			ViewHelpers.setVisibleIfTrue(this.container, viewModelOpenedFlowReadOnlyGetValue);
		}
		if ((dirty & 0x8L) != 0L) {
			// Set only on a full rebind, since only invalidateAll() sets 0x8.
			this.container.setOnClickListener(clickListener);
		}
		if ((dirty & 0xeL) != 0L) {
			ViewHelpers.setVisibleIfTrue(this.rootLayout, viewModelOpenedFlowReadOnlyGetValueViewModelOpenedFlowReadOnlyGetValueContentGONEVISIBLE);
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags == 0L) {
				return false;
			}
		}
		return true;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// The full-rebind bit alone still matches every mask in executeBindings().
			dirtyFlags = 8L;
		}
		requestRebind();
	}

	@Override
	protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Slot 0 sets 0x1 and slot 1 sets 0x2 when fieldId is 0; other slots or field ids mark
		// nothing and return false.
		boolean changed = false;
		if (localFieldId != 0) {
			if (localFieldId != 1) {
				return false;
			}
			StateFlow observed = (StateFlow) object;
			if (fieldId == 0) {
				synchronized (this) {
					dirtyFlags |= 2L;
					changed = true;
				}
			}
			return changed;
		}
		StateFlow observed = (StateFlow) object;
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 1L;
				changed = true;
			}
		}
		return changed;
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		boolean handled;
		// Only variable 61 is accepted and stored in the base's viewModel field with bit 0x4;
		// other ids return false and leave state unchanged.
		if (61 == variableId) {
			viewModel = (LuckyMoneyViewModel) variable;
			synchronized (this) {
				dirtyFlags |= 4L;
			}
			notifyPropertyChanged(61);
			requestRebind();
			handled = true;
		} else {
			handled = false;
		}
		return handled;
	}
}
