/*
 * Binds a layout that holds a blur view, a button, a shaped image and a view pager, and carries no
 * data. It observes no flows and stores no variables, so a rebind only clears the dirty flag. The
 * views are found through the view-id map below.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.drasavio.commoncomponents.button.TeviButton;

import app.base.BaseViewModel;
import eightbitlab.com.blurview.BlurView;

public final class BlurNavBarBinding extends BlurPagerBinding {
    /**
     * Maps view ids to slots 1 to 5 of the bindings array. Slot 0, the root ConstraintLayout, is
     * not in this map.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this class ever sets. executeBindings has nothing to apply
            // and just resets it to 0.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int value) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    public BlurNavBarBinding(View root) {
        // Six slots, indices 0 to 5, cover the largest index, 5, that appears in viewIdMap.
        this(root, mapBindings(null, root, 6, null, viewIdMap));
    }

    private BlurNavBarBinding(View root, Object[] bindings) {
        super(null, root, (BlurView) bindings[1], (TeviButton) bindings[4], (ShapeableImageView) bindings[2], (ViewPager2) bindings[3]);
        // All bits are set until invalidateAll below narrows them to bit 1.
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(2131362066, 1);
        viewIdMap.put(2131363344, 2);
        viewIdMap.put(2131366294, 3);
        viewIdMap.put(2131362154, 4);
        viewIdMap.put(2131364521, 5);
    }
}
