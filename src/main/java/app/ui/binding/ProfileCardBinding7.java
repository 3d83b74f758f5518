/*
 * Concrete binding that passes a frame layout, a button, two images and four text views straight
 * to ProfileStatsBinding and adds no binding logic. The dirty flags only record a pending rebind:
 * invalidateAll sets bit 1 and requests one, executeBindings clears the flags, and no variable or
 * field change is ever read.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;

import app.base.BaseViewModel;

public final class ProfileCardBinding7 extends ProfileStatsBinding {
    /**
     * Nine keyed slots, 1 to 9; no constructor here passes this table to mapBindings.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIndexes.put(2131363537, 1);
        viewIndexes.put(2131366061, 2);
        viewIndexes.put(2131363419, 3);
        viewIndexes.put(2131365393, 4);
        viewIndexes.put(2131362802, 5);
        viewIndexes.put(2131365897, 6);
        viewIndexes.put(2131362129, 7);
        viewIndexes.put(2131365283, 8);
        viewIndexes.put(2131362341, 9);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * dirtyFlags starts at 0, so hasPendingBindings stays false until invalidateAll is called.
     */
    public ProfileCardBinding7(Object obj, View view, FrameLayout frameLayout, TeviButton teviButton, ShapeableImageView shapeableImageView, ShapeableImageView shapeableImageView2, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3, MaterialTextView materialTextView4) {
        super(obj, view, frameLayout, teviButton, shapeableImageView, shapeableImageView2, materialTextView, materialTextView2, materialTextView3, materialTextView4);
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing the value.
        return true;
    }
}
