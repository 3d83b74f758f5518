package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.textview.MaterialTextView;

import app.base.BaseViewModel;

/**
 * Reward layout with no bound data. flRoot is kept as a field because it is the tagged root view
 * at index 0.
 */
public final class LottieRewardBinding extends LottieFlexBinding {
    public static final SparseIntArray viewIds;
    public final FrameLayout flRoot;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.ad_flLeftRug, 1);
        sparseIntArray.put(2131366061, 2);
        sparseIntArray.put(R.id.ad_tvDoubled, 3);
        sparseIntArray.put(R.id.ad_tvDoubuted, 4);
        sparseIntArray.put(R.id.ad_flexbox_layout, 5);
    }

    public LottieRewardBinding(View root) {
        this(root, mapBindings(null, root, 6, null, viewIds));
    }

    private LottieRewardBinding(View root, Object[] viewList) {
        super(null, root, (FlexboxLayout) viewList[5],
                (LottieAnimationView) viewList[1], (MaterialTextView) viewList[3],
                (MaterialTextView) viewList[4], (MaterialTextView) viewList[2]);
        // The array has 6 slots. Index 0 is the root and indices 1 to 5 map to views through
        // viewIds.
        // This is set to -1 before invalidateAll() narrows it to 0x1. Either value makes hasPendingBindings() report a pending
        // pass.
        this.dirtyFlags = -1L;
        this.flRoot = ((FrameLayout) viewList[0]);
        // The tag is cleared so the root is not treated as a tagged binding view later.
        this.flRoot.setTag(null);

        // y must run before invalidateAll(), which schedules the first pass through requestRebind().
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0; // Reset dirty flags
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }
}
