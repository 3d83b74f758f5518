package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseViewModel;
/**
 * Invite card layout that exists only to expose views. Its binding cycle has no data work.
 */
public final class CardLayoutBinding extends FooterBindingBase {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIds.put(R.id.invite_sns_draw_container, 1);
        viewIds.put(R.id.invite_sns_draw_imageView, 2);
        viewIds.put(R.id.invite_sns_draw_textView, 3);
        viewIds.put(R.id.invite_sns_draw_secondTextView, 4);
    }

    public CardLayoutBinding(Object obj, View root, ConstraintLayout constraintLayout) {
        super(obj, root, constraintLayout);
    }

    @Override
    protected final void executeBindings() {
        // No data binding required
        synchronized (this) {
            dirtyFlags = 0L; // Reset dirty flags
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L; // Check if any bindings are pending
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marking one bit is enough for hasPendingBindings() to report a pending pass until executeBindings() clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false; // No field change needed
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true; // No data binding needed
    }

    /** The name the mapper reads this table by. */
    public static final android.util.SparseIntArray sViewsWithIds = viewIds;
}
