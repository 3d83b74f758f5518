/*
 * Binds a layout with seven views that receive no data: the constructor hands all seven to
 * ProfileCoverBinding, and executeBindings() computes nothing. The only state is dirtyFlags.
 * invalidateAll() sets it to 1, executeBindings() clears it, and hasPendingBindings() reports true
 * between those two calls.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.ds.components.DsAppBar;

import app.base.BaseViewModel;
public final class ButtonBarBinding8 extends ProfileCoverBinding {

	/**
	 * Maps seven integer keys to binding slots 1 through 7, with no entry for slot 0; the same
	 * object is published again as sViewsWithIds.
	 */
	public static final SparseIntArray viewIndices = new SparseIntArray();

	static {
		viewIndices.put(2131365174, 1);
		viewIndices.put(2131363600, 2);
		viewIndices.put(2131365790, 3);
		viewIndices.put(2131365340, 4);
		viewIndices.put(2131364134, 5);
		viewIndices.put(2131365969, 6);
		viewIndices.put(2131362121, 7);
	}

	/**
	 * Starts at 0 until invalidateAll() sets bit 1.
	 */
	public long dirtyFlags;

	public ButtonBarBinding8(Object bindingComponent, View rootView, TeviButtonSolidMain barButtonSecondary, ConstraintLayout bottomBottomBarLayout, ShapeableImageView buttonBarImage, DsAppBar createPostAppBar, MaterialTextView profileCoverBottom, MaterialTextView profileCoverMessageText, MaterialTextView profileTitleDescription) {
		super(bindingComponent, rootView, barButtonSecondary, bottomBottomBarLayout, buttonBarImage, createPostAppBar, profileCoverBottom, profileCoverMessageText, profileTitleDescription);
	}

	@Override
	protected final void executeBindings() {
		// There is nothing to apply, so a pass only marks the binding clean, under the same lock
		// that invalidateAll() and hasPendingBindings() use.
		synchronized(this) {
			dirtyFlags = 0L;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags == 0L) {
				return false;
			}
		}
		return true;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		return true;
	}

    /** The name the mapper reads this table by. */
    public static final android.util.SparseIntArray sViewsWithIds = viewIndices;
}
