/*
 * Concrete row binding that binds no data: setting a variable stores nothing, and a rebind only
 * clears the dirty mark. invalidateAll() sets the mark and asks for a rebind. hasPendingBindings()
 * reports the mark until executeBindings() runs, and each read or write of the mark holds the
 * instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.base.BaseViewModel;

public final class AvatarRowSimpleBinding extends AvatarRowBinding {
    /**
     * Keys are view resource ids, and values are the slot numbers 1 and 2 assigned in the static
     * block.
     */
    public static final SparseIntArray VIEW_IDS;
    /**
     * Zero means nothing is pending. This class writes only 0 and 1 here, always under
     * synchronized(this).
     */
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
            // Any nonzero value makes hasPendingBindings() report pending work, and requestRebind() schedules the rebind that
            // clears it.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int j) {

        return false;

    }

    /**
     * Keeps no variables, so the id and value are discarded.
     */
    @Override
    public final boolean setVariable(int i, Object baseViewModel) {
        return true;

    }

    public AvatarRowSimpleBinding(Object obj, View view,
                                  ShapeableImageView avatar,
                                  LinearLayout row,
                                  MaterialTextView name) {
        super(obj, view, avatar, row, name);
    }
}
