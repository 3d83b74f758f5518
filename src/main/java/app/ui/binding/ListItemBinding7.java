/*
 * Binds a list row: an action button, an avatar, two texts and an inner LinearLayout held in this
 * class's own field. Construction scans the root into six slots, clears the tags on the outer and
 * inner layouts, tags the root and calls invalidateAll. The resulting pass, with bit 0x1 set,
 * sends the inner layout through ImageBinder.applyDimension with a value that ResourceResolver
 * reads for one resource key.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import adapters.ImageBinder;
import resources.ResourceResolver;

public final class ListItemBinding7 extends ActionAvatarBinding {

    /**
     * Pairs four view keys with slots 2 to 5; slots 0 and 1 are taken by the two layouts.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363302, 2);
        sViewsWithIds.put(2131365705, 3);
        sViewsWithIds.put(2131365471, 4);
        sViewsWithIds.put(2131362246, 5);
    }

    public long dirtyFlags;

    /**
     * Shares its name with the constructor's View parameter; inside the private constructor,
     * this.root is this field and a bare root is the scanned View.
     */
    public final LinearLayout root;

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

        // Only bit 0x1 is tested, so the sizing runs on the first pass and after each
        // invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            LinearLayout root = this.root;
            ImageBinder.applyDimension(root, ResourceResolver.linearLayoutDimen(root, 2131165412), null, null, null, null);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public ListItemBinding7(View root) {
        this(root, mapBindings(null, root, 6, null, sViewsWithIds));
    }

    private ListItemBinding7(View root, Object[] bindings) {
        // Slot 5 goes to the button, 2 to the avatar, 0 to the outer layout, and 4 and 3 to the
        // texts, in the superclass's parameter order.
        super(null, root, (MaterialButton) bindings[5], (ShapeableImageView) bindings[2], (ConstraintLayout) bindings[0], (MaterialTextView) bindings[4], (MaterialTextView) bindings[3]);
        // Six slots: 0 is the ConstraintLayout root, 1 the LinearLayout, 2 to 5 the views listed
        // in sViewsWithIds.
        // All bits set so the first pass treats everything as dirty; p then narrows this to 0x1.
        this.dirtyFlags = -1;
        // rootLayout is the superclass field filled from slot 0, so it is already assigned when
        // its tag is cleared.
        this.rootLayout.setTag(null);
        // This final field is read by executeBindings, so it must be assigned here, before
        // invalidateAll schedules a pass.
        this.root = (LinearLayout) bindings[1];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
