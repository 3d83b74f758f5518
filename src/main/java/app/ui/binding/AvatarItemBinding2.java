/*
 * Binds an avatar item layout whose only dynamic work is setting the corner radius of the
 * inherited shape image from a dimension resource. The public constructor maps the root's views
 * into a six-slot array and passes slot 1 to the superclass as the shape image. It clears the tags
 * on that image and on the slot 0 layout, then calls invalidateAll(), which sets dirty bit 1 and
 * requests a rebind. executeBindings() reads and clears the flags under the lock and applies the
 * radius only when that bit was set. setVariable() accepts any id without storing anything, and
 * onFieldChange() reports no change.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.base.BaseViewModel;
import adapters.BindingAdapters;
import resources.ResourceUtils;

public final class AvatarItemBinding2 extends ShapeImageBinding2 {

	public static final SparseIntArray sViewsWithIds;
	/**
	 * Starts at -1 so every bit is set and hasPendingBindings() is true even before the
	 * constructor's invalidateAll() replaces the value with 1.
	 */
	public long mDirtyFlags = -1L;

	static {
		sViewsWithIds = new SparseIntArray();
		// Each entry maps a view id to its slot in the bindings array; slot numbers must stay
		// below the 6 passed to mapBindings().
		sViewsWithIds.put(2131365514, 2);
		sViewsWithIds.put(R.id.cover_image_view, 3);
		sViewsWithIds.put(R.id.info_layout, 4);
		sViewsWithIds.put(2131365611, 5);
	}

	/* ----- Constructors ---------------------------------------------- */

	public AvatarItemBinding2(View view) {
		this(view, mapBindings(null, view, 6, null, sViewsWithIds));
	}

	private AvatarItemBinding2(View view, Object[] bindings) {
		super(null, view, (ShapeableImageView) bindings[1]);

		final ShapeableImageView imageView1 = (ShapeableImageView) bindings[3];
		final LinearLayout linearLayout = (LinearLayout) bindings[4];
		final MaterialTextView textView0 = (MaterialTextView) bindings[2];
		final MaterialTextView textView1 = (MaterialTextView) bindings[5];

		this.shapeImage.setTag(null);
		((ConstraintLayout) bindings[0]).setTag(null);

		setRootTag(view);
		invalidateAll();
	}

	@Override
	protected final void executeBindings() {
		long dirtyFlags;
		// The flags are copied and zeroed in one locked step, so a bit set by another thread after
		// the copy stays set for the next pass instead of being lost.
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}

		// Bit 1 is only set by invalidateAll(), so the image is bound once after a full invalidate and not on
		// later passes.
		if ((dirtyFlags & 1L) != 0L) {
			BindingAdapters.setCornerRadius(this.shapeImage, ResourceUtils.getDimension(this.shapeImage, 2131165412), null, null,
					null, null);
		}
	}

	@Override
	protected final boolean onFieldChange(int arg0, Object object, int arg1) {
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			this.mDirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public final boolean setVariable(int arg0, Object viewModel) {
		return true;
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			return this.mDirtyFlags != 0L;
		}
	}

}
