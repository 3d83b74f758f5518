/*
 * Holds a pager layout's image, text and ViewPager2, all of which the caller hands in and
 * ViewPagerBinding2 stores. The constructor does no lookup and does not call invalidateAll(), so
 * hasPendingBindings() stays false until a caller does. setVariable() returns true for every id,
 * and onFieldChange() declines every change.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;


/**
 * A pager layout with no variables: invalidateAll() sets one bit, and executeBindings() only clears it.
 */
public final class PagerBinding2 extends ViewPagerBinding2
{
    /**
     * Maps three view ids to slots 1 to 3.
     */
    public static final SparseIntArray viewIdIndexMap;
    
    static {
        (viewIdIndexMap = new SparseIntArray()).put(2131366274, 1);
        PagerBinding2.viewIdIndexMap.put(2131363419, 2);
        PagerBinding2.viewIdIndexMap.put(2131365751, 3);
    }
    
    /**
     * Zero after construction; invalidateAll() sets it to 1.
     */
    public long dirtyFlags;
    
    public PagerBinding2(final Object o, final View view, final ShapeableImageView shapeableImageView, final MaterialTextView materialTextView, final ViewPager2 viewPager2) {
        super(o, view, shapeableImageView, materialTextView, viewPager2);
    }
    
    @Override
    protected final void executeBindings() {
        // There are no views to update, so the pass only ends the pending state.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    /**
     * Sets the single initial bit and requests a rebind; requestRebind() does the scheduling.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
    
    @Override
    protected final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    @Override
    public final boolean setVariable(final int n, final Object observableValue) {
        // Accepts any id and keeps nothing.
        return true;
    }
}
