/*
 * Binds a feed item whose only bound work is the divider's spacing, taken from a dimension
 * resource whenever bit 0x01 of mDirtyFlags is set. The constructor calls invalidateAll(), which
 * sets that bit and requests a rebind. executeBindings() then takes and clears the flags under the
 * lock before acting on them. Variables are ignored and field changes are never reported.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import adapters.BindingAdapters;
import app.base.BaseViewModel;
import resources.ResourceUtils;

public final class FeedItemBinding extends ItemBaseBinding {

	/**
	 * Two keys map to slots 2 and 3.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(2131363318, 2);
		sViewsWithIds.put(2131365337, 3);
	}

	public long mDirtyFlags;

	public FeedItemBinding(Object bindingComponent, View root, AppCompatTextView title, View divider) {
		super(bindingComponent, root, title, divider);
		invalidateAll();
	}

	@Override
	protected final void executeBindings() {
		long dirtyFlags;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// Bit 0x01 is set only by invalidateAll(), so the spacing is applied on the first bind and after each
		// invalidateAll() call.
		if ((dirtyFlags & 0x01L) != 0) {
			View divider = this.divider;
			BindingAdapters.setSpacing(divider, ResourceUtils.getDimension(2131165412, divider), null, null, null, null);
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

	/**
	 * Accepts every variable id and value without storing anything, so callers always get true.
	 */
	@Override
	public final boolean setVariable(int variableId, Object variable) {
		return true;
	}

	@Override
	protected final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
		return false;
	}

}
