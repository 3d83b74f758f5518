/*
 * Binds a layout with one LinearLayout, whose divider drawable is resolved and applied through
 * ImageBinder when a full rebind runs. invalidateAll() sets bit 1, executeBindings() reads and
 * clears it under a lock, and hasPendingBindings() reports whether it is nonzero. The constructor
 * does not call invalidateAll(), so nothing is applied until a caller does.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import app.base.BaseViewModel;
import adapters.ImageBinder;
import resources.ResourceResolver;

public final class DividerLayoutBinding extends ListContainerBinding2 {

	public static final SparseIntArray viewIndices = new SparseIntArray();

	static {
		viewIndices.put(2131362972, 2);
		viewIndices.put(2131364625, 3);
		viewIndices.put(2131365463, 4);
	}

	public long dirtyFlags;

	public DividerLayoutBinding(Object bindingComponent, View rootView, LinearLayout divider) {
		super(bindingComponent, rootView, divider);
	}

	@Override
	protected final void executeBindings() {
		long dirty;
		synchronized(this) {
			// Copying and clearing in one synchronized block means an invalidateAll() that arrives
			// after this point sets the bit again for the next pass instead of being lost.
			dirty = dirtyFlags;
			dirtyFlags = 0L;
		}
		// Bit 1 is set only by invalidateAll(), so the divider is applied once for each full rebind.
		if ((dirty & 1L) != 0L) {
			LinearLayout divider = this.listContainer;
			ImageBinder.setDivider(divider, ResourceResolver.resolve(divider, 2131165512), null, null, null, null);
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

    /** The name the mapper reads this table by. */
    public static final android.util.SparseIntArray viewsWithIds = viewIndices;
}
