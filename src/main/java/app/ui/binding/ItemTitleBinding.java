package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.base.BaseViewModel;

/**
 * Holds three text views and binds no values; the image at slot 4 is looked up but not kept.
 */
public final class ItemTitleBinding extends TripleTextBinding {

	public static final SparseIntArray VIEW_IDS = new SparseIntArray();

	static {
		VIEW_IDS.put(2131365552, 1);
		VIEW_IDS.put(2131365962, 2);
		VIEW_IDS.put(2131365886, 3);
		VIEW_IDS.put(2131363303, 4);
	}

	/**
	 * All 64 bits set, the same as -1, so nothing is clean until the first pass.
	 */
	public long dirtyFlags = 0xFFFFFFFFFFFFFFFFL;

	public ItemTitleBinding(View root) {
		this(root, n_2.r(root, 5, null, VIEW_IDS));
	}

	private ItemTitleBinding(View root, Object[] bindings) {
		super(null, root, (MaterialTextView) bindings[1]
				, (MaterialTextView) bindings[3]
				, (MaterialTextView) bindings[2]);

		ShapeableImageView image = (ShapeableImageView) bindings[4];
		((ConstraintLayout) bindings[0]).setTag(null);

		this.y(root);
		this.p();
	}

	@Override
	public final boolean z(int variableId, Object variableValue) {
		// Accepts every variable id without storing it.
		return true;
	}

	@Override
	public final void p() {
		synchronized (this){
			// Bit 0x1 only triggers a pass; h() just clears it.
			this.dirtyFlags = 0x01L;
		}

		this.u();
	}

	@Override
	public final boolean n() {
		synchronized (this){
			return this.dirtyFlags != 0L;
		}
	}

	@Override
	public final boolean s(int localFieldId, int fieldId, Object observable) {
		return false;
	}

	@Override
	public final void h() {
		synchronized (this){
			this.dirtyFlags = 0L;
		}

	}
}
