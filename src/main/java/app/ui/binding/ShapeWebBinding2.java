/*
 * Concrete binding for a layout with a constraint layout, a shapeable image and a WebView, all
 * passed to the superclass by the constructor. There are no binding expressions, so dirtyFlags
 * only moves between 1, set by invalidateAll, and 0, set by executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import app.base.BaseViewModel;

public final class ShapeWebBinding2 extends WebContentBinding {

    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131363419, 1);
        VIEW_IDS.put(2131363665, 2);
        VIEW_IDS.put(2131366007, 3);
        VIEW_IDS.put(2131362702, 4);
        VIEW_IDS.put(2131365199, 5);
        VIEW_IDS.put(2131365393, 6);
    }

    /**
     * dirtyFlags starts at 0 and invalidateAll is not called here, so hasPendingBindings stays
     * false until the binding is invalidated.
     */
    public ShapeWebBinding2(final Object o, final View view, final ConstraintLayout constraintLayout, final ShapeableImageView shapeableImageView, final WebView webView) {
        super(o, view, constraintLayout, shapeableImageView, webView);
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            // A pass has nothing to set, so it only clears the flags under the shared lock.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        return true;
    }
}
