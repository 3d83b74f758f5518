package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.base.BaseViewModel;

/**
 * A card with fixed content. There are no observed fields (onFieldChange() returns false) and no variables
 * (setVariable() returns true without storing anything). The dirty bit only tracks that a bind is pending.
 */
public final class CardBinding2 extends CardBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Maps view ids to slots 1 to 4 of the bindings array.
        viewIds.put(2131363562, 1);
        viewIds.put(2131365685, 2);
        viewIds.put(2131365408, 3);
        viewIds.put(2131363421, 4);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Set by invalidateAll() and cleared by executeBindings(). hasPendingBindings() reports pending work only between the two.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int fieldId, Object notifier, int watcher) {
        return false;
    }

    public CardBinding2(Object obj, View view, MaterialCardView materialCardView, ShapeableImageView shapeableImageView, ShapeableImageView shapeableImageView2, MaterialTextView materialTextView, MaterialTextView materialTextView2) {
        super(obj, view, materialCardView, shapeableImageView, shapeableImageView2, materialTextView, materialTextView2);
    }
}
