/*
 * Binds a profile header layout that has no binding expressions. The views are passed to
 * ListScreenBinding9, VIEW_INDEXES places seven view ids at slots 1 to 7, and the dirty flag only
 * records that a pass is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.base.BaseViewModel;

public final class ProfileHeaderBinding12 extends ListScreenBinding9 {
    public static final SparseIntArray VIEW_INDEXES;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_INDEXES = sparseIntArray;
        sparseIntArray.put(2131365174, 1);
        sparseIntArray.put(2131363652, 2);
        sparseIntArray.put(2131363362, 3);
        sparseIntArray.put(2131366061, 4);
        sparseIntArray.put(2131363419, 5);
        sparseIntArray.put(2131364625, 6);
        sparseIntArray.put(2131365720, 7);
    }

    @Override
    public final void executeBindings() {
        // Clears the flag set by invalidateAll without touching any view; no variable or field
        // feeds this layout.
        synchronized (this) {
            this.dirtyFlags = 0;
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
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        // No field is observed, so changes are never consumed.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object baseViewModel) {
        // Returns true for any id yet stores nothing, so setting a view model has no visible
        // effect here.
        return true;
    }

    public ProfileHeaderBinding12(Object component, View root, AppCompatImageView avatar, ShapeableImageView background, AppCompatImageView coin, ConstraintLayout container, RecyclerView list, AppCompatTextView name, MaterialTextView signature) {
        super(component, root, avatar, background, coin, container, list, name, signature);
    }
}
