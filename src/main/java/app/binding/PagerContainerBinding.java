package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;


/**
 * Binds a pager inside a linear root. There are no variables, so every pass only clears the flags.
 */
public final class PagerContainerBinding extends PagerBinding {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewIds;
    /**
     * Starts fully dirty, so n() reports pending work until the first h() runs.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(2131366273, 1);
    }

    public PagerContainerBinding(View root) {
        // Slot 0 is the root and slot 1 is the pager, mapped through sViewIds.
        this(root, androidx.databinding.n_2.r(root, 2, null, sViewIds));
    }

    private PagerContainerBinding(View root, Object[] bindings) {
        super(null, root, (ViewPager2) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Registers the root before p() requests the initial pass.
        y(root);
        p();
    }

    @Override
    public final void h() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean n() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void p() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        u();
    }

    @Override
    public final boolean s(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean z(int variableId, Object variable) {
        return true;
    }
}
