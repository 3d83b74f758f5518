package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.n_2;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;
import com.drasavio.ds.components.DsAppBar;

/**
 * The binding the mapper builds for dialog_fragment_feed_post_collection_picker. It binds no variables, so its dirty flag only records
 * a pending first bind.
 */
public final class AppBarListBinding5 extends n_2 {
    /** Views found by id; this layout's views are found by their binding tags. */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final DsAppBar appBar;
    public final TeviButton button;
    public final TeviButtonSolidMain solidMainButton;
    public final TeviRecyclerView recyclerView;
    public long mDirtyFlags;

    public AppBarListBinding5(Object bindingComponent, View root, DsAppBar appBar, TeviButton button, TeviButtonSolidMain solidMainButton, TeviRecyclerView recyclerView) {
        super(0, root, bindingComponent);
        this.appBar = appBar;
        this.button = button;
        this.solidMainButton = solidMainButton;
        this.recyclerView = recyclerView;
    }

    @Override
    public void h() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean n() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void p() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        u();
    }

    @Override
    public boolean s(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public boolean z(int variableId, Object value) {
        return true;
    }
}
