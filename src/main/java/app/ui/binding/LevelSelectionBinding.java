/*
 * Binds a screen of nine radio options, a submit button and an app bar to a TabsViewModel. The
 * model's stateFlow holds the selected value as a string from "L1" to "L9", and the option whose
 * number matches is checked. Its liveState Boolean drives whether the button is enabled. Clicks
 * flow back the other way: each option carries an IndexClickListener with its number, which calls
 * onItemSelected() and submits the matching string to the model. Dirty bits 1 (state flow), 2
 * (live state), 4 (view model set) and 8 (full rebind) decide which parts executeBindings()
 * reapplies.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.ds.components.DsAppBar;

import app.R;
import app.base.BaseViewModel;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.flow.TabsViewModel;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import app.ui.callbacks.IndexCallback;
import app.ui.callbacks.IndexClickListener;

public final class LevelSelectionBinding extends ToolbarBinding2 implements IndexCallback {

	/**
	 * Maps view ids to slots 11 to 13 of the 14-slot array. The constructor reads slots 1 to 9 as
	 * the options in order and slot 10 as the button.
	 */
	public static final SparseIntArray viewIdMap;
	/**
	 * There is one listener per option, each created with its option's number. executeBindings()
	 * attaches listener n to option n, so the click reaches onItemSelected(n).
	 */
	public final IndexClickListener optionListener3;
	public final IndexClickListener optionListener7;
	public final IndexClickListener optionListener4;
	public final IndexClickListener optionListener8;
	public final IndexClickListener optionListener5;
	public final IndexClickListener optionListener1;
	public final IndexClickListener optionListener9;
	public final IndexClickListener optionListener6;
	public final IndexClickListener optionListener2;
	/**
	 * Option n is checked when the state string equals "Ln", and it submits "Ln" when clicked.
	 */
	public final MaterialRadioButton option1;
	public final MaterialRadioButton option2;
	public final MaterialRadioButton option3;
	public final MaterialRadioButton option4;
	public final MaterialRadioButton option5;
	public final MaterialRadioButton option6;
	public final MaterialRadioButton option7;
	public final MaterialRadioButton option8;
	public final MaterialRadioButton option9;
	/**
	 * Starts with every bit set so the first executeBindings() run applies every binding; invalidateAll() then narrows it to
	 * 8.
	 */
	public long dirtyFlags = -1L;

	static
	{
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.toolbar, 11);
		viewIdMap.put(2131364730, 12);
		viewIdMap.put(R.id.content_layout, 13);
	}

	public LevelSelectionBinding(View paramView)
	{
		// Maps the layout's views once and passes them on
		this(paramView, mapBindings(null, paramView, 14, null, viewIdMap));
	}

	private LevelSelectionBinding(View paramView, Object[] objArr)
	{
		// Option n must sit at array index n so that its position, its listener's index and the
		// "Ln" it checks and submits all agree.
		super(null, paramView, (TeviButtonSolidMain) objArr[10], (View) objArr[0], (DsAppBar) objArr[11]);
		LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) objArr[13];
		NestedScrollView nestedScrollView = (NestedScrollView) objArr[12];
		this.button.setTag(null);
		this.separator.setTag(null);
		this.option1 = (MaterialRadioButton) objArr[1];
		this.option1.setTag(null);
		this.option2 = (MaterialRadioButton) objArr[2];
		this.option2.setTag(null);
		this.option3 = (MaterialRadioButton) objArr[3];
		this.option3.setTag(null);
		this.option4 = (MaterialRadioButton) objArr[4];
		this.option4.setTag(null);
		this.option5 = (MaterialRadioButton) objArr[5];
		this.option5.setTag(null);
		this.option6 = (MaterialRadioButton) objArr[6];
		this.option6.setTag(null);
		this.option7 = (MaterialRadioButton) objArr[7];
		this.option7.setTag(null);
		this.option8 = (MaterialRadioButton) objArr[8];
		this.option8.setTag(null);
		this.option9 = (MaterialRadioButton) objArr[9];
		this.option9.setTag(null);
		// Must run before invalidateAll() so the root is tied to this binding before the first rebind is
		// requested.
		setRootTag(paramView);
		// The index given to each listener is the value onItemSelected receives; it must match the
		// option it is set on in executeBindings().
		this.optionListener3 = new IndexClickListener(this, 3);
		this.optionListener7 = new IndexClickListener(this, 7);
		this.optionListener4 = new IndexClickListener(this, 4);
		this.optionListener8 = new IndexClickListener(this, 8);
		this.optionListener5 = new IndexClickListener(this, 5);
		this.optionListener1 = new IndexClickListener(this, 1);
		this.optionListener9 = new IndexClickListener(this, 9);
		this.optionListener6 = new IndexClickListener(this, 6);
		this.optionListener2 = new IndexClickListener(this, 2);
		// Comes last, so every option and listener field is assigned before a rebind is requested.
		invalidateAll();
	}

	@Override
	public final void onItemSelected(int paramInt)
	{
		// Index n submits "Ln" for n from 1 to 9. Any other index, or a null view model, does
		// nothing. For example, a click on option 4 arrives as 4 and submits "L4".
		switch (paramInt)
		{
			case 1:
			{
				TabsViewModel tabsViewModel = this.viewModel;
				if (tabsViewModel != null)
				{
					tabsViewModel.submitQuery("L1");
					return;
				}
				break;
			}

			case 2:
			{
				TabsViewModel tabsViewModel = this.viewModel;
				if (tabsViewModel != null)
				{
					tabsViewModel.submitQuery("L2");
					return;
				}
				break;
			}

			case 3:
			{
				TabsViewModel tabsViewModel = this.viewModel;
				if (tabsViewModel != null)
				{
					tabsViewModel.submitQuery("L3");
					return;
				}
				break;
			}

			case 4:
			{
				TabsViewModel tabsViewModel = this.viewModel;
				if (tabsViewModel != null)
				{
					tabsViewModel.submitQuery("L4");
					return;
				}
				break;
			}

			case 5:
			{
				TabsViewModel tabsViewModel = this.viewModel;
				if (tabsViewModel != null)
				{
					tabsViewModel.submitQuery("L5");
					return;
				}
				break;
			}

			case 6:
			{
				TabsViewModel tabsViewModel = this.viewModel;
				if (tabsViewModel != null)
				{
					tabsViewModel.submitQuery("L6");
					return;
				}
				break;
			}

			case 7:
			{
				TabsViewModel tabsViewModel = this.viewModel;
				if (tabsViewModel != null)
				{
					tabsViewModel.submitQuery("L7");
					return;
				}
				break;
			}

			case 8:
			{
				TabsViewModel tabsViewModel = this.viewModel;
				if (tabsViewModel != null)
				{
					tabsViewModel.submitQuery("L8");
					return;
				}
				break;
			}

			case 9:
			{
				TabsViewModel tabsViewModel = this.viewModel;
				if (tabsViewModel != null)
				{
					tabsViewModel.submitQuery("L9");
					return;
				}
				break;
			}
		}
	}

	@Override
	protected final void executeBindings()
	{
		Boolean bool;
		long dirtyFlags;
		StateFlow stateFlow;
		String state = null;

		boolean isl5 = false;
		boolean isl4 = false;
		boolean isl2 = false;
		boolean isl8 = false;
		boolean isl7 = false;
		boolean isl1 = false;
		boolean isl6;
		boolean isl3;
		boolean isl9;
		boolean isEnable = false;
		synchronized(this)
		{
			// The bits are read and cleared together under the lock. A change flagged during this
			// pass therefore sets new bits for the next one.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		TabsViewModel viewModel = this.viewModel;
		// 15 covers bits 1, 2, 4 and 8. With none of them set, nothing is re-read and no view is
		// touched.
		long flag = dirtyFlags & 15;
		if (flag != 0)
		{
			// 13 is bits 1, 4 and 8, so a state flow emission, a new view model or a full rebind
			// re-reads the selected value. For example, after setVariable() the flags are 4, and 4
			// & 13 = 4, so this block runs.
			if ((dirtyFlags & 13) != 0)
			{
				if (viewModel != null)
				{
					stateFlow = viewModel.stateFlow;
				}
				else
				{
					stateFlow = null;
				}
				// Ties observer slot 0 to the current flow, so its emissions come back through
				// onFieldChange() as field 0 and set bit 1.
				androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, stateFlow);
				if (stateFlow != null)
				{
					state = (String) stateFlow.getValue();
				}
				// A null state leaves every option unchecked, and a value outside "L1" to "L9"
				// matches none. For example, state "L3" makes only isl3 true, so only option3 is
				// checked.
				if (state != null)
				{
					isl5 = state.equals("L5");
					isl4 = state.equals("L4");
					isl2 = state.equals("L2");
					isl8 = state.equals("L8");
					isl7 = state.equals("L7");
					isl1 = state.equals("L1");
					isl6 = state.equals("L6");
					isl3 = state.equals("L3");
					isl9 = state.equals("L9");
				}
				else
				{
					isl6 = false;
					isl3 = false;
					isl9 = false;
				}
			}
			else
			{
				isl6 = false;
				isl3 = false;
				isl9 = false;
			}
			// 14 is bits 2, 4 and 8. A live state change refreshes only the button, and a state
			// flow emission (bit 1) skips this block.
			if ((dirtyFlags & 14) != 0)
			{
				androidx.lifecycle.LiveData liveState;
				if (viewModel != null)
				{
					liveState = viewModel.liveState;
				}
				else
				{
					liveState = null;
				}
				// Slot 1 observer; its change notifications arrive in onFieldChange() with paramInt1 == 1 and
				// set bit 2.
				updateLiveDataRegistration(1, liveState);
				if (liveState != null)
				{
					bool = (Boolean) liveState.getValue();
				}
				else
				{
					bool = null;
				}
				isEnable = safeUnbox(bool);
			}
		}
		else
		{
			// Reached only when flag is 0. That also makes the & 14 and & 13 tests below fail, so
			// no view changes.
			isl6 = false;
			isl3 = false;
			isl9 = false;

			isl1 = false;
			isl7 = false;
			isl8 = false;
			isl5 = false;
			isl4 = false;
			isl2 = false;
		}
		// Uses the same mask, 14, as the read above, so the button's enabled state is set only
		// when isEnable was actually computed in this pass.
		if ((dirtyFlags & 14) != 0)
		{
			this.button.setEnabled(isEnable);
		}
		// Uses the same mask, 13, as the state read, so the checks are only applied from freshly
		// computed values.
		if ((dirtyFlags & 13) != 0)
		{
			CompoundButtonBindingAdapter.setChecked(this.option1, isl1);
			CompoundButtonBindingAdapter.setChecked(this.option2, isl2);
			CompoundButtonBindingAdapter.setChecked(this.option3, isl3);
			CompoundButtonBindingAdapter.setChecked(this.option4, isl4);
			CompoundButtonBindingAdapter.setChecked(this.option5, isl5);
			CompoundButtonBindingAdapter.setChecked(this.option6, isl6);
			CompoundButtonBindingAdapter.setChecked(this.option7, isl7);
			CompoundButtonBindingAdapter.setChecked(this.option8, isl8);
			CompoundButtonBindingAdapter.setChecked(this.option9, isl9);
		}
		// Bit 8 is set only by invalidateAll(), so listeners and texts are applied on full rebinds, not on
		// every data change.
		if ((dirtyFlags & 8) != 0)
		{
			this.option1.setOnClickListener(this.optionListener1);
			MaterialRadioButton materialRadioButton1 = this.option1;
			// Each label is the same format string resource filled with the option's number as
			// text, for example "1" for option1.
			TextViewBindingAdapter.setText(materialRadioButton1, materialRadioButton1.getResources().getString(2132021263, "1"));
			this.option2.setOnClickListener(this.optionListener2);
			MaterialRadioButton materialRadioButton2 = this.option2;
			TextViewBindingAdapter.setText(materialRadioButton2, materialRadioButton2.getResources().getString(2132021263, "2"));
			this.option3.setOnClickListener(this.optionListener3);
			MaterialRadioButton materialRadioButton3 = this.option3;
			TextViewBindingAdapter.setText(materialRadioButton3, materialRadioButton3.getResources().getString(2132021263, "3"));
			this.option4.setOnClickListener(this.optionListener4);
			MaterialRadioButton materialRadioButton4 = this.option4;
			TextViewBindingAdapter.setText(materialRadioButton4, materialRadioButton4.getResources().getString(2132021263, "4"));
			this.option5.setOnClickListener(this.optionListener5);
			MaterialRadioButton materialRadioButton5 = this.option5;
			TextViewBindingAdapter.setText(materialRadioButton5, materialRadioButton5.getResources().getString(2132021263, "5"));
			this.option6.setOnClickListener(this.optionListener6);
			MaterialRadioButton materialRadioButton6 = this.option6;
			TextViewBindingAdapter.setText(materialRadioButton6, materialRadioButton6.getResources().getString(2132021263, "6"));
			this.option7.setOnClickListener(this.optionListener7);
			MaterialRadioButton materialRadioButton7 = this.option7;
			TextViewBindingAdapter.setText(materialRadioButton7, materialRadioButton7.getResources().getString(2132021263, "7"));
			this.option8.setOnClickListener(this.optionListener8);
			MaterialRadioButton materialRadioButton8 = this.option8;
			TextViewBindingAdapter.setText(materialRadioButton8, materialRadioButton8.getResources().getString(2132021263, "8"));
			this.option9.setOnClickListener(this.optionListener9);
			MaterialRadioButton materialRadioButton9 = this.option9;
			TextViewBindingAdapter.setText(materialRadioButton9, materialRadioButton9.getResources().getString(2132021263, "9"));
		}
	}

	@Override
	public final boolean hasPendingBindings()
	{

		synchronized(this)
		{
			// True while any bit is set. For example, it returns true for the 8 from the
			// constructor's invalidateAll() until the first executeBindings() clears it.
			if (this.dirtyFlags != 0)
			{
				return true;
			}
		}
		return false;

	}

	@Override
	public final void invalidateAll()
	{
		synchronized(this)
		{
			// Since both masks 13 and 14 include 8, a full rebind also re-reads the selection and
			// the button state, not just the listeners and labels.
			this.dirtyFlags = 8L;
		}
		requestRebind();
	}

	@Override
	protected final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
	{
		// Slot 0 is the state flow and sets bit 1; slot 1 is the live state and sets bit 2; any
		// other slot returns false. In both slots only field id 0 marks a change.
		if (paramInt1 != 0)
		{
			if (paramInt1 != 1)
			{
				return false;
			}
			androidx.lifecycle.LiveData s2 = (androidx.lifecycle.LiveData) paramObject;
			if (paramInt2 == 0)
			{
				synchronized(this)
				{
					this.dirtyFlags |= 2;
					return true;
				}
			}
			return false;
		}
		StateFlow observableField = (StateFlow) paramObject;
		if (paramInt2 == 0)
		{
			synchronized(this)
			{
				this.dirtyFlags |= 1;
				return true;
			}
		}
		return false;
	}

	@Override
	public final boolean setVariable(int paramInt, Object paramBaseViewModel)
	{
		boolean bool;
		// Only variable id 61 is accepted. Any other id returns false and changes nothing.
		if (61 == paramInt)
		{
			// A value that is neither a TabsViewModel nor null fails the cast with
			// ClassCastException. Bit 4 makes the next pass re-register both observers against the
			// new model.
			this.viewModel = (TabsViewModel) paramBaseViewModel;
			synchronized (this)
			{
				this.dirtyFlags |= 4;
			}
			notifyPropertyChanged(61);
			requestRebind();
			bool = true;
		}
		else
		{
			bool = false;
		}
		return bool;
	}
}
