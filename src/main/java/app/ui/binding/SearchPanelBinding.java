/*
 * Builds the binding from a root view: mapBindings() fills nine slots, five are passed to
 * SearchListBinding10, the root LinearLayout's tag is cleared and a first rebind is requested. One
 * executeBindings() pass then clears the flag. Later passes only have work when invalidateAll() is
 * called again.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.R;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.commoncomponents.divider.TeviDivider;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;
import com.drasavio.ds.components.DsAppBar;


/**
 * Binding with no bound variables: every dirty bit is cleared in executeBindings() without touching any view, so
 * the views are only looked up once at construction.
 */
public final class SearchPanelBinding extends SearchListBinding10 {

    /**
     * Ids map to slots 1 to 8; slot 0 is read as the root LinearLayout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.searchField, 1);
        viewIdMap.put(R.id.searchItemView, 2);
        viewIdMap.put(R.id.title, 3);
        viewIdMap.put(R.id.cpv_actionBar, 4);
        viewIdMap.put(R.id.content, 5);
        viewIdMap.put(R.id.menuBack, 6);
        viewIdMap.put(R.id.containerView, 7);
        viewIdMap.put(R.id.btnNext, 8);
    }

    /**
     * The -1 initializer runs once the superclass constructor returns, and the constructor's
     * invalidateAll() call then replaces it with 1.
     */
    public long mDirtyFlags = -1;

    public SearchPanelBinding(View rootView) {
        this(rootView, mapBindings(null, rootView, 9, null, viewIdMap));
    }

    private SearchPanelBinding(final View rootView, final Object[] objArgs) {
        super(null, rootView, (TeviButtonSolidMain) objArgs[8], (AppCompatEditText) objArgs[4],
                (TeviRecyclerView) objArgs[6], (DsAppBar) objArgs[1], (MaterialTextView) objArgs[3]);
        final TeviDivider teviDivider = (TeviDivider) objArgs[7];
        final MaterialTextView materialTextView = (MaterialTextView) objArgs[2];
        final MaterialTextView materialTextView2 = (MaterialTextView) objArgs[5];
        ((LinearLayout) objArgs[0]).setTag(null);
        // Runs before invalidateAll() so the root view is attached before the first rebind is requested.
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public boolean setVariable(final int id, final Object obj) {
        // Returns true for any ID and keeps nothing.
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so the flag is always either 1 or 0.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int index, final Object o, final int sourceId) {
        // Always returns false, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

}
