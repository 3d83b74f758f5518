/*
 * Holds a video feed layout's button, two frame layouts, a linear layout, a plain view, a video
 * list, a second list and a refresh layout. The caller hands all of them in, and VideoFeedBinding5
 * stores them. dirtyFlags is 0 after construction; invalidateAll() sets it to 1 and requests a
 * pass, and executeBindings() sets it back to 0. hasPendingBindings() reads that flag under the
 * same lock. setVariable() returns true for every id, and onFieldChange() returns false for every
 * field.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.drasavio.android.ui.home.feed.video.TeviVideoRecyclerView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;


/**
 * A layout with no variables; apart from the initial bit, which executeBindings() only clears, no state is
 * tracked.
 */
public final class VideoFeedBinding6 extends VideoFeedBinding5
{
    /**
     * Maps seven view ids to slots 1 to 7.
     */
    public static final SparseIntArray viewIdIndexMap;
    
    static {
        (viewIdIndexMap = new SparseIntArray()).put(2131363139, 1);
        VideoFeedBinding6.viewIdIndexMap.put(2131364091, 2);
        VideoFeedBinding6.viewIdIndexMap.put(2131362214, 3);
        VideoFeedBinding6.viewIdIndexMap.put(2131364700, 4);
        VideoFeedBinding6.viewIdIndexMap.put(2131363166, 5);
        VideoFeedBinding6.viewIdIndexMap.put(2131364625, 6);
        VideoFeedBinding6.viewIdIndexMap.put(2131364517, 7);
    }
    
    /**
     * Holds only 0 or 1 in this class.
     */
    public long dirtyFlags;
    
    public VideoFeedBinding6(final Object o, final View view, final TeviButton teviButton, final FrameLayout frameLayout, final FrameLayout frameLayout2, final LinearLayout linearLayout, final View view2, final TeviVideoRecyclerView teviVideoRecyclerView, final TeviRecyclerView teviRecyclerView, final SwipeRefreshLayout swipeRefreshLayout) {
        // The arguments are passed on unchanged and in the same order.
        super(o, view, teviButton, frameLayout, frameLayout2, linearLayout, view2, teviVideoRecyclerView, teviRecyclerView, swipeRefreshLayout);
    }
    
    @Override
    protected final void executeBindings() {
        // Clearing the flag under the lock keeps it consistent with hasPendingBindings() and
        // invalidateAll().
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts as pending.
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    /**
     * Marks the initial pass and requests a rebind through requestRebind().
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    protected final boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observables are registered, so every change is declined.
        return false;
    }
    
    @Override
    public final boolean setVariable(final int n, final Object observableValue) {
        // Accepts any id and keeps nothing.
        return true;
    }
}
