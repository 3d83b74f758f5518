/*
 * Binds one sub-package item so its icon's selected state follows the model's checked flag.
 * setVariable routes variable id 5 to setSubPackage, which stores the model, sets bit 1 and
 * requests a rebind; invalidateAll sets bit 2 instead. executeBindings copies and clears the flags
 * under the lock. If either bit was set, it reads isChecked() from the stored model, treating a
 * null model as false.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.drasavio.android.model.SubPackageNewModel;


public final class SubPackageItemBinding3 extends SubPackageItemBinding2 {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Starts at 0, and the constructor does not call invalidateAll(), so the icon is not updated
     * until a model is set or invalidateAll() runs.
     */
    public long dirtyFlags;

    @Override
    protected final boolean onFieldChange(int index, Object obj, int field) {
        return false;
    }

    @Override
    public final boolean setVariable(int index, Object observable) {
        boolean handled = true;
        // Any id other than 5 returns false. The observable is cast without a type check, so a
        // non-null value of another type throws ClassCastException.
        if (5 == index) {
            setSubPackage((SubPackageNewModel) observable);
        } else {
            handled = false;
        }
        return handled;
    }

    static {
        viewIdMap.put(2131366035, 2);
        viewIdMap.put(2131365806, 3);
    }

    public SubPackageItemBinding3(
            Object bindingComponent,
            View root,
            AppCompatImageView iconImage,
            ConstraintLayout subsPackageItem,
            AppCompatTextView subsPackageName,
            AppCompatTextView tvPrice
    ) {
        super(bindingComponent, root, iconImage, subsPackageItem, subsPackageName, tvPrice);
    }

    @Override
    public final void setSubPackage(SubPackageNewModel newModel) {
        // The reference is stored before flagging, so executeBindings() reads the new model.
        this.mSubPackage = newModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1;
        }

        // Notifies observers of variable 5 before requestRebind() schedules the rebind.
        notifyPropertyChanged(5);

        requestRebind();
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is full rebind and bit 1 is a subPackage change. executeBindings() checks mask 0x3, so
            // either one updates the icon.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SubPackageNewModel subPackage = this.mSubPackage;

        boolean dirty = (dirtyFlags & 0x3L) != 0;
        boolean localVarBool = false;
        if (dirty) {
            // For example, a model whose isChecked() is true, with dirtyFlags 1, gives 1 & 3 = 1,
            // so the icon becomes selected. With no model stored, it is deselected.
            localVarBool = (subPackage) != null ? subPackage.isChecked() : false;
        }

        if (dirty) {
            this.iconImage.setSelected(localVarBool);
        }
    }
}
