/*
 * Passes an avatar image, a background image and a status text to ImageBaseBinding for an item
 * layout. Its single dirty bit is set by invalidateAll() and cleared by executeBindings(), while
 * setVariable() accepts any id and onFieldChange() reports no change.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.R;
import app.base.BaseViewModel;

/**
 * This binding has no bound expressions, so executeBindings() only clears the flags.
 */
public final class ThumbnailItemBinding extends ImageBaseBinding {

	public static final SparseIntArray viewIdMap;
	public long dirtyFlags;

	static
	{
		viewIdMap = new SparseIntArray();
		// Slot order is background 1, status 2, avatar 3, which differs from the constructor's
		// argument order.
		viewIdMap.put(R.id.image_background, 1);
		viewIdMap.put(R.id.text_status, 2);
		viewIdMap.put(R.id.image_avatar, 3);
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
		// No fields are observed, so every change notification returns false.
		return false;
	}

	@Override
	public final boolean setVariable(int paramInt, Object paramBaseViewModel)
	{
		return true;
	}

	public ThumbnailItemBinding(Object obj, View root, ShapeableImageView imageAvatar, ShapeableImageView imageBackground, MaterialTextView textStatus)
	{
		// Arguments go in the order avatar, background, status. Callers must pass views by role
		// rather than by viewIdMap slot, since both images share a type and a swap still compiles.
		super(obj, root, imageAvatar, imageBackground, textStatus);
	}
}
