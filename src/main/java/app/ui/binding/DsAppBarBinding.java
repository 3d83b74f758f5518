/*
 * Binds an app bar layout that takes no variables and observes nothing. The constructor maps 11
 * slots, keeps the icon image from slot 1 and passes the other slots to the base class. Its only
 * bound expression sets that icon's corner radius from a dimension resource, once per full rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.ds.components.DsAppBar;

import app.base.BaseViewModel;
import adapters.BindingAdapters;
import resources.ResourceResolver;

public final class DsAppBarBinding extends ScreenAppBarBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;
    /**
     * The image from slot 1, kept here because slot 1 is not passed to the base class;
     * executeBindings() rounds its corners.
     */
    public final ShapeableImageView iconImage;

    public DsAppBarBinding(View root) {
        // There are no included layouts; sViewsWithIds places views found by id at slots 2 to 10.
        this(root, mapBindings(null, root, 11, null, sViewsWithIds));
    }

    private DsAppBarBinding(View root, Object[] bindings) {
        super(null, root, (MaterialButton) bindings[10], (FrameLayout) bindings[9], (FrameLayout) bindings[7], (ShapeableImageView) bindings[8], (LinearLayout) bindings[3], (DsAppBar) bindings[2], (MaterialTextView) bindings[6]);
        // Type checks on views that this binding does not keep.
        ShapeableImageView imageAt4 = (ShapeableImageView) bindings[4];
        MaterialTextView textAt5 = (MaterialTextView) bindings[5];

        // All bits set, but the only bit that executeBindings() checks is 1.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        ShapeableImageView shapeableImageView = (ShapeableImageView) bindings[1];
        this.iconImage = shapeableImageView;
        shapeableImageView.setTag(null);
        setRootTag(root);
        // Replaces the -1 with 1 and requests a rebind, so the corner radius is applied in the
        // first pass.
        invalidateAll();
    }

    static {
        // Nine id-to-slot entries fill slots 2 to 10.
        sViewsWithIds.put(2131365174, 2);
        sViewsWithIds.put(2131364135, 3);
        sViewsWithIds.put(2131363483, 4);
        sViewsWithIds.put(2131365547, 5);
        sViewsWithIds.put(2131365429, 6);
        sViewsWithIds.put(2131363148, 7);
        sViewsWithIds.put(2131363433, 8);
        sViewsWithIds.put(2131363147, 9);
        sViewsWithIds.put(2131362271, 10);
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under one lock, so an invalidation arriving mid-pass is kept for the
        // next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((dirtyFlags & 1) != 0) {
            // Runs only when bit 1 is set, on the first pass or after invalidateAll(); nothing else sets that
            // bit.
            BindingAdapters.setCornerRadius(this.iconImage, ResourceResolver.resolve(this.iconImage, 2131165563), null, null, null, null);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only bit in use, so assigning it also clears any other bits left from
            // the constructor's -1.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any id and stores nothing. No expression reads a variable, so no state changes
        // and no rebind is requested.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no change can make this binding dirty.
        return false;
    }
}
