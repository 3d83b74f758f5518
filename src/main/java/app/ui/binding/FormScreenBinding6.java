/*
 * Binds a form layout that has no variables. Its only bound behavior is applying one dimension
 * resource to five views each time the whole binding is invalidated. The public constructor
 * collects 22 views, and the private one passes most of them to EditProfileBinding4 and keeps the
 * root frame itself. executeBindings reads and clears mDirtyFlags under the lock before touching
 * views. Bit 1 is the only flag and only invalidateAll sets it, so setVariable and onFieldChange
 * never cause a rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseViewModel;
import adapters.BindingAdapters;
import resources.ResourceUtils;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.commoncomponents.divider.TeviDivider;

public final class FormScreenBinding6
extends EditProfileBinding4 {
    /**
     * Maps sixteen view ids to slots 6 through 21; slots 0 to 5 are not in the map.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 1.
     */
    public long mDirtyFlags = -1L;
    public final FrameLayout rootFrame;

    static {
        SparseIntArray sparseIntArray;
        sViewsWithIds = sparseIntArray = new SparseIntArray();
        sparseIntArray.put(2131362696, 6);
        sparseIntArray.put(2131362697, 7);
        sparseIntArray.put(2131363569, 8);
        sparseIntArray.put(2131365300, 9);
        sparseIntArray.put(2131365301, 10);
        sparseIntArray.put(2131365302, 11);
        sparseIntArray.put(2131362808, 12);
        sparseIntArray.put(2131362926, 13);
        sparseIntArray.put(2131365583, 14);
        sparseIntArray.put(2131362821, 15);
        sparseIntArray.put(2131362952, 16);
        sparseIntArray.put(2131363403, 17);
        sparseIntArray.put(2131363286, 18);
        sparseIntArray.put(2131365407, 19);
        sparseIntArray.put(2131362146, 20);
        sparseIntArray.put(2131362113, 21);
    }

    public FormScreenBinding6(View view) {
        // 22 slots: slot 0 is the root frame, and slots 1 to 21 are the views the private
        // constructor hands out.
        this(view, mapBindings(null, view, 22, null, sViewsWithIds));
    }

    private FormScreenBinding6(View view, Object[] objectArray) {
        // Slot order does not follow argument order. For example, slot 21 becomes the third view
        // argument and slot 20 the fourth, so these slot numbers must stay in step with
        // sViewsWithIds.
        super(null, view, (View)objectArray[3], (View)objectArray[4], (TeviButtonSolidMain)objectArray[21], (TeviButton)objectArray[20], (ConstraintLayout)objectArray[6], (ConstraintLayout)objectArray[7], (ConstraintLayout)objectArray[2], (AppCompatEditText)objectArray[13], (AppCompatEditText)objectArray[16], (FrameLayout)objectArray[5], (ShapeableImageView)objectArray[1], (ShapeableImageView)objectArray[17], (ShapeableImageView)objectArray[8], (MaterialTextView)objectArray[9], (MaterialTextView)objectArray[10]);
        TeviDivider teviDivider = (TeviDivider)objectArray[12];
        TeviDivider teviDivider2 = (TeviDivider)objectArray[15];
        ShapeableImageView shapeableImageView = (ShapeableImageView)objectArray[18];
        MaterialTextView materialTextView = (MaterialTextView)objectArray[11];
        MaterialTextView materialTextView2 = (MaterialTextView)objectArray[19];
        MaterialTextView materialTextView3 = (MaterialTextView)objectArray[14];
        // Tags are cleared on the five views bound in executeBindings and on the root frame.
        this.topDivider.setTag(null);
        this.bottomDivider.setTag(null);
        this.footerLayout.setTag(null);
        this.avatarContainer.setTag(null);
        this.avatarImage.setTag(null);
        this.rootFrame = (FrameLayout)objectArray[0];
        this.rootFrame.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Runs only after invalidateAll, because no other path sets bit 1. All five views get the
        // same dimension resource, and the remaining applyDimension arguments are left null. The
        // value is read through four ResourceUtils helpers: resolveDimension for the two plain
        // views, and one each for the layout, the frame and the image.
        if ((dirtyFlags & 1L) != 0L) {
            View topDivider = this.topDivider;
            BindingAdapters.applyDimension(topDivider, ResourceUtils.resolveDimension(2131165563, topDivider), null, null, null, null);
            View bottomDivider = this.bottomDivider;
            BindingAdapters.applyDimension(bottomDivider, ResourceUtils.resolveDimension(2131165563, bottomDivider), null, null, null, null);
            ConstraintLayout footerLayout = this.footerLayout;
            BindingAdapters.applyDimension(footerLayout, ResourceUtils.layoutDimension(footerLayout, 2131165563), null, null, null, null);
            FrameLayout avatarContainer = this.avatarContainer;
            BindingAdapters.applyDimension(avatarContainer, ResourceUtils.frameDimension(avatarContainer, 2131165563), null, null, null, null);
            ShapeableImageView avatarImage = this.avatarImage;
            BindingAdapters.applyDimension(avatarImage, ResourceUtils.imageDimension(avatarImage, 2131165563), null, null, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value, so callers see every variable as
        // accepted.
        return true;
    }
}
