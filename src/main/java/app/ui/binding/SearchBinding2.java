/*
 * Search screen binding whose views are all handed to SearchListBinding3; it has no bound
 * expressions, so executeBindings() only clears mDirtyFlags. The constructor does not call
 * invalidateAll(), so hasPendingBindings() reports false until invalidateAll() sets bit 0x02 and
 * asks for a rebind. setVariable() accepts only id 61 and casts its value to EventSettingViewModel
 * without keeping it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.commoncomponents.input.TeviSearchViewNew;
import com.drasavio.ds.components.DsAppBar;

import app.base.BaseViewModel;
import app.event.editor.EventSettingViewModel;

public final class SearchBinding2 extends SearchListBinding3 {

	/**
	 * Seven keys map to slots 1 through 7.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(2131365174, 1);
		sViewsWithIds.put(2131365920, 2);
		sViewsWithIds.put(2131364748, 3);
		sViewsWithIds.put(2131364625, 4);
		sViewsWithIds.put(2131363995, 5);
		sViewsWithIds.put(2131362320, 6);
		sViewsWithIds.put(2131364526, 7);
	}

	public long mDirtyFlags;

	/**
	 * The ten view arguments go to the superclass unchanged and in the same order.
	 */
	public SearchBinding2(Object bindingComponent, View root, TeviButtonSolidMain grantButton,
			AppCompatEditText searchEdit, ShapeableImageView searchIcon, View noDataView, LinearLayout progressContainer,
			RecyclerView searchList, TeviSearchViewNew searchView, DsAppBar appBar, View spacerView, View bottomView) {
		super(bindingComponent, root, grantButton, searchEdit, searchIcon, noDataView, progressContainer, searchList,
				searchView, appBar, spacerView, bottomView);
	}

	@Override
	protected final void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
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
			// Uses bit 0x02, though executeBindings() does no bound work for any bit.
			mDirtyFlags = 0x02L;
		}
		requestRebind();
	}

	/**
	 * A non-null value that is not an EventSettingViewModel makes the cast throw
	 * ClassCastException, even though the result is discarded. Null passes the cast, so id 61 with
	 * null still returns true.
	 */
	@Override
	public final boolean setVariable(int variableId, Object variable) {
		boolean variableSet;
		if (61 == variableId) {
			EventSettingViewModel viewModel = (EventSettingViewModel) variable;
			variableSet = true;
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	protected final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
		return false;
	}

}
