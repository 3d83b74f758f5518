/*
 * Gives an edit-profile form's input field and its container rounded corners of the same
 * dimension, once per full rebind. The constructor only forwards the views to EditTextFormBinding.
 * Nothing is applied until invalidateAll() sets bit 1 and executeBindings() consumes it. There are
 * no variables or observed fields, so setVariable() and onFieldChange() have nothing to update.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.ds.components.DsAppBar;

import adapters.BindingAdapters;
import app.base.BaseViewModel;
import resources.ResourceUtils;

public final class ProfileEditBinding5 extends EditTextFormBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at 0 and the constructor never invalidates, so hasPendingBindings() is false until
     * invalidateAll() is called.
     */
    public long pendingFlags;

    // view id -> binding index
    static {
        viewIdMap.put(2131365174, 3);
        viewIdMap.put(2131363601, 4);
        viewIdMap.put(2131365540, 5);
        viewIdMap.put(2131365406, 6);
        viewIdMap.put(2131363400, 7);
        viewIdMap.put(2131365359, 8);
        viewIdMap.put(2131362167, 9);
    }

    public ProfileEditBinding5(Object obj, View view, TeviButtonSolidMain teviButtonSolidMain, AppCompatEditText appCompatEditText, ShapeableImageView shapeableImageView, LinearLayout linearLayout, DsAppBar dsAppBar, MaterialTextView materialTextView) {
        super(obj, view, teviButtonSolidMain, appCompatEditText, shapeableImageView, linearLayout, dsAppBar, materialTextView);
    }

    @Override
    protected final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        // Bit 1 comes only from invalidateAll(), so both radii are set once per full rebind and never on later
        // passes.
        if ((flags & 1L) != 0L) {
            View editText = this.inputField;
            // The input field's radius is resolved from its own Resources and the container's
            // through ResourceUtils.getDimension on that layout. Both use dimension 2131165607, so
            // the two corners match.
            BindingAdapters.setCornerRadius(editText, editText.getResources().getDimension(2131165607), null, null, null, null);
            LinearLayout layout = this.container;
            BindingAdapters.setCornerRadius(layout, ResourceUtils.getDimension(layout, 2131165607), null, null, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 1L;
        }
        // requestRebind() schedules executeBindings(); without it the radius set in invalidateAll() would wait for an unrelated rebind.
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object baseViewModel) {
        // Accepts every id and ignores the value, so callers always see the variable as handled.
        return true;
    }
}
