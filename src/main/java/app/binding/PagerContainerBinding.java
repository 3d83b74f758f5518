/*
 * Binding that finds its own views: the public constructor asks mapBindings for two slots, a
 * LinearLayout in slot 0 and the ViewPager2 in slot 1, and hands the pager to PagerBinding.
 * Construction ends with invalidateAll(), so a pass is scheduled at once, though executeBindings()
 * only clears the flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;


public final class PagerContainerBinding extends PagerBinding {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewIds;
    /**
     * Starts fully dirty, so hasPendingBindings() reports pending work until the first executeBindings() runs.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(2131366273, 1);
    }

    public PagerContainerBinding(View root) {
        // Example: the one id in sViewIds maps to slot 1, so bindings[1] is the pager and
        // bindings[0] is the LinearLayout; an array length of 2 covers both.
        this(root, mapBindings(null, root, 2, null, sViewIds));
    }

    private PagerContainerBinding(View root, Object[] bindings) {
        super(null, root, (ViewPager2) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Registers the root before invalidateAll() requests the initial pass.
        setRootTag(root);
        // The flags go from -1 to 0x1 here, and the first executeBindings() then drops them to 0.
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
