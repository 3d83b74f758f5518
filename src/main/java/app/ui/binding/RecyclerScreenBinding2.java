/*
 * Passes a screen's views (two buttons, a content layout, left and right panels, a list, a toolbar
 * and a placeholder) straight to RecyclerBaseBinding and binds no data to them. Its dirty flags
 * only track whether a rebind is pending: invalidateAll() sets bit 1 and executeBindings() clears
 * it. No fields are observed and no variable is stored.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;
import com.drasavio.ds.components.DsAppBar;

import app.R;
import app.base.BaseViewModel;

public final class RecyclerScreenBinding2 extends RecyclerBaseBinding {

	/**
	 * Maps ten view ids to slots 1 through 10 of a view array.
	 */
	public static final SparseIntArray viewIdMap;
	/**
	 * Starts at 0, so hasPendingBindings() returns false until invalidateAll() sets bit 1.
	 */
	public long dirtyFlags;

	static
	{
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.toolbar, 1);
		viewIdMap.put(2131364215, 2);
		viewIdMap.put(R.id.list, 3);
		viewIdMap.put(R.id.left_panel, 4);
		viewIdMap.put(R.id.button_left_panel, 5);
		viewIdMap.put(R.id.progress_bar, 6);
		viewIdMap.put(R.id.list_progress_container, 7);
		viewIdMap.put(R.id.right_panel, 8);
		viewIdMap.put(R.id.button, 9);
		viewIdMap.put(R.id.placeholder_skip_apeel, 10);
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
		synchronized(this) {

			this.dirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	protected final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
	{
		// No fields are observed, so every change notification is reported as unhandled.
		return false;
	}

	@Override
	public final boolean setVariable(int paramInt, Object paramBaseViewModel)
	{
		// Stores nothing; any variable id and value are reported as accepted.
		return true;
	}

	public RecyclerScreenBinding2(Object obj, View root, MaterialButton button1, MaterialButton button2, ConstraintLayout contentLayout, LinearLayout leftPanel, LinearLayout rightPanel, TeviRecyclerView list, DsAppBar toolbar, appeal.SkipAppealPlaceholderView placeholderSkipApeel)
	{
		super(obj, root, button1, button2, contentLayout, leftPanel, rightPanel, list, toolbar, placeholderSkipApeel);
	}
}
