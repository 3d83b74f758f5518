/*
 * A binding that renders nothing dynamic. invalidateAll sets bit 2 and requests a rebind,
 * executeBindings only clears the flags, and setVariable recognises variable id 61 and no other.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import app.binding.ToolbarBaseBinding;
import app.base.BaseViewModel;

public final class ProfileDetailBinding2 extends ToolbarBaseBinding
{
	public static final SparseIntArray viewIdMap;
	/**
	 * Zero until invalidateAll sets it to 2; no other bit is ever set.
	 */
	public long dirtyFlags;

	public ProfileDetailBinding2(int i, View view, Object bindingComponent)
	{
		super(i, view, bindingComponent);
	}

	@Override
	public final void executeBindings()
	{
		// No view depends on a variable, so the pass is just the reset.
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
			this.dirtyFlags = 2L;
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
		boolean updateBinding;
		// Returns true only for id 61. The value is cast but neither kept nor bound. The cast
		// throws ClassCastException for anything that is not a BaseViewModel; null passes it.
		if (61 == variableId)
		{
			// The birth-date dialog's model of this version is not known here; any view model is accepted.
			BaseViewModel viewModel = (BaseViewModel) variable;
			updateBinding = true;
		}
		else
		{
			updateBinding = false;
		}
		return updateBinding;
	}

	static
	{
		// Maps thirteen view ids to slots 1 to 13.
		viewIdMap = new SparseIntArray();
		viewIdMap.put(2131363386, 1);
		viewIdMap.put(2131363487, 2);
		viewIdMap.put(2131366061, 3);
		viewIdMap.put(2131365393, 4);
		viewIdMap.put(2131363932, 5);
		viewIdMap.put(2131365391, 6);
		viewIdMap.put(2131364029, 7);
		viewIdMap.put(2131365688, 8);
		viewIdMap.put(2131364031, 9);
		viewIdMap.put(2131366214, 10);
		viewIdMap.put(2131362320, 11);
		viewIdMap.put(2131365939, 12);
		viewIdMap.put(2131364454, 13);
	}
}
