/*
 * Binds a row of an avatar image and five text views, all supplied by the caller, with no values
 * bound to them. invalidateAll() sets dirty bit 1 and requests a rebind, and executeBindings()
 * clears the flags without touching any view. setVariable() accepts any id without storing it, and
 * onFieldChange() reports no change.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.base.BaseViewModel;

public final class TextGroupBinding extends AbstractImageTextBinding {

	public static final SparseIntArray sViewsWithIds;
	/**
	 * Unlike its siblings this starts at 0, so it stays clean until invalidateAll() is called.
	 */
	public long mDirtyFlags;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.avatar_image_view, 1);
		sViewsWithIds.put(2131365944, 2);
		sViewsWithIds.put(R.id.time_view, 3);
		sViewsWithIds.put(R.id.security_code_view, 4);
		sViewsWithIds.put(2131365812, 5);
		sViewsWithIds.put(2131365963, 6);
	}

	/* ----- Constructors ---------------------------------------------- */

	public TextGroupBinding(Object component, View root,
							ShapeableImageView avatarImageView,
							MaterialTextView titleView, MaterialTextView timeView,
							MaterialTextView securityCodeView,
							MaterialTextView detailView, MaterialTextView subtitleView)
	{
		// Views are given by the caller; this constructor neither reads the id map nor calls invalidateAll().
		super(component, root, avatarImageView, titleView, timeView, securityCodeView, detailView, subtitleView);
	}

	@Override
	protected final void executeBindings() {
		synchronized (this) {
			this.mDirtyFlags = 0L;
		}
	}

	@Override
	protected final boolean onFieldChange(int arg0, Object object, int arg1) {
		return false;
	}

	@Override
	public final boolean setVariable(int arg0, Object viewModel) {
		return true;
	}

	/**
	 * Assigning 1 rather than OR-ing it in is enough, because 1 is the only bit this binding ever
	 * sets.
	 */
	@Override
	public final void invalidateAll() {
		synchronized (this) {
			this.mDirtyFlags = 1L;
		}
		requestRebind();
	}

	/**
	 * True only between invalidateAll() and the next executeBindings().
	 */
	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			return this.mDirtyFlags != 0L;
		}
	}

}
