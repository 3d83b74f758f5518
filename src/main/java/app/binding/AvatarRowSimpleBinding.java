package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.base.BaseViewModel;

/**
 * Static row binding with no variables. VIEW_IDS maps avatar to 1 and user_name to 2.
 */
public final class AvatarRowSimpleBinding extends AvatarRowBinding {
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;


    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.avatar, 1);
        VIEW_IDS.put(R.id.user_name, 2);

    }

    @Override
    public final void h() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean n() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }

        }
        return false;
    }

    @Override
    public final void p() {
        synchronized (this) {
            // Any nonzero value makes n() report pending work, and u() schedules the rebind that
            // clears it.
            dirtyFlags = 1;
        }
        u();
    }

    @Override
    public final boolean s(int i, int j, Object obj) {

        return false;

    }

    @Override
    public final boolean z(int i, Object baseViewModel) {
        return true;

    }

    public AvatarRowSimpleBinding(Object obj, View view,
                                  ShapeableImageView avatar,
                                  LinearLayout row,
                                  MaterialTextView name) {
        super(obj, view, avatar, row, name);
    }
}
