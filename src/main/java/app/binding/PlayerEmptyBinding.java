/*
 * Binding for an empty player layout that holds only its container and binds no data.
 * invalidateAll() sets the dirty mark to 1 and requests a rebind, and executeBindings() clears the
 * mark.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseViewModel;

public final class PlayerEmptyBinding extends RootBaseBinding {
    /**
     * Maps the avatar and user name ids to slots 1 and 2.
     */
    public static final SparseIntArray VIEW_IDS;

    public long dirtyFlags;


    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.avatar, 1);
        VIEW_IDS.put(R.id.user_name, 2);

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

    public PlayerEmptyBinding(Object obj, View view, ConstraintLayout container) {
        super(obj, view, container);
    }
}
