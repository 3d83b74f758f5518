/*
 * Concrete binding for a layout with five ShapeableImageViews and a TvsBalanceView, all passed in
 * by the caller and forwarded to BalanceBindingBase. It binds no variables. dirtyFlags is 0 on
 * construction, invalidateAll() sets it to 1 under the lock and requests a rebind,
 * executeBindings() clears it to 0, and hasPendingBindings() is true for any non-zero value.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;
import com.drasavio.commoncomponents.blanceView.TvsBalanceView;

import app.base.BaseViewModel;

public final class BalanceAvatarBinding extends BalanceBindingBase {
    /**
     * Nine view ids map to indexes 1 through 9; index 0 has no entry in the table.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdToIndex.put(2131363558, 1);
        viewIdToIndex.put(2131366226, 2);
        viewIdToIndex.put(2131363742, 3);
        viewIdToIndex.put(2131363665, 4);
        viewIdToIndex.put(2131363515, 5);
        viewIdToIndex.put(2131363583, 6);
        viewIdToIndex.put(2131363333, 7);
        viewIdToIndex.put(2131363619, 8);
        viewIdToIndex.put(2131363537, 9);
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock the writers hold, so a call racing invalidateAll() sees
            // either 0 or 1 and never a torn long value.
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public BalanceAvatarBinding(Object obj, View view, ShapeableImageView shapeableImageView, ShapeableImageView shapeableImageView2, ShapeableImageView shapeableImageView3, ShapeableImageView shapeableImageView4, ShapeableImageView shapeableImageView5, TvsBalanceView tvsBalanceView) {
        // The five image views and the balance view are forwarded unchanged and in the order
        // received.
        super(obj, view, shapeableImageView, shapeableImageView2, shapeableImageView3, shapeableImageView4, shapeableImageView5, tvsBalanceView);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object baseViewModel) {
        return true;
    }
}
