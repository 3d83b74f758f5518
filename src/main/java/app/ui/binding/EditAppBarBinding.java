/*
 * Binds a layout with a create button, a name input, an app bar and a counter text, and holds each
 * view as a final field. It has no variables or expressions, so its only state is one dirty bit.
 * invalidateAll sets that bit and requests a rebind, and executeBindings clears it without writing
 * to any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.n_2;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.ds.components.DsAppBar;
import com.google.android.material.textview.MaterialTextView;

/**
 * The binding the mapper builds for dialog_fragment_collection_create. It binds no variables, so its dirty flag only records
 * a pending first bind.
 */
public final class EditAppBarBinding extends n_2 {
    /** Views found by id; this layout's views are found by their binding tags. */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public final TeviButtonSolidMain createButton;
    public final AppCompatEditText nameInput;
    public final DsAppBar appBar;
    public final MaterialTextView counterText;
    /**
     * Zero means nothing pending. The constructor leaves it at 0, so it becomes nonzero only when
     * invalidateAll runs.
     */
    public long dirtyFlags;

    public EditAppBarBinding(Object bindingComponent, View root, TeviButtonSolidMain createButton, AppCompatEditText nameInput, DsAppBar appBar, MaterialTextView counterText) {
        super(0, root, bindingComponent);
        this.createButton = createButton;
        this.nameInput = nameInput;
        this.appBar = appBar;
        this.counterText = counterText;
    }

    /**
     * It only clears the flag; no view is written here, so the screen sets the text and counter
     * itself.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // The read is synchronized like the writes, so it sees a flag set on another thread.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Accepts any id and ignores the value, so it reports success without storing anything or
        // triggering a rebind.
        return true;
    }
}
