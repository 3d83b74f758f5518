package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;
import com.drasavio.commoncomponents.toolbar.TeviToolbarClose;

import app.R;
import app.base.BaseViewModel;

/**
 * Binds nothing; it only exposes the list and close toolbar from the base class.
 */
public final class RecyclerToolbarBinding extends ToolbarRecyclerBinding {

	public static final SparseIntArray viewIdMap;
	public long dirtyFlags;

	static {

		viewIdMap = new SparseIntArray();
		// Slot 1 is mapped by raw id and must match the toolbar view in the layout.
		viewIdMap.put(2131365172, 1);
		viewIdMap.put(R.id.list, 2);
	}
	@Override
	public final void h()
	{
		synchronized (this)
		{
			this.dirtyFlags = 0L;
		}
	}

	@Override
	public final boolean n()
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
	public final void p()
	{
		synchronized (this)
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
		// Claims every variable id as handled even though none is kept.
		return true;
	}

	public RecyclerToolbarBinding(Object obj, View root, TeviRecyclerView list, TeviToolbarClose toolbar)
	{
		super(obj, root, list, toolbar);
	}
}
