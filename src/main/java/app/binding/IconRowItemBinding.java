/*
 * Concrete IconRowBinding that binds no data; it forwards the six views to the base class and
 * tracks only a dirty flag. invalidateAll marks the binding dirty and asks for a rebind, and
 * executeBindings clears the flag without touching any view. hasPendingBindings reads the flag
 * under the same lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.base.BaseViewModel;

public final class IconRowItemBinding extends IconRowBinding {

    /**
     * Five view resource ids mapped to binding slots 1 through 5; the constructor receives its
     * views directly and does not read this map.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131363561, 1);
        sViewsWithIds.put(2131363545, 2);
        sViewsWithIds.put(2131363376, 3);
        sViewsWithIds.put(2131363713, 4);
        sViewsWithIds.put(2131365791, 5);
    }

    public IconRowItemBinding(Object DataBindingComponent, View root, AppCompatImageView firstIcon, AppCompatImageView secondIcon, AppCompatImageView thirdIcon, AppCompatImageView fourthIcon, LinearLayout iconContainer, AppCompatTextView labelText) {
        super(DataBindingComponent, root, firstIcon, secondIcon, thirdIcon, fourthIcon, iconContainer, labelText);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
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
        this.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        return true;
    }
}
