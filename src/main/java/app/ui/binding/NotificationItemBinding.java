/*
 * Holds a notification row with no bindable data. It passes a button, a layout, a divider, an
 * image and four text views to SettingsRowBinding2, accepts any variable without storing it, and
 * ignores field changes. Its bind pass only clears the flag that invalidateAll sets.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseViewModel;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.divider.TeviDivider;

public final class NotificationItemBinding extends SettingsRowBinding2 {
    public static final SparseIntArray viewIdMap;
    /**
     * Starts at zero, unlike the other bindings, so nothing is pending until invalidateAll() runs.
     */
    public long dirtyFlags;

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            // No value is written to any view; clearing the flag is what makes hasPendingBindings
            // return false after a pass.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 is the only bit this class ever sets, so any nonzero value means a full rebind was
            // requested.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int fieldId, Object obj, int what) {
        // Returns false for every field, so no change from an observed field ever marks this
        // binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int fieldId, Object viewModel) {
        // Returns true for any id and keeps nothing, so setting a view model has no effect here.
        return true;
    }

    static {
        SparseIntArray map = new SparseIntArray();
        // Maps seven view ids to slots 1 to 7; slot 0 is not listed.
        map.put(2131362802, 1);
        map.put(2131363380, 2);
        map.put(2131366061, 3);
        map.put(2131362193, 4);
        map.put(2131365264, 5);
        map.put(2131365439, 6);
        map.put(2131365507, 7);
        viewIdMap = map;
    }

    public NotificationItemBinding(Object obj, View view,
                                   TeviButton teviButton, ConstraintLayout constraintLayout,
                                   TeviDivider teviDivider, ShapeableImageView shapeableImageView,
                                   MaterialTextView materialTextView, MaterialTextView materialTextView2,
                                   MaterialTextView materialTextView3, MaterialTextView materialTextView4) {
        // The arguments go to the superclass in the order they were received; this class declares
        // no view fields of its own.
        super(obj, view, teviButton, constraintLayout, teviDivider, shapeableImageView, materialTextView,
                materialTextView2, materialTextView3, materialTextView4);
    }
}
