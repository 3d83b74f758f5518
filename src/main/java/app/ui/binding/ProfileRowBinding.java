/*
 * Binds a row with one image and three text views, which it finds once through the id table and
 * hands to the superclass. A single flag tracks whether a rebind is owed: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it, all under the instance lock. No
 * variables or observed fields are bound.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;


public final class ProfileRowBinding extends ImageTextsBinding {
    /**
     * Four id-to-slot entries for slots 1 to 4; slot 0 is the root, so mapBindings is asked for 5
     * slots.
     */
    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        ProfileRowBinding.sViewIdMap.put(2131366061, 1);
        ProfileRowBinding.sViewIdMap.put(2131363373, 2);
        ProfileRowBinding.sViewIdMap.put(2131365886, 3);
        ProfileRowBinding.sViewIdMap.put(2131365558, 4);
    }

    public ProfileRowBinding(final View view) {
        this(view, mapBindings(null, view, 5, null, ProfileRowBinding.sViewIdMap));
    }

    // Receives the views mapped once so they can be handed to the superclass constructor.
    private ProfileRowBinding(final View view, final Object[] r) {
        // The slots are reordered for the superclass: slot 2 is the image, then slots 4, 3 and 1
        // follow as text views, and the last argument is null.
        super(view, (ShapeableImageView) r[2], (MaterialTextView) r[4], (MaterialTextView) r[3], (MaterialTextView) r[1], null);
        // Starts with every bit set; invalidateAll() then sets it to exactly 1.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) r[0]).setTag(null);
        // Registers the root before invalidateAll() marks the binding dirty.
        super.setRootTag(view);
        this.invalidateAll();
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
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public final boolean setVariable(final int n, final Object n2) {
        return true;
    }
}
