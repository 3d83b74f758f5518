/*
 * Concrete SettingsBinding for a settings row with a switch, start and end images, a title and a
 * value text. It passes the five views to its base class and binds no data. Its only state is
 * mDirtyFlags, which invalidateAll sets to 1 before requesting a rebind and executeBindings clears
 * without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.base.BaseViewModel;

public final class SettingsItemBinding extends SettingsBinding {

    /**
     * Six view ids mapped to binding slots 1 through 6 when the class loads.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public SettingsItemBinding(Object DataBindingComponent, View root, SwitchCompat switchView,
            ShapeableImageView startImageView, ShapeableImageView endImageView, MaterialTextView titleText,
            AppCompatTextView valueText) {
        super(DataBindingComponent, root, switchView, startImageView, endImageView, titleText, valueText);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131363514, 1);
        sViewsWithIds.put(2131366061, 2);
        sViewsWithIds.put(2131365977, 3);
        sViewsWithIds.put(2131362539, 4);
        sViewsWithIds.put(2131363660, 5);
        sViewsWithIds.put(2131362390, 6);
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
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        return true;
    }
}
