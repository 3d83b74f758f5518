/*
 * Holds a static table that maps five layout view ids to binding slots 1 to 5. Every instance
 * shares the table, which is filled once when the class loads. The constructor forwards a button,
 * a layout, an image, the wheel and two text views to the superclass. The single dirty flag exists
 * only so that hasPendingBindings() can report a requested rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.drasavio.android.R;

import app.base.BaseViewModel;

/**
 * Binding with no expressions; executeBindings() only clears the dirty flags.
 */
public final class LuckyWheelBinding2 extends LuckyWheelBinding {

	public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

	/**
	 * Stays 0 after construction, because the constructor does not call invalidateAll(), so no
	 * pass is pending at first.
	 */
	public long dirtyFlags;

	static {
		VIEWS_WITH_IDS.put(R.id.action_button, 1);
		VIEWS_WITH_IDS.put(R.id.container_layout, 2);
		VIEWS_WITH_IDS.put(R.id.image_label, 3);
		VIEWS_WITH_IDS.put(R.id.lucky_wheel, 4);
		VIEWS_WITH_IDS.put(R.id.text_hot_list_header, 5);
	}

	public LuckyWheelBinding2(
			final Object bindingComponent, final View root, final com.drasavio.commoncomponents.button.TeviButton actionButton,
			final androidx.constraintlayout.widget.ConstraintLayout contentLayout, final com.google.android.material.imageview.ShapeableImageView coverImage,
			final com.drasavio.commoncomponents.luckywheel.LuckyWheel luckyWheel, final com.google.android.material.textview.MaterialTextView recordTitleText,
			final com.google.android.material.textview.MaterialTextView titleText) {
		// The six views go up in the same order as the parameters, so that order must match the
		// superclass constructor.
		super(bindingComponent, root, actionButton, contentLayout, coverImage, luckyWheel, recordTitleText, titleText);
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
			// Marks one pending pass so hasPendingBindings() returns true until executeBindings() runs, even though executeBindings() binds
			// nothing.
			this.dirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	protected final boolean onFieldChange(final int localFieldId, final Object object, final int i) {
		// No observable is registered, so no field change ever marks this binding dirty.
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		// Every variable id is reported as set, yet nothing is stored, because no expression here
		// reads a variable.
		boolean dataVariableSet = true;
		return dataVariableSet;
	}
}
