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
 * A layout with no variables. dirtyFlags starts at 0 here, so nothing is pending until p() sets
 * bit 1.
 */
public final class SearchBinding5 extends SearchBinding4
{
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
        super(o, view, appCompatEditText, shapeableImageView, linearLayout, linearLayout2, teviRecyclerView, teviSearchViewNew, dsAppBar);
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
    
    @Override
    public final void p() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.u();
    }
    
    /**
     * Nothing is observed, so no change notification is accepted.
     */
    @Override
    public final boolean s(final int n, final int n2, final Object o) {
        return false;
    }
    
    /**
     * Claims every variable id as handled without storing it.
     */
    @Override
    public final boolean z(final int n, final Object observableValue) {
        return true;
    }
}
