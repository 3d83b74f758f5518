/*
 * Holds a search layout's edit text, image, two linear layouts, list, search view and app bar, all
 * handed in by the caller and passed to SearchBinding4. The only state is whether a pass is
 * pending. invalidateAll() sets that flag, the next executeBindings() clears it, and
 * hasPendingBindings() reads it, each under the instance lock. setVariable() accepts every id, and
 * onFieldChange() declines every change.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.imageview.ShapeableImageView;
import com.drasavio.commoncomponents.input.TeviSearchViewNew;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;
import com.drasavio.ds.components.DsAppBar;


/**
 * A layout with no variables. dirtyFlags starts at 0 here, so nothing is pending until invalidateAll() sets
 * bit 1.
 */
public final class SearchBinding5 extends SearchBinding4
{
    /**
     * Maps seven view ids to slots 1 to 7.
     */
    public static final SparseIntArray viewIdIndexMap;
    
    static {
        (viewIdIndexMap = new SparseIntArray()).put(2131365174, 1);
        SearchBinding5.viewIdIndexMap.put(2131364748, 2);
        SearchBinding5.viewIdIndexMap.put(2131364113, 3);
        SearchBinding5.viewIdIndexMap.put(2131364701, 4);
        SearchBinding5.viewIdIndexMap.put(2131364145, 5);
        SearchBinding5.viewIdIndexMap.put(2131362956, 6);
        SearchBinding5.viewIdIndexMap.put(2131363673, 7);
    }
    
    public long dirtyFlags;
    
    public SearchBinding5(final Object o, final View view, final AppCompatEditText appCompatEditText, final ShapeableImageView shapeableImageView, final LinearLayout linearLayout, final LinearLayout linearLayout2, final TeviRecyclerView teviRecyclerView, final TeviSearchViewNew teviSearchViewNew, final DsAppBar dsAppBar) {
        // The arguments are passed on in the same order they were received.
        super(o, view, appCompatEditText, shapeableImageView, linearLayout, linearLayout2, teviRecyclerView, teviSearchViewNew, dsAppBar);
    }
    
    @Override
    protected final void executeBindings() {
        // Shares the instance lock with invalidateAll(), so a set that races with this clear lands
        // wholly before it or wholly after it.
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
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // requestRebind() runs outside the lock, once the flag is set.
        this.requestRebind();
    }
    
    @Override
    protected final boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observables are registered, so every change is declined.
        return false;
    }
    
    @Override
    public final boolean setVariable(final int n, final Object observableValue) {
        // Returns true for any id and stores nothing.
        return true;
    }
}
