/*
 * Holds the bound layout of a PIN screen: a toolbar, an image, three text views and a PIN view are
 * located through mapBindings, and the binding then only tracks whether a rebind is pending. No
 * values are pushed into the views, so executeBindings just clears the flag that invalidateAll
 * sets.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.base.BaseViewModel;
import app.binding.ToolbarBaseBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.pinview.PinView;
import com.drasavio.commoncomponents.toolbar.TeviToolbarBack;

public final class PinScreenBinding extends ToolbarBaseBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The six ids take indices 1 to 6; index 0 is the root LinearLayout, giving the seven
        // slots passed to mapBindings.
        sparseIntArray.put(R.id.pinScreenToolbar, 1);
        sViewsWithIds.put(R.id.backupImage, 2);
        sViewsWithIds.put(R.id.createPasscodeText, 3);
        sViewsWithIds.put(R.id.pinView, 4);
        sViewsWithIds.put(R.id.subTitleText, 5);
        sViewsWithIds.put(R.id.subTitle2Text, 6);
    }

    public PinScreenBinding(View root) {
        this(root, mapBindings(null, root, 7, null, sViewsWithIds));
    }

    private PinScreenBinding(View root, Object[] bind) {
        super(0, root, null);
        // Each cast throws ClassCastException if the view at that index has a different type.
        ShapeableImageView shapeableImageView = (ShapeableImageView) bind[2];
        PinView pinView = (PinView) bind[4];
        TeviToolbarBack teviToolbarBack = (TeviToolbarBack) bind[1];
        MaterialTextView materialTextView = (MaterialTextView) bind[3];
        MaterialTextView materialTextView2 = (MaterialTextView) bind[5];
        MaterialTextView materialTextView3 = (MaterialTextView) bind[6];
        ((LinearLayout) bind[0]).setTag(null);
        // Tags are reset only after all views have been read from bind; invalidateAll then marks
        // the binding dirty so the first pass is scheduled.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this class uses, so hasPendingBindings is true only between
            // invalidateAll and the next executeBindings.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object obj, int i) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        // Returns true for any id and keeps nothing, as this class has no variable fields.
        return true;
    }
}
