package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;


/**
 * Binding for an icon and text item. There are no variables or observed fields, so h() has nothing
 * to bind.
 */
public final class ImageTextItemBinding extends ImageTextRowBinding {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewIds;
    /**
     * Starts at 0, so n() is false until p() runs.
     */
    public long mDirtyFlags;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(2131363487, 1);
        sViewIds.put(2131366061, 2);
    }

    public ImageTextItemBinding(Object bindingComponent, View root, AppCompatImageView icCopy, ConstraintLayout container, MaterialTextView tvCopy) {
        super(bindingComponent, root, icCopy, container, tvCopy);
    }

    @Override
    public final void h() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean n() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Marks the binding dirty, then schedules a pass through u().
     */
    @Override
    public final void p() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        u();
    }

    /**
     * Nothing is observed, so a field change never triggers a rebind.
     */
    @Override
    public final boolean s(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /**
     * Returns true for every variable id even though none is stored.
     */
    @Override
    public final boolean z(int variableId, Object variable) {
        return true;
    }
}
