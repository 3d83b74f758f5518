/*
 * Holds the badge, the icons, the spacers and the two name texts of a channel name view and
 * implements the binding lifecycle with one dirty bit, because no view reads a variable:
 * invalidateAll sets the bit and requests a rebind, and executeBindings clears it.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.binding.ProfileBaseBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * The binding that the component mapper builds for layout view_layout_channel_name_common: no variables, the views
 * handed over by the mapper, one dirty flag.
 */
public final class ViewLayoutChannelNameCommonBinding extends ProfileBaseBinding {
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * 0 means nothing is pending; the value is 1 from invalidateAll until the next
     * executeBindings.
     */
    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;

    public ViewLayoutChannelNameCommonBinding(Object bindingComponent, View root, AppCompatImageView badgeIcon, ShapeableImageView secondLevelIcon, ShapeableImageView firstIcon, ShapeableImageView secondIcon, View startSpace, View endSpace, ConstraintLayout rootLayout, MaterialTextView nameText, MaterialTextView secondNameText) {
        // All nine views go to the base class in the order received.
        super(bindingComponent, root, badgeIcon, secondLevelIcon, firstIcon, secondIcon, startSpace, endSpace, rootLayout, nameText, secondNameText);
        // A second reference to the root layout, typed as ConstraintLayout.
        this.rootLayout = rootLayout;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // True for any id; the value is dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes are never handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
