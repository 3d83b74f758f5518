/*
 * Passes a list and a close toolbar to ToolbarRecyclerBinding and binds no data. Its single dirty
 * bit is set by invalidateAll() and cleared by executeBindings(), so hasPendingBindings() is true
 * only between those two calls.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;
import com.drasavio.commoncomponents.toolbar.TeviToolbarClose;

import app.R;
import app.base.BaseViewModel;

public final class RecyclerToolbarBinding extends ToolbarRecyclerBinding {

	public static final SparseIntArray viewIdMap;
	/**
	 * Starts at 0, so nothing is pending until invalidateAll() runs.
	 */
	public long dirtyFlags;

	static {

		viewIdMap = new SparseIntArray();
		viewIdMap.put(2131365172, 1);
		viewIdMap.put(R.id.list, 2);
	}
	@Override
	protected final void executeBindings()
	{
		synchronized (this)
		{
			this.dirtyFlags = 0L;
		}
	}

	@Override
	public final boolean hasPendingBindings()
	{

		synchronized (this)
		{
			if (this.dirtyFlags != 0L)
			{
				return true;
			}
		}
		return false;

	}

	@Override
	public final void invalidateAll()
	{
		synchronized (this)
		{
			this.dirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	protected final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
	{
		return false;
	}

	@Override
	public final boolean setVariable(int paramInt, Object paramBaseViewModel)
	{
		// Stores nothing and reports every variable id as accepted.
		return true;
	}

	public RecyclerToolbarBinding(Object obj, View root, TeviRecyclerView list, TeviToolbarClose toolbar)
	{
		super(obj, root, list, toolbar);
	}
}
