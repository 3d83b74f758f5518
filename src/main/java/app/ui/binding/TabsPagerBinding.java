/*
 * Tabs-and-pager binding whose four views go to TabPagerBinding; with no bound expressions,
 * executeBindings() only clears mDirtyFlags. invalidateAll() sets bit 0x01 and asks for a rebind,
 * setVariable() returns true for any id, and onFieldChange() never reports a change. The
 * constructor does not call invalidateAll(), so hasPendingBindings() is false until that call.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.drasavio.ds.components.DsAppBar;

import app.base.BaseViewModel;

public final class TabsPagerBinding extends TabPagerBinding {

	/**
	 * Seven keys map to slots 1 through 7.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(2131365174, 1);
		sViewsWithIds.put(2131365100, 2);
		sViewsWithIds.put(2131365103, 3);
		sViewsWithIds.put(2131365109, 4);
		sViewsWithIds.put(2131365104, 5);
		sViewsWithIds.put(2131366273, 6);
		sViewsWithIds.put(2131364526, 7);
	}

	public long mDirtyFlags;

	public TabsPagerBinding(Object bindingComponent, View root, View loadingAnimation, TabLayout tabLayout,
			DsAppBar appBar, ViewPager2 pager) {
		super(bindingComponent, root, loadingAnimation, tabLayout, appBar, pager);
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
			mDirtyFlags = 0x01L;
		}
		requestRebind();
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		return true;
	}

	@Override
	protected final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
		return false;
	}

}
