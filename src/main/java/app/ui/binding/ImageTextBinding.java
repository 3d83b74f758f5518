/*
 * Binds an image card with a check background, a check icon and a title, all passed into the
 * constructor. There are no variables, so a single flag set by invalidateAll and cleared by
 * executeBindings is the only state.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseViewModel;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class ImageTextBinding extends ImageCardBinding {

    /**
     * No initializer, so it starts at 0 and is not pending until invalidateAll sets 1.
     */
    public long timerHandler;

    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    static {
        // Id-mapped views take slots 1 to 3; the table is also published as sViewsWithIds.
        viewIdIndex.put(2131363419, 1);
        viewIdIndex.put(2131366061, 2);
        viewIdIndex.put(2131363389, 3);
    }

    public ImageTextBinding(Object _bindingComponent, View root, ConstraintLayout content, ShapeableImageView checkBackground, ShapeableImageView checkIcon, MaterialTextView titleText) {
        super(_bindingComponent, root, content, checkBackground, checkIcon, titleText);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No expressions, so a pass only clears the flag.
            timerHandler = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return timerHandler != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            timerHandler = 1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localId, Object object, int fieldId) {
        // Nothing is observed, so no field change dirties the binding.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Every id is reported as handled without storing the value.
        return true;
    }

    /** The name the mapper reads this table by. */
    public static final android.util.SparseIntArray sViewsWithIds = viewIdIndex;
}
