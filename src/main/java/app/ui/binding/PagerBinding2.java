package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;


/**
 * A pager layout with no variables: p() sets one bit, and h() only clears it.
 */
public final class PagerBinding2 extends ViewPagerBinding2
{
    public static final SparseIntArray viewIdIndexMap;
    
    static {
        (viewIdIndexMap = new SparseIntArray()).put(2131366274, 1);
        PagerBinding2.viewIdIndexMap.put(2131363419, 2);
        PagerBinding2.viewIdIndexMap.put(2131365751, 3);
    }
    
    public long dirtyFlags;
    
    public PagerBinding2(final Object o, final View view, final ShapeableImageView shapeableImageView, final MaterialTextView materialTextView, final ViewPager2 viewPager2) {
        super(o, view, shapeableImageView, materialTextView, viewPager2);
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
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    /**
     * Sets the single initial bit and requests a rebind; u() does the scheduling.
     */
    @Override
    public final void p() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        u();
    }
    
    /**
     * No observable fields, so no change is ever accepted.
     */
    @Override
    public final boolean s(final int n, final int n2, final Object o) {
        return false;
    }
    
    /**
     * Accepts any variable id and returns true without using the value.
     */
    @Override
    public final boolean z(final int n, final Object observableValue) {
        return true;
    }
}
