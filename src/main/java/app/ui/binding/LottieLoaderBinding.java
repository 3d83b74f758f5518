/*
 * Binds a loader layout with a LinearLayout root at index 0 and a LottieAnimationView at index 1,
 * found through viewsWithIds. Nothing is data-bound: invalidateAll() sets bit 1, executeBindings()
 * clears it and onFieldChange() always returns false. The binding therefore only tracks whether a
 * pass is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import app.base.BaseViewModel;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieLoaderBinding extends LottieBinding {
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;
    public LottieLoaderBinding(View view) {
        this(view, mapBindings(null, view, 2, (IncludedLayouts) null, viewsWithIds));
    }

    private LottieLoaderBinding(View view, Object[] objArr) {
        super(null, view, (LottieAnimationView) objArr[1]);
        // The -1 is overwritten by 1 when invalidateAll() runs at the end of this constructor,
        // which leaves exactly one pending pass.
        this.dirtyFlags = -1;
        ((LinearLayout) objArr[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
        if (this.dirtyFlags != 0) {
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
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object variable) {
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(2131364323, 1);
    }
}
