/*
 * Binds the estimated-revenue screen: mapBindings fills a three-slot array from the root and two
 * id-mapped views, and the private constructor casts the toolbar and the action button out of
 * slots 1 and 2.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;


import app.ui.binding.PlainLayoutBinding;

import com.drasavio.android.R;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.toolbar.TeviToolbarBack;

/** Binding of layout fragment_overview_ppp_estimated_revenue, which binds no variable or expression. */
public final class FragmentOverviewPppEstimatedRevenueBinding extends PlainLayoutBinding {
    /**
     * Two entries, so slots 1 and 2; slot 0 holds the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.btn_action, 2);
    }
    public final TeviToolbarBack toolbar;
    public final TeviButton btnAction;

    public FragmentOverviewPppEstimatedRevenueBinding(View view) {
        // Three slots: the root at 0, the toolbar and the action button by id.
        this(view, mapBindings(null, view, 3, null, sViewsWithIds));
    }

    private FragmentOverviewPppEstimatedRevenueBinding(View view, Object[] bindings) {
        super(0, view, null);
        this.toolbar = (TeviToolbarBack) bindings[1];
        this.btnAction = (TeviButton) bindings[2];
        // All bits start set, and the root tag and invalidateAll follow only once both fields are
        // assigned.
        this.mDirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
