/*
 * Binding for a layout with no variables. invalidateAll marks it dirty and asks for a rebind,
 * executeBindings only clears the flag, and setVariable accepts any id without storing it. The
 * views themselves are held by EmptyStateBinding, which the constructor feeds.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import app.base.BaseViewModel;

public final class BadgeBinding extends EmptyStateBinding {

    /**
     * Maps two layout view ids to slots 1 and 2; no id maps to slot 0.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static
    {
        sViewsWithIds.put(2131363139, 1);
        sViewsWithIds.put(2131365450, 2);
    }

    /**
     * Nonzero from invalidateAll until the next executeBindings, and that span is all
     * hasPendingBindings reports.
     */
    public long mDirtyFlags;

    public BadgeBinding(Object component, View rootView, ConstraintLayout constraintLayout
        ,FrameLayout badgeContainer
        ,MaterialTextView tvBadge
    ) {
        super(component, rootView, constraintLayout, badgeContainer, tvBadge);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for every id, so callers see each variable as set although nothing is kept.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
