/*
 * Holds a binding whose only data work is a spacing applied to leftIcon from a pixel-size
 * dimension; it has no variables and observes nothing. invalidateAll() sets bit 1 and requests a
 * rebind, and executeBindings() applies the spacing only when it took that bit from the flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseViewModel;
import adapters.ImageBinder;
import resources.ResourceResolver;

public final class IconLabelBinding extends IconTextBinding2 {
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * Starts at 0, so nothing is pending until invalidateAll() is called, and this class's
     * constructor does not call it.
     */
    public long mDirtyFlags;

    static {
        IconLabelBinding.VIEWS_WITH_IDS.put(2131365225, 2);
        IconLabelBinding.VIEWS_WITH_IDS.put(2131363668, 3);
    }

    public IconLabelBinding(final Object o, final View view, final AppCompatImageView imageView,
            final AppCompatImageView imageView2, final ConstraintLayout layout, final AppCompatTextView textView) {
        super(o, view, imageView, imageView2, layout, textView);
    }

    @Override
    protected final void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            // Reading and zeroing in one locked step keeps a concurrent invalidateAll() from being
            // cleared before it is seen.
            this.mDirtyFlags = 0L;
        }
        // Bit 1 is set only by invalidateAll(), so the spacing is applied on the first bind only.
        if ((mDirtyFlags & 0x1L) != 0x0L) {
            final AppCompatImageView leftIcon = this.leftIcon;
            ImageBinder.applySpacing(leftIcon, ResourceResolver.getDimensionPixelSize(leftIcon, 2131165608), null, null, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public final boolean setVariable(final int n, final Object model) {
        return true;
    }
}
