/*
 * Concrete binding for a layout of two buttons, two image views, a row and four text views held by
 * ActionButtonsBinding6, with no variables to bind. It forwards every view to the superclass
 * unchanged. It keeps one dirty bit so a requested pass can be reported and then cleared.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;

import app.base.BaseViewModel;

public final class ProfileEditBinding4 extends ActionButtonsBinding6 {

    public static final SparseIntArray viewsWithIds;

    /**
     * The constructor does not set it, so it stays 0 until invalidateAll() sets 0x1.
     */
    public long dirtyFlags;

    public ProfileEditBinding4(Object _bindingComponent, View _root, TeviButton positiveButton, TeviButton negativeButton, ConstraintLayout rootLayout, ShapeableImageView closeButton, ShapeableImageView saveButton, LinearLayout statsRow, MaterialTextView title, MaterialTextView subtitle, MaterialTextView description, MaterialTextView info) {
        // Arguments go to the superclass in the order received; this class stores none of them
        // itself.
        super(_bindingComponent, _root, positiveButton, negativeButton, rootLayout, closeButton, saveButton, statsRow, title, subtitle, description, info);
    }

    @Override
    public boolean setVariable(int variableId, Object viewModel) {
        // Returns true for any id without keeping the value, so no rebind follows.
        return true;
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int methodExpectations) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound from data; this only marks the pass done.
            this.dirtyFlags = 0;
        }
    }

    static {
        // View ids mapped to their slot in the bound views array
        viewsWithIds = new SparseIntArray();
        // Ten ids take slots 1 to 10. An id listed twice would keep only the later slot, since
        // SparseIntArray.put replaces the value for an existing key.
        viewsWithIds.put(2131364217, 1);
        viewsWithIds.put(2131365422, 2);
        viewsWithIds.put(2131362743, 3);
        viewsWithIds.put(2131363335, 4);
        viewsWithIds.put(2131362375, 5);
        viewsWithIds.put(2131366061, 6);
        viewsWithIds.put(2131365393, 7);
        viewsWithIds.put(2131362106, 8);
        viewsWithIds.put(2131365542, 9);
        viewsWithIds.put(2131363419, 10);
    }
}
