/*
 * Binds a layout whose root LinearLayout holds a constraint layout, a status avatar, two text
 * views and a divider, none of which receive bound values. The constructor calls the superclass,
 * then maps the root into six slots and clears the root's tag before setRootTag() and
 * invalidateAll(). executeBindings() only clears the dirty flags, so a binding pass sets no views.
 * hasPendingBindings() is true from construction until that first pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.divider.TeviDivider;
import com.drasavio.commoncomponents.image.TeviStatusAvatarView;

import app.base.BaseViewModel;

public final class StatusAvatarBinding extends AbstractBinding {

	public static final SparseIntArray sViewsWithIds;
	/**
	 * -1 marks everything pending; invalidateAll() then sets it to 1, and the next
	 * executeBindings() clears it.
	 */
	public long mDirtyFlags = -1L;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(2131362725, 1);
		sViewsWithIds.put(2131363318, 2);
		sViewsWithIds.put(2131365705, 3);
		sViewsWithIds.put(2131366166, 4);
		sViewsWithIds.put(R.id.end_image_view, 5);
	}

	/* ----- Constructors ---------------------------------------------- */

	public StatusAvatarBinding(View view) {
		super(0, view, null);

		// The views are mapped after the superclass constructor has run, and that constructor
		// receives only 0, the view and null.
		Object[] bindings = mapBindings(null, view, 6, null, sViewsWithIds);
		final ConstraintLayout layout0 = (ConstraintLayout) bindings[1];
		final TeviDivider divider = (TeviDivider) bindings[5];
		final TeviStatusAvatarView avatarView = (TeviStatusAvatarView) bindings[2];
		final MaterialTextView textView0 = (MaterialTextView) bindings[3];
		final MaterialTextView textView1 = (MaterialTextView) bindings[4];

		((LinearLayout) bindings[0]).setTag(null);

		setRootTag(view);
		invalidateAll();
	}

	/* ----- AbstractBinding ------------------------------------------- */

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

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			this.mDirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			return this.mDirtyFlags != 0L;
		}
	}
}
