/*
 * Sets the hint of a text input once, from a string resource formatted with the argument "50", and
 * binds nothing else. The constructor maps five view slots and passes the send button, input
 * layout and app bar to the superclass. It keeps the edit text as a field and then calls
 * invalidateAll(), whose flag makes the first executeBindings() write the hint.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;


import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.drasavio.android.R;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.ds.components.DsAppBar;

import app.base.BaseViewModel;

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
		// Five slots: the table supplies slots 2 to 4, while slots 0 and 1 are read without it.
		this(root, mapBindings(null, root, 5, null, VIEWS_WITH_IDS));
	}

	// The views are looked up once and handed on to the superclass and the fields.
	private TextInputBinding2(View root, Object[] bindings) {
		super(null, root, (TeviButtonSolidMain) bindings[4],
				(TextInputLayout) bindings[3], (DsAppBar) bindings[2]);
		((LinearLayout) bindings[0]).setTag(null);
		this.hintInput = (TextInputEditText) bindings[1];
		this.hintInput.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	protected final void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			// The bits are snapshotted and cleared under the lock so that an invalidateAll()
			// during the pass is kept for the next one.
			this.dirtyFlags = 0;
		}
		// Only the initial bind sets 0x1, so the hint is written once per invalidateAll() and never after
		// that.
		if ((dirtyFlags & 0x1L) != 0) {
			this.hintInput.setHint(this.hintInput.getResources().getString
					(2132023284, "50"));
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			return dirtyFlags != 0;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Overwrites the -1 start value with 0x1, the only bit executeBindings() tests.
			dirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	protected final boolean onFieldChange(int localFieldId, Object object, int i) {
		// No observable is registered, so every field change reports false.
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		boolean dataVariableSet = true;
		// Every variable id is reported as set, but the value is dropped and no flag is marked.
		return dataVariableSet;
	}
}
