/*
 * Toolbar binding that keeps its own back toolbar and settings button next to whatever
 * ToolbarBaseBinding holds. It has no bound expressions, so executeBindings() only clears
 * mDirtyFlags. invalidateAll() sets bit 0x01 and requests a rebind; setVariable() returns true for
 * any id and onFieldChange() returns false.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import app.binding.ToolbarBaseBinding;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.toolbar.TeviToolbarBack;
import app.base.BaseViewModel;

public final class ToolbarBinding extends ToolbarBaseBinding {

	/**
	 * Five keys map to slots 1 through 5.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(2131365174, 1);
		sViewsWithIds.put(2131363394, 2);
		sViewsWithIds.put(2131365334, 3);
		sViewsWithIds.put(2131365429, 4);
		sViewsWithIds.put(2131362133, 5);
	}

	public long mDirtyFlags;

	public final TeviToolbarBack toolbar;
	public final TeviButton btnSetting;

	/**
	 * The caller supplies the first super argument through localFieldCount rather than a fixed
	 * value. The constructor never calls invalidateAll(), so no bits are pending until that call.
	 */
	public ToolbarBinding(int localFieldCount, View root, Object bindingComponent, TeviToolbarBack toolbar, TeviButton btnSetting) {
		super(localFieldCount, root, bindingComponent);
		this.toolbar = toolbar;
		this.btnSetting = btnSetting;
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
