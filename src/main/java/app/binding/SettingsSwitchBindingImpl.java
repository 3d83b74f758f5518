/*
 * Builds the settings-row binding from an existing root. The public constructor maps the root into
 * a six-slot array, and the private one casts the slots to the typed handles, clears the root tag,
 * attaches the binding and invalidates. After that, dirtyFlags is 1 until executeBindings() sets
 * it to 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.base.BaseViewModel;

public final class SettingsSwitchBindingImpl extends SettingsSwitchBinding {

    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    /**
     * Starts fully dirty so the first pass rebinds before invalidateAll() narrows the flags to 1.
     */
    public long dirtyFlags = -1L;

    static {
        // Five ids fill slots 1 to 5; slot 0 of the mapped array is the root.
        viewIdToIndex.put(2131363514, 1);
        viewIdToIndex.put(2131366061, 2);
        viewIdToIndex.put(2131365977, 3);
        viewIdToIndex.put(2131363660, 4);
        viewIdToIndex.put(2131362390, 5);
    }

    public SettingsSwitchBindingImpl(View root) {
        // Six slots hold the root plus the five mapped views; a smaller count would leave no room
        // for index 5.
        this(root, mapBindings(null, root, 6, null, viewIdToIndex));
    }

    // Views are looked up once and shared between the super call and the root tag reset.
    private SettingsSwitchBindingImpl(View root, Object[] bindings) {
        // Slot order differs from argument order: slot 5 is the switch, 1 the icon, 4 the thumb, 3
        // the label and 2 the value text.
        super(
                null,
                root,
                (SwitchCompat) bindings[5],
                (ShapeableImageView) bindings[1],
                (ShapeableImageView) bindings[4],
                (MaterialTextView) bindings[3],
                (AppCompatTextView) bindings[2]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Attaches before invalidateAll() so the rebind request finds this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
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
    public final boolean setVariable(int localFieldId, Object baseViewModel) {
        return true;
    }
}
