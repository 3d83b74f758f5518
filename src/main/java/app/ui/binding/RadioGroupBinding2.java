/*
 * Binds a screen with nine radio options and a button to a TabsViewModel kept in the inherited
 * viewModel field, which is set through setVariable() with id 61. The checked option comes from
 * the view model's state flow: its string value is compared with "P1" to "P9", and an option is
 * checked only on a match. The button's enabled state follows the view model's liveState. Each
 * option gets an IndexClickListener built with this binding and its number, and onItemSelected()
 * maps that number back to a code. Dirty bits track the flow (0x1), the live state (0x2), the view
 * model (0x4) and a full rebind (0x8).
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.ds.components.DsAppBar;

import app.base.BaseViewModel;
import app.cache.mapping.TextBindingAdapters;
import app.flow.TabsViewModel;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import app.ui.callbacks.IndexCallback;
import app.ui.callbacks.IndexClickListener;

public final class RadioGroupBinding2 extends ToolbarBinding2 implements IndexCallback {

	public static final SparseIntArray sViewsWithIds;
	/**
	 * -1 sets every bit so hasPendingBindings() is true from the start; the constructor's
	 * invalidateAll() then sets it to 0x8.
	 */
	public long mDirtyFlags = -1L;
	/**
	 * Each option button is paired with a listener field of the same number, 1 to 9, and the
	 * number is also what onItemSelected() maps to a code "P1" to "P9".
	 */
	public final MaterialRadioButton option1;
	public final IndexClickListener option1Listener;
	public final MaterialRadioButton option2;
	public final IndexClickListener option2Listener;
	public final MaterialRadioButton option3;
	public final IndexClickListener option3Listener;
	public final MaterialRadioButton option4;
	public final IndexClickListener option4Listener;
	public final MaterialRadioButton option5;
	public final IndexClickListener option5Listener;
	public final MaterialRadioButton option6;
	public final IndexClickListener option6Listener;
	public final MaterialRadioButton option7;
	public final IndexClickListener option7Listener;
	public final MaterialRadioButton option8;
	public final IndexClickListener option8Listener;
	public final MaterialRadioButton option9;
	public final IndexClickListener option9Listener;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.radio_group, 11);
		sViewsWithIds.put(R.id.root_scroll_view, 12);
		sViewsWithIds.put(R.id.ruler_view, 13);
	}

	/* ----- Constructors ---------------------------------------------- */

	public RadioGroupBinding2(View root) {
		// In the 14 slots, 0 is the top view, 1 to 9 are the options in order, 10 is the button,
		// and 11 to 13 come from the id table.
		this(root, mapBindings(null, root, 14, null, sViewsWithIds));
	}

	private RadioGroupBinding2(View root, Object[] bindings) {
		super(null, root, ((TeviButtonSolidMain) bindings[10]),
				((View) bindings[0]),
				((DsAppBar) bindings[11]));

		final TeviButtonSolidMain button = (TeviButtonSolidMain) bindings[10];
		final View view = (View) bindings[0];
		final LinearLayoutCompat rulerLayout = (LinearLayoutCompat) bindings[13];
		final NestedScrollView scrollView = (NestedScrollView) bindings[12];

		button.setTag(null);
		view.setTag(null);
		this.option1 = (MaterialRadioButton) bindings[1];
		this.option1.setTag(null);
		this.option2 = (MaterialRadioButton) bindings[2];
		this.option2.setTag(null);
		this.option3 = (MaterialRadioButton) bindings[3];
		this.option3.setTag(null);
		this.option4 = (MaterialRadioButton) bindings[4];
		this.option4.setTag(null);
		this.option5 = (MaterialRadioButton) bindings[5];
		this.option5.setTag(null);
		this.option6 = (MaterialRadioButton) bindings[6];
		this.option6.setTag(null);
		this.option7 = (MaterialRadioButton) bindings[7];
		this.option7.setTag(null);
		this.option8 = (MaterialRadioButton) bindings[8];
		this.option8.setTag(null);
		this.option9 = (MaterialRadioButton) bindings[9];
		this.option9.setTag(null);

		setRootTag(root);
		// Listeners are made after setRootTag(root) and before invalidateAll(), so the first bind finds them ready;
		// each carries its option number.
		this.option2Listener = new IndexClickListener(this, 2);
		this.option6Listener = new IndexClickListener(this, 6);
		this.option3Listener = new IndexClickListener(this, 3);
		this.option7Listener = new IndexClickListener(this, 7);
		this.option4Listener = new IndexClickListener(this, 4);
		this.option8Listener = new IndexClickListener(this, 8);
		this.option5Listener = new IndexClickListener(this, 5);
		this.option9Listener = new IndexClickListener(this, 9);
		this.option1Listener = new IndexClickListener(this, 1);
		invalidateAll();
	}

	@Override
	protected final void executeBindings() {
		// These stay false when the view model, its flow or the flow's value is null, so every
		// option is unchecked and the button disabled.
		boolean enabled = false;
		boolean selectedP1 = false;
		boolean selectedP2 = false;
		boolean selectedP3 = false;
		boolean selectedP4 = false;
		boolean selectedP5 = false;
		boolean selectedP6 = false;
		boolean selectedP7 = false;
		boolean selectedP8 = false;
		boolean selectedP9 = false;

		String id;
		TabsViewModel viewModel;
		StateFlow stateHolder;
		androidx.lifecycle.LiveData liveState;
		long dirtyFlags;

		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		// Read once, so the whole pass works with one view model even if setVariable() replaces it
		// during the pass.
		viewModel = this.viewModel;

		if (((dirtyFlags & 0xfL) != 0L)) {
			// 0xd covers the flow (0x1), the view model (0x4) and a full rebind (0x8), which are
			// the inputs to the checked states.
			if (((dirtyFlags & 0xdL) != 0L)) {
				stateHolder = (viewModel != null) ? viewModel.stateFlow : null;
				// Registers the current flow under index 0, so a new value comes back through
				// onFieldChange() as index 0 and sets bit 0x1. A null holder is passed on as it
				// is.
				androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, stateHolder);

				// The value is cast to String. For example, "P4" sets only selectedP4, and any
				// value outside "P1" to "P9" leaves all nine false.
				id = stateHolder != null ? (String) stateHolder.getValue() : null;
				if (id != null) {
					selectedP4 = id.equals("P4");
					selectedP9 = id.equals("P9");
					selectedP5 = id.equals("P5");
					selectedP3 = id.equals("P3");
					selectedP8 = id.equals("P8");
					selectedP7 = id.equals("P7");
					selectedP1 = id.equals("P1");
					selectedP2 = id.equals("P2");
					selectedP6 = id.equals("P6");
				}
			}
			// 0xe covers the live state (0x2), the view model (0x4) and a full rebind (0x8).
			if (((dirtyFlags & 0xeL) != 0L)) {
				liveState = (viewModel != null) ? viewModel.liveState : null;
				// Registered under index 1, so a change reaches onFieldChange() as index 1 and
				// sets bit 0x2.
				updateLiveDataRegistration(1, liveState);
				// A missing live state or null value reaches safeUnbox() as null.
				enabled = safeUnbox(liveState != null ? (Boolean) liveState.getValue() : null);
			}
		}
		// The view writes use the same masks as the computations above, so a view is written only
		// when its value was recomputed in this pass.
		if ((dirtyFlags & 0xeL) != 0L) {
			this.button.setEnabled(enabled);
		}
		if ((dirtyFlags & 0xdL) != 0L) {
			CompoundButtonBindingAdapter.setChecked(this.option1, selectedP1);
			CompoundButtonBindingAdapter.setChecked(this.option2, selectedP2);
			CompoundButtonBindingAdapter.setChecked(this.option3, selectedP3);
			CompoundButtonBindingAdapter.setChecked(this.option4, selectedP4);
			CompoundButtonBindingAdapter.setChecked(this.option5, selectedP5);
			CompoundButtonBindingAdapter.setChecked(this.option6, selectedP6);
			CompoundButtonBindingAdapter.setChecked(this.option7, selectedP7);
			CompoundButtonBindingAdapter.setChecked(this.option8, selectedP8);
			CompoundButtonBindingAdapter.setChecked(this.option9, selectedP9);
		}
		// Listeners and labels do not depend on the view model, so they are set only on a full
		// rebind. Each label formats one string resource with the option's number, so option 3,
		// for example, gets the argument "3".
		if ((dirtyFlags & 0x08L) != 0L) {
			this.option1.setOnClickListener(this.option1Listener);
			TextBindingAdapters.applyText(this.option1,
					this.option1.getResources().getString(2132021264, "1"));
			this.option2.setOnClickListener(this.option2Listener);
			TextBindingAdapters.applyText(this.option2,
					this.option2.getResources().getString(2132021264, "2"));
			this.option3.setOnClickListener(this.option3Listener);
			TextBindingAdapters.applyText(this.option3,
					this.option3.getResources().getString(2132021264, "3"));
			this.option4.setOnClickListener(this.option4Listener);
			TextBindingAdapters.applyText(this.option4,
					this.option4.getResources().getString(2132021264, "4"));
			this.option5.setOnClickListener(this.option5Listener);
			TextBindingAdapters.applyText(this.option5,
					this.option5.getResources().getString(2132021264, "5"));
			this.option6.setOnClickListener(this.option6Listener);
			TextBindingAdapters.applyText(this.option6,
					this.option6.getResources().getString(2132021264, "6"));
			this.option7.setOnClickListener(this.option7Listener);
			TextBindingAdapters.applyText(this.option7,
					this.option7.getResources().getString(2132021264, "7"));
			this.option8.setOnClickListener(this.option8Listener);
			TextBindingAdapters.applyText(this.option8,
					this.option8.getResources().getString(2132021264, "8"));
			this.option9.setOnClickListener(this.option9Listener);
			TextBindingAdapters.applyText(this.option9,
					this.option9.getResources().getString(2132021264, "9"));
		}
	}

	@Override
	protected final boolean onFieldChange(int index, Object object, int arg1) {
		// Index 0 is the state flow and index 1 the live data, matching the registration indices
		// in executeBindings(); any other index reports no change.
		switch (index) {
			case 0:
				return onChangeViewModelStateFlow((StateFlow) object, arg1);
			case 1:
				return onChangeViewModelLiveState((androidx.lifecycle.LiveData) object, arg1);
		}
		return false;
	}

	/**
	 * Marks only the checked states for rebinding, and only when arg1 equals BR._all; otherwise it
	 * returns false.
	 */
	private boolean onChangeViewModelStateFlow(StateFlow observable, int arg1) {
		if (arg1 == BR._all) {
			synchronized (this) {
				this.mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Marks only the button's enabled state for rebinding, under the same BR._all rule.
	 */
	private boolean onChangeViewModelLiveState(androidx.lifecycle.LiveData liveData, int arg1) {
		if (arg1 == BR._all) {
			synchronized (this) {
				this.mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Assigning 0x8 replaces pending flow or live-state bits, which is enough because
			// every mask in executeBindings() includes 0x8, so the checks, the button and the
			// labels are all redone.
			this.mDirtyFlags = 0x8L;
		}
		requestRebind();
	}

	@Override
	public final void onItemSelected(int target) {
		switch (target) {
			case 1:
				final TabsViewModel tabsViewModel0 = this.viewModel;
				if (tabsViewModel0 != null) {
					tabsViewModel0.submitQuery("P1");
				}
				break;
			case 2:
				final TabsViewModel tabsViewModel1 = this.viewModel;
				if (tabsViewModel1 != null) {
					tabsViewModel1.submitQuery("P2");
				}
				break;
			case 3:
				final TabsViewModel tabsViewModel2 = this.viewModel;
				if (tabsViewModel2 != null) {
					tabsViewModel2.submitQuery("P3");
				}
				break;
			case 4:
				final TabsViewModel tabsViewModel3 = this.viewModel;
				if (tabsViewModel3 != null) {
					tabsViewModel3.submitQuery("P4");
				}
				break;
			case 5:
				final TabsViewModel tabsViewModel4 = this.viewModel;
				if (tabsViewModel4 != null) {
					tabsViewModel4.submitQuery("P5");
				}
				break;
			case 6:
				final TabsViewModel tabsViewModel5 = this.viewModel;
				if (tabsViewModel5 != null) {
					tabsViewModel5.submitQuery("P6");
				}
				break;
			case 7:
				final TabsViewModel tabsViewModel6 = this.viewModel;
				if (tabsViewModel6 != null) {
					tabsViewModel6.submitQuery("P7");
				}
				break;
			case 8:
				final TabsViewModel tabsViewModel7 = this.viewModel;
				if (tabsViewModel7 != null) {
					tabsViewModel7.submitQuery("P8");
				}
				break;
			case 9:
				final TabsViewModel tabsViewModel8 = this.viewModel;
				if (tabsViewModel8 != null) {
					tabsViewModel8.submitQuery("P9");
				}
				break;
		}
	}

	@Override
	public final boolean setVariable(int arg0, Object viewModel) {
		// Only variable id 61 is accepted and stored as the view model; any other id returns
		// false. Bit 0x4 makes the next pass re-read and re-register both the flow and the live
		// state from the new model.
		if (61 == arg0) {
			this.viewModel = (TabsViewModel) viewModel;
			synchronized (this) {
				this.mDirtyFlags |= 0x4L;
			}
			notifyPropertyChanged(61);
			requestRebind();
			return true;
		}
		return false;
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			return this.mDirtyFlags != 0L;
		}
	}

}
