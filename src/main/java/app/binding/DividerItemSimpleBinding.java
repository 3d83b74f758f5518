/*
 * Concrete divider item binding that binds no data: a rebind only clears the dirty mark, and no
 * variable is stored. invalidateAll() sets the mark, hasPendingBindings() reports it and
 * executeBindings() clears it, each under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.divider.TeviDivider;

import app.base.BaseViewModel;

public final class DividerItemSimpleBinding extends DividerItemBinding {
    /**
     * Maps four view ids to the slot numbers 1 to 4.
     */
    public static final SparseIntArray VIEW_IDS;
    /**
     * Only 0 and 1 are written here, and any nonzero value counts as pending.
     */
    public long dirtyFlags;
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.create_group, 1);
        VIEW_IDS.put(R.id.user_name, 2);
        VIEW_IDS.put(R.id.avatar, 3);
        VIEW_IDS.put(R.id.divider, 4);

    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }

        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // Marks the binding dirty so that hasPendingBindings() returns true until the scheduled rebind runs executeBindings().
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int j) {

        return false;

    }

    @Override
    public final boolean setVariable(int i, Object baseViewModel) {
        return true;

    }

    public DividerItemSimpleBinding(Object obj, View view,
                                    TeviDivider divider,
                                    ShapeableImageView icon,
                                    MaterialTextView title) {
        super(obj, view, divider, icon, title);
    }
}
