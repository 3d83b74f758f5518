package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import com.drasavio.commoncomponents.button.TeviButton;

/**
 * The binding the mapper builds for dialog_confirm_delete (ConfirmDialogFragment reads it as its
 * ActionRowBaseBinding). It binds no variables, so its dirty flag only records
 * a pending first bind.
 */
public final class ButtonTextBinding8 extends ActionRowBaseBinding {
    /** Views found by id; this layout's views are found by their binding tags. */
    public static final SparseIntArray viewIds = new SparseIntArray();

    public final TeviButton button;
    public final View divider;
    public final AppCompatTextView titleText;
    public final AppCompatTextView messageText;
    public long dirtyFlags;

    public ButtonTextBinding8(Object bindingComponent, View root, TeviButton button, View divider, AppCompatTextView titleText, AppCompatTextView messageText) {
        super(bindingComponent, root, button, divider, titleText, messageText);
        this.button = button;
        this.divider = divider;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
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
        return true;
    }
}
