/*
 * Binds a layout of a title and two buttons under a ConstraintLayout root. The public constructor
 * maps the views into a 4-slot array, and the private one hands them to TextButtonBaseBinding and
 * marks the binding for a rebind. A single dirty bit tracks pending work.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.drasavio.commoncomponents.button.TeviButton;

import app.R;
import app.base.BaseViewModel;

/**
 * Only the root's tag is cleared; the title and buttons carry no bound expressions, so executeBindings() has
 * nothing to apply.
 */
public final class TextButtonBinding extends TextButtonBaseBinding {

	public static final SparseIntArray viewIdMap;
	/**
	 * Starts at -1, so a rebind is pending even before the constructor's invalidateAll() narrows
	 * the flags to 1.
	 */
	public long dirtyFlags = -1L;

	static
	{
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.text_title, 1);
		viewIdMap.put(R.id.button_1, 2);
		viewIdMap.put(R.id.button_2, 3);
	}

	public TextButtonBinding(View paramView)
	{
		// Maps the layout's views once and passes them on
		this(paramView, mapBindings(null, paramView, 4, null, viewIdMap));
	}

	private TextButtonBinding(View paramView, Object[] objArr)
	{
		// The casts follow viewIdMap: slot 1 is the title, slot 2 (button_1) is cast as an
		// AppCompatTextView and slot 3 (button_2) as a TeviButton. A layout view of another type
		// fails the cast with ClassCastException.
		super(null, paramView, (AppCompatTextView) objArr[2], (TeviButton) objArr[3], (AppCompatTextView) objArr[1]);
		((ConstraintLayout) objArr[0]).setTag(null);
		setRootTag(paramView);

		// Runs after setRootTag(), so the root is tied to this binding before the rebind is
		// requested.
		invalidateAll();
	}

	@Override
	protected final void executeBindings()
	{
		synchronized(this)
		{
			dirtyFlags = 0;
		}
	}

	@Override
	public final boolean hasPendingBindings()
	{
		synchronized(this)
		{
			if (dirtyFlags != 0)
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
			dirtyFlags = 1L;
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
}
