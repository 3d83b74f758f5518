/*
 * Binding for a form screen whose only bind work is a margin on nameInput, a view held by
 * EditFormBinding11. invalidateAll sets the single bit 1 and requests a rebind; the next
 * executeBindings reads and clears the flags, then applies a margin sized from a dimension
 * resource. The view-id table is built in a static block and also published as viewsWithIds.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.base.BaseViewModel;
import adapters.BindingAdapters;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.toolbar.TeviToolbarBack;

public final class FormScreenBinding5 extends EditFormBinding11 {

    /**
     * Maps layout ids to slots 2 to 11; this class's constructor does not read it.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Has no initializer and is not set by this class's constructor, so it holds Java's default 0
     * until invalidateAll runs, unless the superclass constructor sets it.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131365174, 2);
        sViewsWithIds.put(2131363601, 3);
        sViewsWithIds.put(2131365540, 4);
        sViewsWithIds.put(2131365406, 5);
        sViewsWithIds.put(2131365470, 6);
        sViewsWithIds.put(2131363770, 7);
        sViewsWithIds.put(2131362935, 8);
        sViewsWithIds.put(2131365469, 9);
        sViewsWithIds.put(2131362221, 10);
        sViewsWithIds.put(2131362168, 11);
    }

    /**
     * Only the initial bit is ever set, so the margin is applied once per invalidateAll() call.
     */
    @Override
    protected final void executeBindings() {
        long l;
        // Copying and clearing under the lock means an invalidateAll call made while the margin is
        // applied sets a fresh bit for the next pass instead of being wiped.
        synchronized (this) {
            l = dirtyFlags;
            dirtyFlags = 0;
        }
        if ((1L & l) != 0) {

            // getDimension gives the size in pixels as a float, scaled for the device density. It
            // is passed as the first margin argument, and the other four arguments are null.
            BindingAdapters.setMargins(this.nameInput, this.nameInput.getResources().getDimension(2131165607), null, null, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int communicationLatchCreator, Object dependBindingListener,
                           int objectId) {

        // Returns false for all inputs; no observable field is tracked.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId,
                           Object baseViewModel) {
        // Returns true for any variable id and keeps no value.
        return true;
    }

    /**
     * Passes all views straight to the superclass and does not call invalidateAll(), so the margin waits until
     * invalidateAll() is invoked elsewhere.
     */
    public FormScreenBinding5(Object mbindingcomponent,
                              View viewroot,
                              MaterialButton materialbuttonprimarybutton,
                              MaterialButton materialbuttonsecondarybutton,
                              TextInputEditText textinputedittextemaileditText,
                              AppCompatEditText appcompatedittextnameeditText,
                              TeviToolbarBack teviToolbarBack, MaterialTextView titleText,
                              MaterialTextView subtitleText) {
        super(mbindingcomponent,viewroot,materialbuttonprimarybutton,materialbuttonsecondarybutton,
                textinputedittextemaileditText,appcompatedittextnameeditText,teviToolbarBack,titleText,
                subtitleText);
    }

    /** The name the mapper reads this table by. */
    public static final android.util.SparseIntArray viewsWithIds = sViewsWithIds;
}
