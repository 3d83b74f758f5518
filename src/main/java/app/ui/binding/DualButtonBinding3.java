package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.n_2;
import com.drasavio.commoncomponents.button.TeviButtonTextSub;

/**
 * The binding the mapper builds for contest_popup_candidate_more. It binds no variables, so its dirty flag only records
 * a pending first bind.
 */
public final class DualButtonBinding3 extends n_2 {
    /** Views found by id; this layout's views are found by their binding tags. */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final TeviButtonTextSub primaryAction;
    public final TeviButtonTextSub secondaryAction;
    public long mDirtyFlags;

    public DualButtonBinding3(Object bindingComponent, View root, TeviButtonTextSub primaryAction, TeviButtonTextSub secondaryAction) {
        super(0, root, bindingComponent);
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }
}
