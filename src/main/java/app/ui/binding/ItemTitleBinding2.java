/*
 * Builds itself from a root view. The public constructor scans the root into six slots using
 * sViewsWithIds. The private constructor passes four text views to the superclass, clears the
 * outer layout's tag, tags the root and runs invalidateAll. executeBindings has nothing to apply
 * and only clears the flags.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;


public final class ItemTitleBinding2 extends FourTextBinding {

    /**
     * Pairs five view keys with slots 1 to 5; slot 0 is taken by the outer layout.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363390, 1);
        sViewsWithIds.put(2131365312, 2);
        sViewsWithIds.put(2131365314, 3);
        sViewsWithIds.put(2131365313, 4);
        sViewsWithIds.put(2131365924, 5);
    }

    public long dirtyFlags;

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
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
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public ItemTitleBinding2(View root) {
        // mapBindings fills an array of 6 entries, and bindings[5] is read, so this count must
        // stay above the highest slot in sViewsWithIds.
        this(root, mapBindings(null, root, 6, null, sViewsWithIds));
    }

    private ItemTitleBinding2(View root, Object[] bindings) {
        // The text views go in slot order 2, 4, 3, 5, not ascending; the superclass parameter
        // order decides which view lands in which field.
        super(null, root, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[5]);
        AppCompatImageView imageView = (AppCompatImageView) bindings[1];
        // -1 sets every bit until the invalidateAll call below replaces it with 0x1.
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clearing the outer tag first and then tagging the root keeps the layout's own tag from
        // lingering on the scanned view.
        setRootTag(root);
        invalidateAll();
    }
}
