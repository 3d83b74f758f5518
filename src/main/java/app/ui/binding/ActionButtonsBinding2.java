/*
 * Data binding for a layout with two buttons, an icon and two text views, with no variables or
 * expressions to evaluate. A single dirty flag is the only state. invalidateAll sets it and asks
 * for a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import app.base.BaseViewModel;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;

public final class ActionButtonsBinding2 extends ActionButtonsBinding {
    /**
     * 1 after invalidateAll and 0 after executeBindings. It is read and written only under the
     * instance lock.
     */
    public long localFieldId;

    public ActionButtonsBinding2(Object _bindingComponent, View root, TeviButton primaryButton, TeviButton secondaryButton, ShapeableImageView icon, MaterialTextView titleText, MaterialTextView subtitleText) {
        super(_bindingComponent, root, primaryButton, secondaryButton, icon, titleText, subtitleText);
    }

    /**
     * Keys are view ids and values are slot indexes into the binding's view array, 1 to 5 here.
     * The same table is published below as sViewsWithIds.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    static {
        viewIdIndex.put(2131363318, 1);
        viewIdIndex.put(2131365705, 2);
        viewIdIndex.put(2131365940, 3);
        viewIdIndex.put(2131362184, 4);
        viewIdIndex.put(2131362104, 5);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass only marks the binding clean.
            localFieldId = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return localFieldId != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            localFieldId = 1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localId, Object object, int fieldId) {
        // No observables are registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Returns true for any id without storing the value, so every variable counts as accepted.
        return true;
    }

    /** The name the mapper reads this table by. */
    public static final android.util.SparseIntArray sViewsWithIds = viewIdIndex;
}
