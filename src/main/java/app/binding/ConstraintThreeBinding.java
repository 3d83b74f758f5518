package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;


/**
 * Uses the same id map as ConstraintTwoBinding. It has no bound expressions, and each pass only
 * clears the flags.
 */
public final class ConstraintThreeBinding extends RootBaseBinding {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewIds;
    /**
     * Starts clean until p() sets bit 0x1.
     */
    public long mDirtyFlags;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(2131363331, 1);
        sViewIds.put(2131363324, 2);
        sViewIds.put(2131366177, 3);
        sViewIds.put(2131365233, 4);
        sViewIds.put(2131363693, 5);
    }

    public ConstraintThreeBinding(Object bindingComponent, View root, ConstraintLayout layout) {
        super(bindingComponent, root, layout);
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
     * The flag is set before u() so that the scheduled pass has work.
     */
    @Override
    public final void p() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        u();
    }

    /**
     * No field is observed, so this always returns false.
     */
    @Override
    public final boolean s(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean z(int variableId, Object variable) {
        return true;
    }
}
