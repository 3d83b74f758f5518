package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.divider.TeviDivider;

import app.base.BaseViewModel;

/**
 * Static item binding. The four ids in VIEW_IDS are create_group, user_name, avatar and divider,
 * numbered 1 to 4.
 */
public final class DividerItemSimpleBinding extends DividerItemBinding {
    public static final SparseIntArray VIEW_IDS;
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
        // Marks the binding dirty so that n() returns true until the scheduled rebind runs h().
        synchronized (this) {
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

    public DividerItemSimpleBinding(Object obj, View view,
                                    TeviDivider divider,
                                    ShapeableImageView icon,
                                    MaterialTextView title) {
        super(obj, view, divider, icon, title);
    }
}
