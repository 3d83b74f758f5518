/*
 * Binds one country row: setItem stores the model, sets bit 1 and asks for a rebind, while
 * invalidateAll sets bit 2. executeBindings then takes and clears the flags under the lock, and
 * when either bit is set it writes the item's name into countryText. The flags start at -1, so the
 * first pass fills the text even before any item is set.
 */
package bindings;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.n_2;

import com.drasavio.android.model.EventSettingCountriesModel;

/**
 * Binding of a country row of the event settings (viewholder_item_select_country): the bound item's
 * name goes into the text; the image is left to the layout.
 */
public final class ViewholderItemSelectCountryBinding extends n_2 {
    /**
     * May be null, in which case the pass sets the text to null.
     */
    public EventSettingCountriesModel item;
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView flagImage;
    public final AppCompatTextView countryText;
    // Bit 1: item variable, bit 2: full rebind.
    public long mDirtyFlags = -1L;

    public ViewholderItemSelectCountryBinding(Object bindingComponent, View root, ConstraintLayout rootLayout,
                                              AppCompatImageView flagImage, AppCompatTextView countryText) {
        super(0, root, bindingComponent);
        this.rootLayout = rootLayout;
        this.flagImage = flagImage;
        this.countryText = countryText;
    }

    public EventSettingCountriesModel getItem() {
        return item;
    }

    public void setItem(EventSettingCountriesModel item) {
        // The model is stored before the flag is set, so the pass that the rebind request triggers
        // reads the new item.
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a setItem arriving mid-pass sets its bit
            // again and gets a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Mask 3 covers both bits: for example 1 after setItem, 2 after invalidateAll, or the
        // initial -1 all pass, and only 0 skips the write.
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(countryText, item != null ? item.getName() : null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns false for every id, so the item reaches this binding only through setItem.
        return false;
    }
}
