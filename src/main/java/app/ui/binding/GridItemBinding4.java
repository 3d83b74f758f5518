/*
 * Holds a static table that maps seven layout view ids to binding slots 1 to 7, shared by every
 * instance. The constructor passes its two layout views to the superclass. The dirty flag is
 * raised only by invalidateAll() and writes nothing to any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.drasavio.android.R;

import app.base.BaseViewModel;

/**
 * Binding with no expressions; executeBindings() only clears the flags.
 */
public final class GridItemBinding4 extends SingleViewBinding5 {

	public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

	/**
	 * Starts at 0 because the constructor never calls invalidateAll(), so hasPendingBindings()
	 * returns false until invalidateAll() runs.
	 */
	public long dirtyFlags;

	static {
		VIEWS_WITH_IDS.put(R.id.action_button, 1);
		VIEWS_WITH_IDS.put(R.id.activity_image, 2);
		VIEWS_WITH_IDS.put(R.id.container_layout, 3);
		VIEWS_WITH_IDS.put(R.id.description_view, 4);
		VIEWS_WITH_IDS.put(R.id.image_label, 5);
		VIEWS_WITH_IDS.put(R.id.title_view, 6);
		VIEWS_WITH_IDS.put(R.id.view_count_view, 7);
	}

	public GridItemBinding4(final Object bindingComponent, final View root, final android.view.View
			viewCountLayout, final android.view.View hotLayout) {
		super(bindingComponent, root, viewCountLayout, hotLayout);
	}

	@Override
	protected final void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			return this.dirtyFlags != 0;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// hasPendingBindings() reports pending work until executeBindings() runs, though nothing gets bound.
			this.dirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	protected final boolean onFieldChange(final int localFieldId, final Object object, final int i) {
		// Nothing is observed, so every field change is reported as unhandled.
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		// Every variable id is reported as set, but the value is dropped and no flag is marked.
		boolean dataVariableSet = true;
		return dataVariableSet;
	}

    /** The name the mapper reads this table by. */
    public static final android.util.SparseIntArray sViewIds = VIEWS_WITH_IDS;
}
