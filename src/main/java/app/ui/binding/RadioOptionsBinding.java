/*
 * Binds four radio options and a confirm button to a PageIndexViewModel. Each option gets an
 * IndexClickListener built with this binding and an id from 1 to 4, and onItemSelected turns that
 * id into a page index of 2, 4, 6 or 9 on the model. executeBindings reads the model's index
 * StateFlow to check the matching option and its Boolean LiveData to enable the button. Both are
 * observed, so a change sets a dirty bit through onFieldChange. Four dirty bits decide which
 * outputs a pass rewrites.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import app.base.BaseViewModel;
import app.cache.mapping.TextBindingAdapters;
import app.flow.PageIndexViewModel;
import app.ui.callbacks.IndexCallback;
import app.ui.callbacks.IndexClickListener;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;

/**
 * Each IndexClickListener is given this binding as its target.
 */
public final class RadioOptionsBinding extends OptionsBindingBase implements IndexCallback {

    /**
     * Only slots 6 to 8 are found by ID. Slots 0 to 5 are found by their binding tags, which the
     * constructor clears afterwards.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * The source ids are twoListener 1, fourListener 2, sixListener 3 and nineListener 4.
     * onItemSelected turns them into page indexes 2, 4, 6 and 9.
     */
    public final IndexClickListener sixListener;
    public final IndexClickListener twoListener;
    public final IndexClickListener nineListener;
    public final IndexClickListener fourListener;
    /**
     * Bit 1 means the index flow changed, 2 the LiveData changed, 4 the model was replaced, and 8
     * a full rebind. It starts with all bits set, but invalidateAll() in the constructor resets it
     * to 8.
     */
    public long dirtyFlags = -1;

    static {
        VIEW_IDS.put(R.id.questionContentView, 6);
        VIEW_IDS.put(R.id.iconView, 7);
        VIEW_IDS.put(R.id.radioGroupContainer, 8);
    }

    public RadioOptionsBinding(View _root) {
        // 9 slots cover indices 0 to 8.
        this(_root, mapBindings(null, _root, 9, null, VIEW_IDS));
    }

    // Views are looked up once and handed to the base constructor
    private RadioOptionsBinding(View _root, Object[] bindings) {
        // Each cast must match the view type at that slot; slots 1 to 4 are the four radio
        // buttons, in the order the base constructor takes them.
        super(null, _root, (TeviButtonSolidMain) bindings[5], (ShapeableImageView) bindings[7],
                (View) bindings[0],
                (MaterialRadioButton) bindings[1],
                (MaterialRadioButton) bindings[2],
                (MaterialRadioButton) bindings[3],
                (MaterialRadioButton) bindings[4]);
        this.confirmButton.setTag(null);
        this.divider.setTag(null);
        this.radioOption1.setTag(null);
        this.radioOption2.setTag(null);
        this.radioOption3.setTag(null);
        this.radioOption4.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(_root);
        // Built before invalidateAll() so the first pass, which sees bit 8, attaches non-null
        // listeners.
        this.sixListener = new IndexClickListener(this, 3);
        this.twoListener = new IndexClickListener(this, 1);
        this.nineListener = new IndexClickListener(this, 4);
        this.fourListener = new IndexClickListener(this, 2);
        invalidateAll();
    }

    @Override // app.ui.callbacks.IndexCallback
    public final void onItemSelected(int sourceId) {
        // Ids 1 to 4 map to 2, 4, 6 and 9; any other id is ignored. For example, sixListener sits
        // on radioOption3 with id 3, which sets index 6. With no model set, nothing happens.
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId != 3) {
                    if (sourceId != 4) {
                        return;
                    }
                    // Each branch copies the field to a local so the null check and the call use
                    // the same reference.
                    PageIndexViewModel model = this.viewModel;
                    if (model != null) {
                        model.setPageIndex(9);
                        return;
                    }
                    return;
                }
                PageIndexViewModel model2 = this.viewModel;
                if (model2 != null) {
                    model2.setPageIndex(6);
                    return;
                }
                return;
            }
            PageIndexViewModel model3 = this.viewModel;
            if (model3 != null) {
                model3.setPageIndex(4);
                return;
            }
            return;
        }
        PageIndexViewModel model4 = this.viewModel;
        if (model4 != null) {
            model4.setPageIndex(2);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final void executeBindings() {
        long dirty;
        boolean isSix;
        boolean isFour;
        boolean isTwo;
        boolean isNine;
        boolean buttonEnabled;
        synchronized (this) {
            // Read and cleared under the lock, so bits set by onFieldChange or setVariable during
            // this pass are kept for the next one.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PageIndexViewModel model = this.viewModel;
        // 15 covers all four bits. When none is set, every value stays false and nothing below is
        // touched.
        if ((15 & dirty) != 0) {
            // 13 is bits 1, 4 and 8: the flow, the model or a full rebind. For example, when only
            // the LiveData changed (dirty 2), 2 & 13 is 0 and the radio checks are left alone.
            if ((dirty & 13) != 0) {
                StateFlow indexHolder = null;
                if (model != null) {
                    indexHolder = model.indexFlow;
                }
                // Registers the holder at local field 0 so its changes reach onFieldChange() as bit 1.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, indexHolder);
                // A missing model or flow yields a null Integer, which safeUnbox turns into 0.
                int index = safeUnbox(
                        indexHolder != null ? (Integer) indexHolder.getValue() : null);
                // Only 2, 4, 6 and 9 check an option. Index 4 makes isFour true and checks
                // radioOption2, while a value such as 0 leaves all four unchecked.
                isSix = index == 6;
                isFour = index == 4;
                isTwo = index == 2;
                isNine = index == 9;
            } else {
                isSix = false;
                isFour = false;
                isTwo = false;
                isNine = false;
            }
            // 14 is bits 2, 4 and 8: the LiveData, the model or a full rebind.
            if ((dirty & 14) != 0) {
                androidx.lifecycle.LiveData liveData = model != null ? model.indexLive : null;
                // Observed at local field 1, which onFieldChange() maps to bit 2.
                updateLiveDataRegistration(1, liveData);
                // A null LiveData or a null value unboxes to false, which disables the confirm
                // button.
                buttonEnabled = safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
            } else {
                buttonEnabled = false;
            }
        } else {
            isSix = false;
            isFour = false;
            isTwo = false;
            isNine = false;
            buttonEnabled = false;
        }
        if ((dirty & 14) != 0) {
            this.confirmButton.setEnabled(buttonEnabled);
        }
        if ((13 & dirty) != 0) {
            // All four are written in one pass, so only the matching option, or none, ends up
            // checked.
            CompoundButtonBindingAdapter.setChecked(this.radioOption1, isTwo);
            CompoundButtonBindingAdapter.setChecked(this.radioOption2, isFour);
            CompoundButtonBindingAdapter.setChecked(this.radioOption3, isSix);
            CompoundButtonBindingAdapter.setChecked(this.radioOption4, isNine);
        }
        // Listeners and labels are static, so they are set only on the full rebind from invalidateAll().
        if ((8 & dirty) != 0) {
            this.radioOption1.setOnClickListener(this.twoListener);
            MaterialRadioButton materialRadioButton = this.radioOption1;
            // Each label formats the same string resource with the value its option sets, matching
            // the index onItemSelected gives for that button.
            TextBindingAdapters.setLabel(materialRadioButton, materialRadioButton.getResources().getString(2132021281, "2"));
            this.radioOption2.setOnClickListener(this.fourListener);
            MaterialRadioButton materialRadioButton2 = this.radioOption2;
            TextBindingAdapters.setLabel(materialRadioButton2, materialRadioButton2.getResources().getString(2132021281, "4"));
            this.radioOption3.setOnClickListener(this.sixListener);
            MaterialRadioButton materialRadioButton3 = this.radioOption3;
            TextBindingAdapters.setLabel(materialRadioButton3, materialRadioButton3.getResources().getString(2132021281, "6"));
            this.radioOption4.setOnClickListener(this.nineListener);
            MaterialRadioButton materialRadioButton4 = this.radioOption4;
            TextBindingAdapters.setLabel(materialRadioButton4, materialRadioButton4.getResources().getString(2132021281, "9"));
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the 8 left by the constructor until the
            // first pass runs.
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 8 is set; bits for model and LiveData come from setVariable() and onFieldChange().
            this.dirtyFlags = 8L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        boolean changed = false;
        // Local field 0 is the index StateFlow and 1 is the LiveData, matching the ids used when
        // registering them in executeBindings; any other id returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) obj;
            // Only fieldId 0 marks the binding dirty; any other fieldId returns false.
            if (fieldId == 0) {
                synchronized (this) {
                    // Bit 2 feeds the (dirty & 14) check that updates the confirm button.
                    this.dirtyFlags |= 2;
                    changed = true;
                }
            }
            return changed;
        }
        StateFlow state = (StateFlow) obj;
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 1 feeds the (dirty & 13) check that recomputes the radio checks.
                this.dirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object model) {
        // Only variable id 61 is handled; any other id returns false and changes nothing.
        if (61 == variableId) {
            // Throws ClassCastException if the object isn't a PageIndexViewModel. A null is
            // accepted, and the next pass then falls back to index 0 and a disabled button.
            this.viewModel = (PageIndexViewModel) model;
            synchronized (this) {
                // Bit 4 is in both 13 and 14, so a new model refreshes both the radio checks and
                // the button and registers both observables again.
                this.dirtyFlags |= 4;
            }
            notifyPropertyChanged(61);
            requestRebind();
            return true;
        }
        return false;
    }
}
