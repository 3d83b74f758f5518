/*
 * Binds an input form layout that has no variables, so the binding cycle only tracks whether a
 * rebind is pending and never updates a view. The public constructor collects seven views, passes
 * the button, edit text and app bar to SaveFormBinding, and clears the root layout's tag. The flag
 * methods share mDirtyFlags under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseViewModel;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.ds.components.DsAppBar;

public final class VotingInputBinding
extends SaveFormBinding {
    /**
     * Maps six view ids to slots 1 through 6; slot 0 is read as the root ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray;
        sViewsWithIds = sparseIntArray = new SparseIntArray();
        sparseIntArray.put(2131365174, 1);
        sparseIntArray.put(2131363355, 2);
        sparseIntArray.put(2131366061, 3);
        sparseIntArray.put(2131365393, 4);
        sparseIntArray.put(2131362930, 5);
        sparseIntArray.put(2131362306, 6);
    }

    public VotingInputBinding(View view) {
        this(view, mapBindings(null, view, 7, null, sViewsWithIds));
    }

    private VotingInputBinding(View view, Object[] objectArray) {
        // Slots 6, 5 and 1 become the button, the edit text and the app bar. A layout whose views
        // differ in type at these slots fails with ClassCastException.
        super(null, view, (TeviButtonSolidMain)objectArray[6], (AppCompatEditText)objectArray[5], (DsAppBar)objectArray[1]);
        ShapeableImageView shapeableImageView = (ShapeableImageView)objectArray[2];
        MaterialTextView materialTextView = (MaterialTextView)objectArray[4];
        MaterialTextView materialTextView2 = (MaterialTextView)objectArray[3];
        ((ConstraintLayout)objectArray[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all the bind does, since no variable or observed field feeds a
            // view.
            this.mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing it.
        return true;
    }
}
