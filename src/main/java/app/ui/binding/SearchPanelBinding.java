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
 * Binding with no bound variables: every dirty bit is cleared in h() without touching any view, so
 * the views are only looked up once at construction.
 */
public final class SearchPanelBinding extends SearchListBinding10 {

    /**
     * Maps layout view IDs to slots in the objArgs array built by the constructor; the slot
     * numbers must match the casts there.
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

    public long mDirtyFlags = -1;

    public SearchPanelBinding(View rootView) {
        // Nine slots: slot 0 is the root and slots 1 to 8 come from viewIdMap.
        this(rootView, androidx.databinding.n_2.r(rootView, 9, null, viewIdMap));
    }

    private SearchPanelBinding(final View rootView, final Object[] objArgs) {
        super(null, rootView, (TeviButtonSolidMain) objArgs[8], (AppCompatEditText) objArgs[4],
                (TeviRecyclerView) objArgs[6], (DsAppBar) objArgs[1], (MaterialTextView) objArgs[3]);
        final TeviDivider teviDivider = (TeviDivider) objArgs[7];
        final MaterialTextView materialTextView = (MaterialTextView) objArgs[2];
        final MaterialTextView materialTextView2 = (MaterialTextView) objArgs[5];
        ((LinearLayout) objArgs[0]).setTag(null);
        // Runs before p() so the root view is attached before the first rebind is requested.
        y(rootView);
        p();
    }

    @Override
    public boolean z(final int id, final Object obj) {
        // Accepts every variable ID without storing anything, since this layout has no variables.
        return true;
    }

    @Override
    public boolean n() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void p() {
        synchronized (this) {
            // A single bit marks "everything dirty"; it is the only bit this binding ever uses.
            this.mDirtyFlags = 1L;
        }
        this.u();
    }

    @Override
    public boolean s(final int index, final int sourceId, final Object o) {
        return false;
    }

    @Override
    public void h() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

}
