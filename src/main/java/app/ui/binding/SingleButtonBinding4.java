package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.drasavio.commoncomponents.button.TeviButtonSolidMain;

import app.base.BaseViewModel;

/**
 * Holds a single button and binds no data.
 */
public final class SingleButtonBinding4 extends ButtonOnlyBinding {

	public static final SparseIntArray viewIndices = new SparseIntArray();

	static {
		viewIndices.put(2131363439, 1);
		viewIndices.put(2131362133, 2);
	}

	public long dirtyFlags;

	public SingleButtonBinding4(Object bindingComponent, View rootView, TeviButtonSolidMain rethemeRebuildCrashButton) {
		super(bindingComponent, rootView, rethemeRebuildCrashButton);
	}

	@Override
	public final void h() {
		synchronized(this) {
			dirtyFlags = 0L;
		}
	}

	@Override
	public final boolean n() {
		synchronized (this) {
			if (dirtyFlags == 0L) {
				return false;
			}
		}
		return true;
	}

	@Override
	public final void p() {
		synchronized (this) {
			dirtyFlags = 1L;
		}
		u();
	}

	@Override
	public final boolean s(int localFieldId, int fieldId, Object object) {
		return false;
	}

	@Override
	public final boolean z(int variableId, Object variable) {
		return true;
	}
}
