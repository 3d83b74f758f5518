/*
 * Holds a binding whose only state is a dirty flag. invalidateAll raises the flag and asks for a
 * rebind, executeBindings lowers it again without updating any view, and the views passed to the
 * constructor go straight to the superclass constructor.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.drasavio.ds.components.DsAppBar;

import app.base.BaseViewModel;

public final class EditTextFormBinding2 extends SearchAppBarBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Zero means up to date. invalidateAll sets it to 1 and executeBindings resets it to 0, so
     * hasPendingBindings is true only between those two calls.
     */
    public long dirtyFlags;

    static {
        sViewsWithIds.put(2131365174, 1);
        sViewsWithIds.put(2131362320, 2);
        sViewsWithIds.put(2131364092, 3);
        sViewsWithIds.put(2131363606, 4);
        sViewsWithIds.put(2131365595, 5);
        sViewsWithIds.put(2131363771, 6);
        sViewsWithIds.put(2131362955, 7);
        sViewsWithIds.put(2131362279, 8);
        sViewsWithIds.put(2131364454, 9);
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag under the lock is all a rebind pass does here.
        synchronized (this) {
            dirtyFlags = 0L;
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
            dirtyFlags = 1;
        }
        // The flag is set before requestRebind, so the scheduled pass and any hasPendingBindings
        // call made before it both see a non-zero value.
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        // Returning false means a field change never marks this binding dirty or requests a
        // rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object baseViewModel) {
        // Returns true for every variable id without storing the value.
        return true;
    }

    public EditTextFormBinding2(Object obj, View view, MaterialButton materialButton, View view2, ConstraintLayout constraintLayout, AppCompatEditText appCompatEditText, LinearLayout linearLayout, DsAppBar dsAppBar) {
        super(obj, view, materialButton, view2, constraintLayout, appCompatEditText, linearLayout, dsAppBar);
    }
}
