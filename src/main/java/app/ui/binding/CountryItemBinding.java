/*
 * Binds one country row in a selectable list. A CountryWrapper supplies the selection state and a
 * Country whose key, code and name drive the flag image, the radio button and two text views.
 * setCountry or setVariable stores the wrapper and marks bit 1, and invalidateAll marks bit 2.
 * executeBindings clears the flags under the lock and then updates only the views those bits
 * cover. Row clicks reach the root layout through mCallback1, and onItemSelected clicks the radio
 * button.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import app.base.BaseViewModel;
import app.cache.mapping.TextBindingAdapters;
import app.callbacks.ViewHelpers;
import app.ui.callbacks.IndexCallback;
import app.ui.callbacks.IndexClickListener;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.model.Country;
import com.drasavio.android.model.CountryWrapper;

public final class CountryItemBinding
extends n_2
implements IndexCallback {
    public CountryWrapper country;
    public final MaterialTextView codeText;
    public final ShapeableImageView flagImage;
    /**
     * Built in the constructor with this binding and source id 1; attached to the root layout only
     * when bit 2 is set.
     */
    public final IndexClickListener mCallback1;
    // Bit 1: country variable, bit 2: full rebind.
    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;
    public final MaterialTextView nameText;
    public final MaterialRadioButton selectRadio;

    public CountryItemBinding(View view) {
        // Asks the base to collect five views into an array that the private constructor reads by
        // slot, 0 to 4.
        this(view, mapBindings(null, view, 5, null, null));
    }

    private CountryItemBinding(View view, Object[] objectArray) {
        super(0, view, null);
        ConstraintLayout constraintLayout = (ConstraintLayout)objectArray[0];
        ShapeableImageView shapeableImageView = (ShapeableImageView)objectArray[2];
        MaterialRadioButton materialRadioButton = (MaterialRadioButton)objectArray[1];
        MaterialTextView materialTextView = (MaterialTextView)objectArray[3];
        MaterialTextView materialTextView2 = (MaterialTextView)objectArray[4];
        this.rootLayout = constraintLayout;
        this.flagImage = shapeableImageView;
        this.selectRadio = materialRadioButton;
        this.codeText = materialTextView;
        this.nameText = materialTextView2;
        // -1 marks every bit, but invalidateAll below overwrites it with 2 before any bind runs.
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        this.flagImage.setTag(null);
        this.selectRadio.setTag(null);
        this.codeText.setTag(null);
        this.nameText.setTag(null);
        this.setRootTag(view);
        this.mCallback1 = new IndexClickListener(this, 1);
        // The first bind therefore sees flags 2. countryDirty is 2 & 3 = 2, so the click listener
        // is set and the country views are bound from a null wrapper, giving an unchecked radio
        // and null texts.
        this.invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CountryWrapper countryWrapper = this.country;
        // 3 covers both the country bit and the full-rebind bit, so the country views refresh on
        // either. Example: after setCountry alone the flags are 1 and countryDirty is 1. The views
        // refresh, but the click listener is not set again.
        long countryDirty = 3L & dirtyFlags;
        String countryKey = null;
        boolean selected;
        String countryCode;
        String countryName;
        if (countryDirty != 0L) {
            Country data;
            // A null wrapper, or a wrapper with null data, leaves key, code and name null and
            // selected false. These values are still written to the views.
            if (countryWrapper != null) {
                data = countryWrapper.getData();
                selected = countryWrapper.isSelected();
            } else {
                selected = false;
                data = null;
            }
            if (data != null) {
                countryKey = data.getCountryKey();
                countryCode = data.getCountryCode();
                countryName = data.getCountryName();
            } else {
                countryName = null;
                countryCode = null;
            }
        } else {
            countryCode = null;
            selected = false;
            countryName = null;
        }
        if ((dirtyFlags & 2L) != 0L) {
            this.rootLayout.setOnClickListener(this.mCallback1);
        }
        if (countryDirty != 0L) {
            ViewHelpers.setFlagByCountryCode(this.flagImage, countryKey);
            CompoundButtonBindingAdapter.setChecked(this.selectRadio, selected);
            TextBindingAdapters.bindText(this.codeText, countryCode);
            TextBindingAdapters.bindText(this.nameText, countryName);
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
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemSelected(int sourceId) {
        // Selecting a row by index is done by clicking its radio button, so the radio's own click
        // handling runs as it would for a tap. Nothing happens if the field is null.
        View radio = this.selectRadio;
        if (radio != null) {
            radio.performClick();
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // 5 is the id of the country variable; any other id is reported as unhandled. A value of
        // another type throws ClassCastException.
        if (5 == variableId) {
            this.setCountry((CountryWrapper)(Object)variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    public final void setCountry(CountryWrapper countryWrapper) {
        this.country = countryWrapper;
        synchronized (this) {
            // Ors rather than assigns, so a pending full rebind on bit 2 is kept.
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(5);
        this.requestRebind();
    }
}
