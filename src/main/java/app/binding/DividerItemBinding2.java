package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.divider.TeviDivider;


/**
 * Divider item binding. It inflates four slots, keeps the root frame, and binds no data.
 */
public final class DividerItemBinding2 extends ImageTitleBinding {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewIds;
    /**
     * Starts with all bits set, so the binding reports pending work until the first executeBindings().
     */
    public long mDirtyFlags = -1L;
    public final FrameLayout mboundView0;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(2131366061, 1);
        sViewIds.put(2131363419, 2);
        sViewIds.put(2131362802, 3);
    }

    public DividerItemBinding2(View root) {
        // Four slots: 0 is the frame root, 1 the name, 2 the avatar and 3 the divider.
        this(root, mapBindings(null, root, 4, null, sViewIds));
    }

    private DividerItemBinding2(View root, Object[] bindings) {
        // The slot order is reversed against the id map: the avatar is in slot 2 and the name in
        // slot 1.
        super(null, root, (ShapeableImageView) bindings[2], (MaterialTextView) bindings[1]);
        // the divider is only type-checked, it is not kept
        TeviDivider divider = (TeviDivider) bindings[3];
        // The root frame is kept as a field, unlike the divider.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root must be registered before invalidateAll() schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
