/*
 * Binds a screen with an app bar that has one data-driven step: on a full invalidation,
 * executeBindings sizes the image view thirdInput from a dimension resource. The public
 * constructor maps the layout's views into an array once, passes most of them to the superclass
 * and keeps only the root and the image view for itself. There are no variables or observed
 * fields, so invalidateAll is the only thing that sets the dirty bit. The constructor calls it so
 * that the first pass applies the size.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.ds.components.DsAppBar;

import adapters.BindingAdapters;
import resources.ResourceUtils;
import app.base.BaseViewModel;

public final class AvatarBinding3 extends ScreenAppBarBinding {
    /**
     * Starts at -1, but invalidateAll overwrites it with 1 at the end of the constructor; bit 1
     * means the size must be applied again.
     */
    public long dirtyFlags = -1L;
    public final ShapeableImageView thirdInput;
    /**
     * Maps layout view ids to slots in the array that mapBindings fills. Slots 0 and 1, the root
     * and the image view, are not listed here; mapBindings finds them through their binding tags.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(2131365174, 2);
        sViewIds.put(2131364135, 3);
        sViewIds.put(2131363483, 4);
        sViewIds.put(2131365547, 5);
        sViewIds.put(2131365429, 6);
        sViewIds.put(2131363148, 7);
        sViewIds.put(2131363433, 8);
        sViewIds.put(2131363147, 9);
        sViewIds.put(2131362271, 10);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Accepts every id and ignores the value, because the layout declares nothing to bind.
        return true;
    }

    public AvatarBinding3(View view) {
        // Eleven slots cover indices 0 through 10, the highest index in sViewIds.
        this(view, mapBindings(null, view, 11, null, sViewIds));
    }

    // Takes the views mapped once from the layout.
    private AvatarBinding3(View view, Object[] views) {
        super(null, view, (MaterialButton) views[10], (FrameLayout) views[9], (FrameLayout) views[7], (ShapeableImageView) views[8], (LinearLayout) views[3], (DsAppBar) views[2], (MaterialTextView) views[6]);
        ((ConstraintLayout) views[0]).setTag(null);
        ShapeableImageView shapeableImageView = (ShapeableImageView) views[1];
        this.thirdInput = shapeableImageView;
        shapeableImageView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirty;
        // The flags are read and cleared under the same lock. A change that arrives during a pass
        // therefore sets a fresh bit and is handled by the next pass instead of being lost.
        synchronized (this) {
            try {
                dirty = this.dirtyFlags;
                this.dirtyFlags = 0L;
            } catch (Throwable th) {
                throw th;
            }
        }
        if ((dirty & 1) != 0) {
            // Runs only after invalidateAll. The dimension is looked up with the image view as the
            // first argument, and the four nulls go to applyDimension unchanged.
            BindingAdapters.applyDimension(this.thirdInput, ResourceUtils.getDimension(this.thirdInput, 2131165563), null, null, null, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            try {
                if (this.dirtyFlags != 0) {
                    return true;
                }
                return false;
            } catch (Throwable th) {
                throw th;
            }
        }
    }
}
