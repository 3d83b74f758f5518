package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.base.BaseViewModel;

/**
 * A static avatar row. Every variable id is accepted and discarded, and executeBindings() does no view work
 * beyond clearing the flags.
 */
public final class AvatarCardBinding2 extends AvatarRowBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Maps view ids to slots 1 to 4 of the bindings array.
        viewIds.put(2131366061, 1);
        viewIds.put(2131365393, 2);
        viewIds.put(2131363631, 3);
        viewIds.put(2131362802, 4);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The single bit keeps hasPendingBindings() true until the next executeBindings().
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int fieldId, Object notifier, int watcher) {
        return false;
    }

    public AvatarCardBinding2(Object obj, View view, ShapeableImageView shapeableImageView, MaterialTextView materialTextView, MaterialTextView materialTextView2) {
        super(obj, view, shapeableImageView, materialTextView, materialTextView2);
    }

    /** The name the mapper reads this table by. */
    public static final android.util.SparseIntArray sViewsWithIds = viewIds;
}
