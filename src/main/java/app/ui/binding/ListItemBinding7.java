package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import adapters.ImageBinder;
import resources.ResourceResolver;

/**
 * Row binding whose only bound work is applying one dimension resource to the inner LinearLayout.
 */
public final class ListItemBinding7 extends ActionAvatarBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363302, 2);
        sViewsWithIds.put(2131365705, 3);
        sViewsWithIds.put(2131365471, 4);
        sViewsWithIds.put(2131362246, 5);
    }

    public long dirtyFlags;

    public final LinearLayout root;

    @Override
    public final boolean s(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean z(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean n() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void h() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {
            LinearLayout root = this.root;
            ImageBinder.applyDimension(root, ResourceResolver.linearLayoutDimen(root, 2131165412), null, null, null, null);
        }
    }

    @Override
    public final void p() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        u();
    }

    public ListItemBinding7(View root) {
        this(root, n_2.r(root, 6, null, sViewsWithIds));
    }

    private ListItemBinding7(View root, Object[] bindings) {
        super(null, root, (MaterialButton) bindings[5], (ShapeableImageView) bindings[2], (ConstraintLayout) bindings[0], (MaterialTextView) bindings[4], (MaterialTextView) bindings[3]);
        // Six slots: 0 is the ConstraintLayout root, 1 the LinearLayout, 2 to 5 the views listed
        // in sViewsWithIds.
        // All bits set so the first pass treats everything as dirty; p then narrows this to 0x1.
        this.dirtyFlags = -1;
        this.rootLayout.setTag(null);
        this.root = (LinearLayout) bindings[1];
        this.root.setTag(null);
        // Must run after the fields are assigned, and p last, so the first bind sees every view.
        y(root);
        p();
    }
}
