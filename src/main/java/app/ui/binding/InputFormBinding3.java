/*
 * Binds a live room view model to a form with a logo image, two text inputs and a submit button.
 * setVariable() with id 61 stores the model and sets bit 16. executeBindings() then reads the
 * title, description, submit-enabled and banner LiveData, registers them as local fields 0 to 3 so
 * later changes come back through onFieldChange(), and writes the values into the views. A
 * LiveData change sets only its own bit, so a pass touches only the views that depend on it. Bit
 * 32 from invalidateAll() redoes everything and also attaches the text watchers.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.drasavio.commoncomponents.input.TeviInputTextField;
import com.drasavio.ds.components.DsAppBar;

import app.base.BaseViewModel;
import adapters.BindingAdapters;
import listeners.BindingCallback;
import app.live.LiveRoomViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class InputFormBinding3 extends InputFormBinding2
{
    public final BindingCallback titleWatcher;
    public final androidx.appcompat.app.TwoWayTextListener bodyWatcher;
    public static final SparseIntArray VIEW_IDS;
    // bits 0-3: observed view model fields, bit 4: view model, bit 5: first bind
    public long dirtyFlags;
    /**
     * The second input is kept in this class instead of being passed to the base constructor, and
     * it receives the description text and the second watcher.
     */
    public final TeviInputTextField secondInput;
    static
    {
        VIEW_IDS = new SparseIntArray();
        // Only the app bar is found by id, at slot 5; the other slots are filled from binding
        // tags.
        VIEW_IDS.put(R.id.app_bar, 5);
    }
    public InputFormBinding3(View view)
    {
        // Maps 6 views, which the casts below read as: root at 0, logo 1, second input 2, first
        // input 3, button 4 and app bar 5.
        this(view, mapBindings(null, view, 6, null, VIEW_IDS));
    }

    // bindings holds the views mapped from the layout, indexed as in VIEW_IDS
    private InputFormBinding3(View view, Object[] bindings)
    {
        super(null, view, (MaterialButton) bindings[4], (TeviInputTextField) bindings[3], (ShapeableImageView) bindings[1], (DsAppBar) bindings[5]);
        // Watchers are built once here; each full rebind swaps the text watcher it added before
        // for a new one, so a later rebind never adds a second pair.
        this.titleWatcher = new BindingCallback(this, 20);
        this.bodyWatcher = new androidx.appcompat.app.TwoWayTextListener(this, 22);
        // All bits stay set until invalidateAll() below narrows them to 32.
        this.dirtyFlags = -1;
        this.submitButton.setTag(null);
        this.inputField.setTag(null);
        this.logoImage.setTag(null);
        CoordinatorLayout tmpLayout = (CoordinatorLayout) bindings[0];
        tmpLayout.setTag(null);
        this.secondInput = (TeviInputTextField) bindings[2];
        this.secondInput.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
    @Override
    protected final void executeBindings()
    {
        long dirtyFlags;
        boolean enabled = false;
        String urlVal = null;
        String input = null;
        String str = null;
        synchronized (this)
        {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveRoomViewModel viewModel = this.viewModel;
        // Mask 63 is every bit. Each inner test joins one field bit with 16 (new view model) and
        // 32 (full rebind): 49 for title, 50 for description, 52 for submit enabled and 56 for
        // banner.
        if ((dirtyFlags & 63) != 0)
        {
            // Example: when the title LiveData gets a new value, onFieldChange(0, ..., 0) sets bit
            // 1. The next pass then matches only mask 49, so only the first input's text is
            // rewritten.
            if ((dirtyFlags & 49) != 0)
            {
                MutableLiveData string = null;
                if (viewModel != null)
                {
                    string = viewModel.getTitleLiveData();
                }
                // This call also runs with null when there is no view model, so the registration
                // under field 0 is replaced by nothing instead of staying on an earlier model's
                // LiveData.
                updateLiveDataRegistration(0, string);
                if (string != null)
                {
                    input = (String) string.getValue();
                }
            }
            if ((dirtyFlags & 50) != 0)
            {
                MutableLiveData string = null;
                if (viewModel != null)
                {
                    string = viewModel.getDescriptionLiveData();
                }
                updateLiveDataRegistration(1, string);
                if (string != null)
                {
                    str = (String) string.getValue();
                }
            }
            if ((dirtyFlags & 52) != 0)
            {
                MediatorLiveData bool = null;
                if (viewModel != null)
                {
                    bool = viewModel.submitEnabled;
                }
                updateLiveDataRegistration(2, bool);
                Boolean value = null;
                if (bool != null)
                {
                    value = (Boolean) bool.getValue();
                }
                // A missing view model or an unset value gives null here, and safeUnbox turns that
                // into false, so the button ends up disabled.
                enabled = safeUnbox(value);
            }
            if ((dirtyFlags & 56) != 0)
            {
                MutableLiveData string = null;
                if (viewModel != null)
                {
                    string = viewModel.getBannerLiveData();
                }
                updateLiveDataRegistration(3, string);
                if (string != null)
                {
                    urlVal = (String) string.getValue();
                }
            }
        }
        if ((52 & dirtyFlags) != 0)
        {
            this.submitButton.setEnabled(enabled);
        }
        if ((dirtyFlags & 49) != 0)
        {
            // The text goes to the field returned by getInput(), not to the wrapper view, and the
            // same holds for the second input below.
            TextViewBindingAdapter.setText(this.inputField.getInput(), input);
        }
        // On each full rebind; setTextWatcher removes the watcher it added before, so each input
        // keeps one.
        if ((32 & dirtyFlags) != 0)
        {
            TextViewBindingAdapter.setTextWatcher(this.inputField.getInput(), null, null, null, this.titleWatcher);
            TextViewBindingAdapter.setTextWatcher(this.secondInput.getInput(), null, null, null, this.bodyWatcher);
        }
        if ((dirtyFlags & 56) != 0)
        {
            // Bits 8, 16 or 32 reload the logo, so a new view model or a full rebind reloads the
            // image even if the URL is unchanged.
            BindingAdapters.loadImage(this.logoImage, urlVal);
        }
        if ((dirtyFlags & 50) != 0)
        {
            TextViewBindingAdapter.setText(this.secondInput.getInput(), str);
        }
    }
    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (this.dirtyFlags == 0)
            {
                return false;
            }
        }
        return true;
    }
    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            // Bit 32 alone matches every mask in executeBindings(), so a full pass reruns all
            // reads, registrations and view writes, including the watchers that only this bit
            // attaches.
            this.dirtyFlags = 32;
        }
        requestRebind();
    }
    @Override
    protected final boolean onFieldChange(int i, Object object, int i2)
    {
        // Field ids follow the registrations in executeBindings(): 0 title, 1 description, 2
        // submit enabled, 3 banner. Each sets its own bit and returns true when the property id is
        // 0. Every other case returns false with the flags untouched.
        boolean result;
        result = false;
        switch (i)
        {
            case 0:
            {
                MutableLiveData string = (MutableLiveData) object;
                if (i2 == 0)
                {
                    synchronized (this)
                    {
                        this.dirtyFlags |= 1;
                    }
                    result = true;
                    return result;
                }
                return result;
            }
            case 1:
            {
                MutableLiveData string = (MutableLiveData) object;
                if (i2 == 0)
                {
                    synchronized (this)
                    {
                        this.dirtyFlags |= 2;
                    }
                    result = true;
                    return result;
                }
                return result;
            }
            case 2:
            {
                LiveData bool = (LiveData) object;
                if (i2 == 0)
                {
                    synchronized (this)
                    {
                        this.dirtyFlags |= 4;
                    }
                    result = true;
                    return result;
                }
                return result;
            }
            case 3:
            {
                MutableLiveData string = (MutableLiveData) object;
                if (i2 == 0)
                {
                    synchronized (this)
                    {
                        this.dirtyFlags |= 8;
                    }
                    result = true;
                    return result;
                }
                return result;
            }
            default:
            {
                return result;
            }
        }
    }
    @Override
    public final boolean setVariable(int i, Object baseViewModel)
    {
        boolean result;
        result = false;
        switch (i)
        {
            // Id 61 is the view model variable. Bit 16 lies in all four field masks, so the next
            // pass rereads and reregisters every LiveData from the new model.
            case 61:
            {
                this.viewModel = (LiveRoomViewModel) baseViewModel;
                synchronized (this)
                {
                    this.dirtyFlags |= 16;
                }
                notifyPropertyChanged(61);
                requestRebind();
                result = true;
                return result;
            }
            default:
            {
                return result;
            }
        }
    }
}
