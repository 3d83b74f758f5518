/*
 * Binds a layout whose only mapped view is a LinearLayout root, with no variables, includes or
 * observed fields. Its dirty word is 1 after invalidateAll() and 0 after a bind, so
 * hasPendingBindings() only reports whether a bind has run since the last invalidation.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.n_2;

import app.base.BaseViewModel;

public final class EmptyStateBinding3 extends n_2 {
    public final LinearLayout container;

    public long mDirtyFlags;

    public EmptyStateBinding3(View paramView) {
        // mapBindings is asked for a single slot with no include table or id map, and slot 0
        // becomes the container.
        this(paramView, (LinearLayout) mapBindings(null, paramView, 1, null, null)[0]);
    }

    private EmptyStateBinding3(View paramView, LinearLayout paramLinearLayout) {
        super(0, paramView, null);
        this.container = paramLinearLayout;
        // Overwritten by invalidateAll() to 1 before the constructor returns.
        this.mDirtyFlags = -1L;
        this.container.setTag(null);
        setRootTag(paramView);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L)
                return false;
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
        // Every field change is ignored, so only invalidateAll() can make a bind pending.
        return false;
    }

    @Override
    public final boolean setVariable(int paramInt, Object paramBaseViewModel) {
        return true;
    }
}
