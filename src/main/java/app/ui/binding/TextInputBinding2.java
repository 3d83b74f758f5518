package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.n_2;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.drasavio.android.R;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.ds.components.DsAppBar;

import app.base.BaseViewModel;

/**
 * Binding with no variables; it only sets a formatted hint on the input once.
 */
public final class TextInputBinding2 extends TextInputBinding {

	public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

	public final TextInputEditText hintInput;

	public long dirtyFlags = -1;

	static {
		VIEWS_WITH_IDS.put(R.id.hint_container, 2);
		VIEWS_WITH_IDS.put(R.id.layout_input_hint, 3);
		VIEWS_WITH_IDS.put(R.id.send_button, 4);
	}

	public TextInputBinding2(View root) {
		// Slots 0 and 1 are tagged views in the layout; 2 to 4 come from the id table.
		this(root, n_2.r(root, 5, null, VIEWS_WITH_IDS));
	}

	// The views are looked up once and handed on to the superclass and the fields.
	private TextInputBinding2(View root, Object[] bindings) {
		super(null, root, (TeviButtonSolidMain) bindings[4],
				(TextInputLayout) bindings[3], (DsAppBar) bindings[2]);
		((LinearLayout) bindings[0]).setTag(null);
		this.hintInput = (TextInputEditText) bindings[1];
		this.hintInput.setTag(null);
		y(root);
		p();
	}

	@Override
	public final void h() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		// Only the initial bind sets 0x1, so the hint is written once per p() and never after
		// that.
		if ((dirtyFlags & 0x1L) != 0) {
			// "50" fills the format argument of the string resource.
			this.hintInput.setHint(this.hintInput.getResources().getString
					(2132023284, "50"));
		}
	}

	@Override
	public final boolean n() {
		synchronized (this) {
			return dirtyFlags != 0;
		}
	}

	@Override
	public final void p() {
		synchronized (this) {
			dirtyFlags = 0x1L;
		}
		u();
	}

	@Override
	public final boolean s(int localFieldId, int i, Object object) {
		return false;
	}

	@Override
	public final boolean z(int variableId, Object variable) {
		// Accepts every variable id as set, though nothing is stored or bound.
		boolean dataVariableSet = true;
		return dataVariableSet;
	}
}
