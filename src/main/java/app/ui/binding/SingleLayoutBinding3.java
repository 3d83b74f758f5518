package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import app.R;
import app.base.BaseViewModel;

/**
 * This binding binds no data; dirty flags only track whether a rebind was requested.
 */
public final class SingleLayoutBinding3 extends ListContainerBinding2 {

	public static final SparseIntArray viewIdMap;
	public long dirtyFlags;

	static
	{
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.single_item, 1);
	}

	@Override
	public final void h()
	{
		synchronized(this)
		{
			this.dirtyFlags = 0L;
		}
	}

	@Override
	public final boolean n()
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
	public final void p()
	{
		synchronized(this)
		{
			this.dirtyFlags = 1L;
		}
		u();
	}

	@Override
	public final boolean s(int paramInt1, int paramInt2, Object paramObject)
	{
		return false;
	}

	@Override
	public final boolean z(int paramInt, Object paramBaseViewModel)
	{
		// Reports every variable as handled without keeping it.
		return true;
	}

	public SingleLayoutBinding3(Object obj, View root, LinearLayout container)
	{
		super(obj, root, container);
	}
}
