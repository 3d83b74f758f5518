package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.base.BaseViewModel;

/**
 * A card with fixed content. There are no observed fields (s() returns false) and no variables
 * (z() returns true without storing anything). The dirty bit only tracks that a bind is pending.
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
    public final boolean z(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void h() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean n() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void p() {
        synchronized (this) {
            // Set by p() and cleared by h(). n() reports pending work only between the two.
            this.dirtyFlags = 1L;
        }
        u();
    }

    @Override
    public final boolean s(int fieldId, int watcher, Object notifier) {
        return false;
    }

    public CardBinding2(Object obj, View view, MaterialCardView materialCardView, ShapeableImageView shapeableImageView, ShapeableImageView shapeableImageView2, MaterialTextView materialTextView, MaterialTextView materialTextView2) {
        super(obj, view, materialCardView, shapeableImageView, shapeableImageView2, materialTextView, materialTextView2);
    }
}
