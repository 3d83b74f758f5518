/*
 * Binds a layout whose one button takes no data. The constructor hands the button to
 * ButtonOnlyBinding. invalidateAll() sets dirtyFlags to 1, and executeBindings() clears it, which
 * is all a rebind does.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.drasavio.commoncomponents.button.TeviButtonSolidMain;

import app.base.BaseViewModel;

public final class SingleButtonBinding4 extends ButtonOnlyBinding {

	public static final SparseIntArray viewIndices = new SparseIntArray();

	static {
		// Two keys map to slots 1 and 2; slot 0 has no entry.
		viewIndices.put(2131363439, 1);
		viewIndices.put(2131362133, 2);
	}

	public long dirtyFlags;

	public SingleButtonBinding4(Object bindingComponent, View rootView, TeviButtonSolidMain rethemeRebuildCrashButton) {
		super(bindingComponent, rootView, rethemeRebuildCrashButton);
	}

	@Override
	protected final void executeBindings() {
		synchronized(this) {
			dirtyFlags = 0L;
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
			dirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		return true;
	}
}
