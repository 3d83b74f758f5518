/*
 * Passes a single LinearLayout container to ListContainerBinding2 and binds no data. One dirty bit
 * marks a pending rebind: invalidateAll() sets it and executeBindings() clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import app.R;
import app.base.BaseViewModel;

public final class SingleLayoutBinding3 extends ListContainerBinding2 {

	public static final SparseIntArray viewIdMap;
	public long dirtyFlags;

	static
	{
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.single_item, 1);
	}

	@Override
	protected final void executeBindings()
	{
		synchronized(this)
		{
			this.dirtyFlags = 0L;
		}
	}

	@Override
	public final boolean hasPendingBindings()
	{

		synchronized(this)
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
		synchronized(this)
		{
			this.dirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	protected final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
	{
		// Nothing is observed, so every change is reported as unhandled.
		return false;
	}

	@Override
	public final boolean setVariable(int paramInt, Object paramBaseViewModel)
	{
		// Stores nothing; any variable id is reported as accepted.
		return true;
	}

	public SingleLayoutBinding3(Object obj, View root, LinearLayout container)
	{
		super(obj, root, container);
	}
}
