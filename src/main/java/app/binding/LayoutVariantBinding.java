/*
 * One binding class serves several layouts, chosen by the layoutId passed to the constructor. The
 * constructor maps the root, clears its tag, attaches the binding to the root and invalidates. The
 * other methods switch on layoutId, but every branch runs the same body, so their behaviour does
 * not depend on the variant. dirtyFlags goes from -1 to 1 during construction and to 0 after
 * executeBindings().
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import app.base.BaseViewModel;

public final class LayoutVariantBinding extends n_2 {
    // Variant 1 has a ConstraintLayout root, every other variant a LinearLayout root.
    public final int layoutId;
    public long dirtyFlags;

    /**
     * The root must match the variant: with i equal to 1 it is cast to ConstraintLayout, otherwise
     * to LinearLayout, and a mismatch throws ClassCastException.
     */
    public LayoutVariantBinding(View view, int i) {
        super(0, view, null);
        this.layoutId = i;
        switch (i) {
            case 1:
                // Asks for one slot with no id table, so objArrR holds only the root, at index 0.
                Object[] objArrR = mapBindings(null, view, 1, null, null);
                // Set before invalidateAll() so the binding is dirty at the point it attaches to the root.
                this.dirtyFlags = -1L;
                ((ConstraintLayout) objArrR[0]).setTag(null);
                setRootTag(view);
                invalidateAll();
                return;
            default:
                Object[] objArrR2 = mapBindings(null, view, 1, null, null);
                this.dirtyFlags = -1L;
                ((LinearLayout) objArrR2[0]).setTag(null);
                setRootTag(view);
                invalidateAll();
                return;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final void executeBindings() {
        // Switches on 0, while the constructor switches on 1. A layoutId of 1 therefore lands in
        // default here, which clears the flags just as case 0 does.
        switch (this.layoutId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags = 0L;
                }
                return;
            default:
                synchronized (this) {
                    this.dirtyFlags = 0L;
                }
                return;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        boolean z;
        switch (this.layoutId) {
            case 0:
                synchronized (this) {
                    // Any non-zero value counts, so the -1 set mid-construction also reports
                    // pending.
                    z = this.dirtyFlags != 0;
                }
                return z;
            default:
                synchronized (this) {
                    z = this.dirtyFlags != 0;
                }
                return z;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        switch (this.layoutId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags = 1L;
                }
                requestRebind();
                return;
            default:
                synchronized (this) {
                    this.dirtyFlags = 1L;
                }
                requestRebind();
                return;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        switch (this.layoutId) {
            case 0:
                return false;
            default:
                return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object baseViewModel) {
        switch (this.layoutId) {
            case 0:
                return true;
            default:
                return true;
        }
    }
}
