/*
 * Subclass of ImageDetailBinding that forwards its eight constructor arguments unchanged to the
 * superclass and only tracks a dirty-flag word. invalidateAll sets that word to 1 and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import app.R;
import app.base.BaseViewModel;

public final class TicketFragmentBinding extends ImageDetailBinding {

    /**
     * Maps six layout ids, from action_bar to layout_footer, to slot indices 1 through 6.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Not set by the constructor, so it starts at 0 and hasPendingBindings returns false until
     * invalidateAll runs.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.action_bar, 1);
        sparseIntArray.put(R.id.btn_back, 2);
        sparseIntArray.put(R.id.main, 3);
        sparseIntArray.put(R.id.banner_image, 4);
        sparseIntArray.put(R.id.custom_view, 5);
        sparseIntArray.put(R.id.layout_footer, 6);
    }

    public TicketFragmentBinding(Object obj, View view, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, View view2, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView, MaterialTextView materialTextView) {
        super(obj, view, appCompatImageView, appCompatImageView2, view2, constraintLayout, appCompatTextView, materialTextView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            try {
                if (dirtyFlags != 0) {
                    return true;
                }
                return false;
            } catch (Throwable th2) {
                throw th2;
            }
        }
    }

    /**
     * Sets dirty bit 1, replacing any other bits, before calling requestRebind().
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object baseViewModel) {
        // Every variable id is accepted and the value is ignored; no variables are stored.
        return true;
    }

    @Override
    protected final void executeBindings() {
        // No expressions to evaluate, so a pass only clears the flags.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
