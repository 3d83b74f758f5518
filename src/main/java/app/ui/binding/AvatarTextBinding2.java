/*
 * Holds a binding with no data expressions, so its dirty flag only records whether a rebind is
 * pending and executeBindings() writes nothing to any view. Every view reference comes through the
 * superclass constructor, and the static table pairs five view ids with slot indices 1 to 5.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.base.BaseViewModel;

public final class AvatarTextBinding2 extends ImageTextBinding4 {
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * Starts at 0; invalidateAll() sets it to 1 so that hasPendingBindings() reports pending work until executeBindings() runs.
     */
    public long mDirtyFlags;

    static {
        AvatarTextBinding2.VIEWS_WITH_IDS.put(2131363318, 1);
        AvatarTextBinding2.VIEWS_WITH_IDS.put(2131365705, 2);
        AvatarTextBinding2.VIEWS_WITH_IDS.put(2131365461, 3);
        AvatarTextBinding2.VIEWS_WITH_IDS.put(2131363283, 4);
        AvatarTextBinding2.VIEWS_WITH_IDS.put(2131362802, 5);
    }

    public AvatarTextBinding2(final Object o, final View view, final ShapeableImageView imageView,
            final ShapeableImageView imageView2, final MaterialTextView textView, final MaterialTextView textView2) {
        super(o, view, imageView, imageView2, textView, textView2);
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            // Clearing the flag under the lock is the whole pass, so hasPendingBindings() returns
            // false from here until the next invalidateAll().
            this.mDirtyFlags = 0L;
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
        // The flag is set before the rebind is requested, and outside the lock, so the scheduled
        // pass already sees the work as pending.
        this.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(final int n, final Object o, final int n2) {
        // No slot can dirty this binding, so every field change is reported as ignored.
        return false;
    }

    @Override
    public final boolean setVariable(final int n, final Object model) {
        // Every variable id is reported as handled, yet nothing is stored and no flag is set.
        return true;
    }
}
