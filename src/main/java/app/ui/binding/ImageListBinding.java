/*
 * A binding with no dynamic content: invalidateAll sets a flag and requests a rebind, and
 * executeBindings only clears it. hasPendingBindings is therefore true only between those two
 * calls. Its view-id table is exposed under two field names.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.base.BaseViewModel;

public final class ImageListBinding extends IconBinding
{
	public static final SparseIntArray viewIdMap;
	public long dirtyFlags;

	public ImageListBinding(Object bindingComponent, View view, AppCompatImageView appCompatImageView,
													View view2)
	{
		super(bindingComponent, view, appCompatImageView, view2);
	}

	@Override
	public final void executeBindings()
	{
		// Clears the flag without touching any view; the views given to IconBinding stay as
		// inflated.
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
				return true;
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
	protected final boolean onFieldChange(int localFieldId, Object object, int fieldId)
	{
		// No observable fields are registered, so no change notification is handled.
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object variable)
	{
		return true;
	}

	/**
	 * Java runs static initializers in textual order, so this block fills viewIdMap before the
	 * sViewsWithIds field below copies the reference. Moving that field above the block would
	 * leave it null.
	 */
	static
	{
		viewIdMap = new SparseIntArray();
		viewIdMap.put(2131362699, 1);
		viewIdMap.put(2131364040, 2);
		viewIdMap.put(2131363572, 3);
		viewIdMap.put(2131365700, 4);
		viewIdMap.put(2131365699, 5);
		viewIdMap.put(2131363386, 6);
		viewIdMap.put(2131365537, 7);
	}

    /** The name the mapper reads this table by. */
    public static final android.util.SparseIntArray sViewsWithIds = viewIdMap;
}
