package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.drasavio.android.R;

import app.base.BaseViewModel;

/**
 * Binding with no expressions: executeBindings() only clears the flags, so the views are driven entirely from
 * outside.
 */
public final class ChannelNameBinding5 extends ChannelHeaderBinding4 {

	public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

	public long dirtyFlags;

	static {
		VIEWS_WITH_IDS.put(R.id.action_layout, 1);
		VIEWS_WITH_IDS.put(R.id.actions, 2);
		VIEWS_WITH_IDS.put(R.id.profile_image, 3);
	}

	/**
	 * Unlike the other subclasses, this one takes views already resolved and does not look them up
	 * itself.
	 */
	public ChannelNameBinding5(
			final Object bindingComponent, final View root,
			final com.drasavio.commoncomponents.channelName.ChannelNameCommonView channelName, final com.google.android.material.imageview.ShapeableImageView profileImage,
			final com.google.android.material.textview.MaterialTextView title) {
		super(bindingComponent, root, channelName, profileImage, title);
	}

	@Override
	protected final void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			return this.dirtyFlags != 0;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// The flag only makes hasPendingBindings() report pending work once; executeBindings() writes nothing to the views.
			this.dirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	protected final boolean onFieldChange(final int localFieldId, final Object object, final int i) {
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		boolean dataVariableSet = true;
		// Reports every variable as set even though nothing is stored.
		return dataVariableSet;
	}

    /** The name the mapper reads this table by. */
    public static final android.util.SparseIntArray viewIds = VIEWS_WITH_IDS;
}
