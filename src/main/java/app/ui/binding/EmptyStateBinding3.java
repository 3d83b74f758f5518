package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.n_2;

import app.base.BaseViewModel;

/**
 * Single-view binding with no observed variables; only the container at slot 0 is bound.
 */
public final class EmptyStateBinding3 extends n_2 {
    public final LinearLayout container;

    public long mDirtyFlags;

    public EmptyStateBinding3(View paramView) {
        this(paramView, (LinearLayout) n_2.r(paramView, 1, null, null)[0]);
    }

    private EmptyStateBinding3(View paramView, LinearLayout paramLinearLayout) {
        super(0, paramView, null);
        this.container = paramLinearLayout;
        // Overwritten by p() to 1 before the constructor returns.
        this.mDirtyFlags = -1L;
        this.container.setTag(null);
        y(paramView);
        p();
    }

    @Override
    public final void h() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean n() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L)
                return false;
        }
        return true;
    }

    @Override
    public final void p() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        u();
    }

    @Override
    public final boolean s(int paramInt1, int paramInt2, Object paramObject) {
        // No observed fields, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    public final boolean z(int paramInt, Object paramBaseViewModel) {
        // Reports every variable id as handled even though none is stored.
        return true;
    }
}
