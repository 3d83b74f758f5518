/*
 * Binds an image list item with an avatar, a RecyclerView and a text view, all found by the caller
 * and passed to the superclass. With no bound expressions, the flag word only tracks whether a
 * rebind is pending. invalidateAll() sets bit 1 and requests a rebind, and executeBindings()
 * clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.base.BaseViewModel;

/**
 * Layout with no bound expressions; executeBindings() only clears the flags.
 */
public final class ImageListItemBinding extends BaseImageListBinding {

    /**
     * Maps three view IDs to slots 1 to 3; viewIds below exposes the same table.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at 0, and the constructor makes no invalidateAll() call, so nothing is pending until
     * one is made.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131366061, 1);
        sViewsWithIds.put(2131363419, 2);
        sViewsWithIds.put(2131364625, 3);
    }
    public ImageListItemBinding(Object bindingComponent, View root, ShapeableImageView imageAvatar, RecyclerView recyclerView, MaterialTextView tvFace) {
        super(bindingComponent, root, imageAvatar, recyclerView, tvFace);
    }


    @Override
    protected final void executeBindings() {
        // Clearing the flags under the lock is what ends the pending state that
        // hasPendingBindings() reports.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
             }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 exists only so that hasPendingBindings() reports pending work once.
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
        // Returns true for every ID without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    /** The name the mapper reads this table by. */
    public static final android.util.SparseIntArray viewIds = sViewsWithIds;
}
