/*
 * Binds a header whose only dynamic work is one inset. invalidateAll sets bit 1 and requests a
 * rebind. executeBindings clears the flags and, when that bit was set, passes a dimension from
 * ResourceResolver to ImageBinder.applyInsets on contentView. No fields are observed and any
 * variable is accepted.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import resources.ResourceResolver;
import app.base.BaseViewModel;
import adapters.ImageBinder;

public final class HeaderDividerBinding extends SingleViewBinding
{
	public static final SparseIntArray viewIdMap;
	/**
	 * Starts at 0, so nothing is pending until invalidateAll runs.
	 */
	public long dirtyFlags;

	public HeaderDividerBinding(Object component, View view, View contentView)
	{
		super(component, view, contentView);
	}

	@Override
	public final void executeBindings()
	{
		long dirtyFlagSnapshot;
		synchronized (this)
		{
			// Copying and then clearing under the lock means a request made while binding runs
			// stays in the field for the next pass.
			dirtyFlagSnapshot = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		if ((1L & dirtyFlagSnapshot) != 0)
			ImageBinder.applyInsets(this.contentView, ResourceResolver.getDimension(2131165412, this.contentView),
				null, null, null, null);
	}

	@Override
	public final boolean hasPendingBindings()
	{
		synchronized (this)
		{
			if (this.dirtyFlags != 0L)
				return true;
		}
		return false;
	}

	@Override
	public final void invalidateAll()
	{
		synchronized (this)
		{
			dirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	protected final boolean onFieldChange(int localFieldId, Object object, int fieldId)
	{
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object variable)
	{
		// Returns true for any id and keeps nothing.
		return true;
	}

	static
	{
		// Maps five view ids to slots 2 to 6.
		viewIdMap = new SparseIntArray();
		viewIdMap.put(2131363318, 2);
		viewIdMap.put(2131363701, 3);
		viewIdMap.put(2131364255, 4);
		viewIdMap.put(2131362498, 5);
		viewIdMap.put(2131365337, 6);
	}
}
