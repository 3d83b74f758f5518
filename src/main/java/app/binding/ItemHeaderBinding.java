/*
 * Binding for a header layout with a back button and a title, with no variables or expressions:
 * flags start fully set, invalidateAll resets them to 1 and requests a rebind, and executeBindings
 * only clears them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.R;
import app.base.BaseViewModel;

public final class ItemHeaderBinding extends ToolbarBaseBinding {

    /**
     * Maps the btn_back and tv_title ids to slots 1 and 2 of the array that mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.btn_back, 1);
        sparseIntArray.put(R.id.tv_title, 2);
    }

    public ItemHeaderBinding(View view) {
        super(0, view, null);
        // Starts with all bits set; invalidateAll() below replaces this with 1.
        this.dirtyFlags = -1L;
        // Three slots, with the root ConstraintLayout at index 0; its tag is cleared after
        // mapping.
        Object[] views = mapBindings(null, view, 3, null, sViewsWithIds);
        AppCompatImageView appCompatImageView = (AppCompatImageView) views[1];
        AppCompatTextView appCompatTextView = (AppCompatTextView) views[2];
        ConstraintLayout constraintLayout = (ConstraintLayout) views[0];
        constraintLayout.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            try {
                if (dirtyFlags != 0) {
                    return true;
                }
                return false;
            } catch (Throwable th2) {
                throw th2;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object baseViewModel) {
        // Accepts every variable id and ignores the value, since there is nothing to bind.
        return true;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass, so hasPendingBindings turns false right after.
            dirtyFlags = 0L;
        }
    }
}
