/*
 * Binding for an avatar row made of an image, a badge strip and a text view, with no data bound to
 * them; it keeps only a dirty-flag word so the framework's rebind cycle can run.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.R;

import app.base.BaseViewModel;

public final class AvatarTextBinding6 extends AvatarRowBinding3 {

    /**
     * Bit set of pending work, guarded by this object's lock; zero means nothing is waiting to be
     * rebound.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view depends on a variable, so a rebind only marks the binding clean.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this binding uses; once set, hasPendingBindings returns true
            // until the next executeBindings.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int autoField, final Object observable, final int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        return true;
    }

    public final static SparseIntArray viewIndices;
    public AvatarTextBinding6(Object container, final View rootView, final ShapeableImageView actionButton, final LinearLayout badge, final MaterialTextView cardView) {
        super(container, rootView, actionButton, badge, cardView);
    }

    static {
        // Maps two layout view ids to slots 1 and 2 of the binding array.
        viewIndices = new SparseIntArray();
        viewIndices.put(R.id.image_container, 1);
        viewIndices.put(R.id.page_decor_view, 2);
    }
}
