/*
 * Binds a card that has no variables. dirtyFlags only tracks whether a rebind is pending:
 * invalidateAll() raises it and schedules the rebind, and executeBindings() clears it without
 * setting anything on the views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.base.BaseViewModel;

public final class MediaCardBinding extends AbstractCardBinding {
    /**
     * Maps four keys to slots 1 to 4. The constructor takes its views directly and passes them to
     * the superclass without reading this table.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Zero until invalidateAll() runs. The constructor never calls it, so a new instance reports
     * nothing pending.
     */
    public long dirtyFlags;

    static {
        viewsWithIds.put(2131363487, 1);
        viewsWithIds.put(2131366061, 2);
        viewsWithIds.put(2131365393, 3);
        viewsWithIds.put(2131363379, 4);
    }

    public MediaCardBinding(Object parentObj, View rootView, ConstraintLayout cardView, ShapeableImageView imageView, ShapeableImageView answerImage, MaterialTextView answerQuestionText, MaterialTextView questionText) {
        super(parentObj, rootView, cardView, imageView, answerImage, answerQuestionText, questionText);
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flag under the same lock the writers use, so the 64-bit value is seen whole
        // and current.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A single bit marks a pending rebind, and requestRebind() schedules it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object baseViewModel) {
        return true;
    }
}
