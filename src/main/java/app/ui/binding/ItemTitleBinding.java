/*
 * Concrete binding for a title item that binds no data. mapBindings fills five slots from
 * VIEW_IDS, the three texts go to TripleTextBinding, and the image in slot 4 is only cast.
 * invalidateAll sets bit 0x01 and requests a rebind, and executeBindings only clears the flags, so
 * a pass changes no view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.base.BaseViewModel;

public final class ItemTitleBinding extends TripleTextBinding {

	public static final SparseIntArray VIEW_IDS = new SparseIntArray();

	static {
		VIEW_IDS.put(2131365552, 1);
		VIEW_IDS.put(2131365962, 2);
		VIEW_IDS.put(2131365886, 3);
		VIEW_IDS.put(2131363303, 4);
	}

	/**
	 * All 64 bits set, the same value as -1L; the constructor's invalidateAll() replaces it with
	 * 0x01 before any pass.
	 */
	public long dirtyFlags = 0xFFFFFFFFFFFFFFFFL;

	public ItemTitleBinding(View root) {
		this(root, mapBindings(null, root, 5, null, VIEW_IDS));
	}

	private ItemTitleBinding(View root, Object[] bindings) {
		// Slots 1, 3 and 2 are passed in that order, so the superclass parameters do not follow
		// slot order.
		super(null, root, (MaterialTextView) bindings[1]
				, (MaterialTextView) bindings[3]
				, (MaterialTextView) bindings[2]);

		ShapeableImageView image = (ShapeableImageView) bindings[4];
		((ConstraintLayout) bindings[0]).setTag(null);

		this.setRootTag(root);
		this.invalidateAll();
	}

	@Override
	public final boolean setVariable(int variableId, Object variableValue) {
		return true;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this){
			// Bit 0x1 only triggers a pass; executeBindings() just clears it.
			this.dirtyFlags = 0x01L;
		}

		this.requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this){
			return this.dirtyFlags != 0L;
		}
	}

	@Override
	protected final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
		// Nothing is observed, so every change report is declined.
		return false;
	}

	@Override
	protected final void executeBindings() {
		synchronized (this){
			this.dirtyFlags = 0L;
		}

	}
}
