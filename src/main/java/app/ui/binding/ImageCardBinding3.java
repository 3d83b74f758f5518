/*
 * Binds a card layout whose constructor hands two constraint layouts, two images and two text
 * views to CardBinding3. The only bound behaviour is the spacing set on badge. The dirty flags are
 * taken and cleared under the instance lock. Because of that, a second executeBindings() with no
 * invalidateAll() in between sees 0 and applies nothing.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseViewModel;
import adapters.BindingAdapters;
import resources.ResourceUtils;

/**
 * Holds one dirty bit, set by invalidateAll(). When that bit is set, executeBindings() applies the start and end spacing to
 * the badge icon.
 */
public final class ImageCardBinding3 extends CardBinding3 {
    /**
     * The slot numbers start at 2, so slots 0 and 1 are absent from this table.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * It has no initializer, and the constructor does not call invalidateAll(), so no spacing is
     * applied until invalidateAll() sets bit 1.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131363451, 2);
        sViewsWithIds.put(2131363419, 3);
        sViewsWithIds.put(2131363487, 4);
        sViewsWithIds.put(2131365393, 5);
        sViewsWithIds.put(2131362331, 6);
        sViewsWithIds.put(2131365292, 7);
        sViewsWithIds.put(2131365308, 8);
    }

    public ImageCardBinding3(Object obj, View view, ConstraintLayout linearLayout, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, ConstraintLayout linearLayout2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(obj, view, linearLayout, appCompatImageView, appCompatImageView2, linearLayout2, appCompatTextView, appCompatTextView2);
    }

    @Override
    protected final void executeBindings() {
        long j;
        // Copying and zeroing the flags under the lock means an invalidateAll() that arrives
        // during the bind leaves a fresh bit for the next pass.
        synchronized (this) {
            j = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Example: invalidateAll() sets 1, then j = 1 and 1 & 1 = 1, so the spacing runs. With j =
        // 0 it is skipped.
        if ((1 & j) != 0) {
            AppCompatImageView appCompatImageView = this.badge;
            // Both dimension arguments read the same resource, so the two spacing values are
            // equal. The other three arguments are null.
            BindingAdapters.setSpacing(appCompatImageView, null, ResourceUtils.getDimensionPx(appCompatImageView, 2131165563), ResourceUtils.getDimensionPx(this.badge, 2131165563), null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }

            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int i, Object object, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object adapter) {
        return true;
    }
}
