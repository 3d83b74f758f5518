/*
 * Binds a four-option quality picker to the titleText LiveData of an EventSettingViewModel in both
 * directions. onItemSelected writes the string for index 1 to 4 into titleText; these are the same
 * indices the four IndexClickListeners are built with. The LiveData change returns through
 * onFieldChange, which sets a dirty bit, and the next executeBindings checks the item whose string
 * matches, if any. dirtyFlags holds three bits: 0x1 for a LiveData change, 0x2 for a new view
 * model and 0x4 for a full invalidate.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.event.editor.EventSettingViewModel;
import app.base.BaseViewModel;
import adapters.BindingAdapters;
import app.ui.callbacks.IndexCallback;
import app.ui.callbacks.IndexClickListener;

import com.google.android.material.imageview.ShapeableImageView;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.commoncomponents.settingLive.SettingRadioItem;

/**
   Handles option clicks and radio selection.

 */
public final class QualitySettingsBinding extends ButtonImageBinding4 implements IndexCallback {

    /**
     * Maps view ids to slots 5 to 10 of the 11-slot bindings array. Slots 1 to 4, the radio items,
     * are not in this map.
     */
    public static final SparseIntArray idIndexMap = new SparseIntArray();

    public final SettingRadioItem autoItem;
    public final SettingRadioItem normalItem;
    public final SettingRadioItem lowItem;
    public final SettingRadioItem ultraLowItem;

    public final IndexClickListener autoListener;
    public final IndexClickListener normalListener;
    public final IndexClickListener lowListener;
    public final IndexClickListener ultraLowListener;

    /**
     * Holds -1 until the constructor's invalidateAll replaces it with 0x4.
     */
    public long dirtyFlags = -1L;

    static {
        idIndexMap.put(2131364016, 5);
        idIndexMap.put(2131366061, 6);
        idIndexMap.put(2131363419, 7);
        idIndexMap.put(2131366263, 8);
        idIndexMap.put(2131363976, 9);
        idIndexMap.put(2131362320, 10);
    }

    /**
     * Creates binding and initializes listeners + initial state.
     */
    public QualitySettingsBinding(View root) {
        // 11 is one more than the highest slot, 10, so bindings[10] is in range.
        this(root, mapBindings(null, root, 11, null, idIndexMap));
    }

    // Builds the binding from the views mapped once from the root.
    private QualitySettingsBinding(View root, Object[] bindings) {
        // Slots 10, 7, 0 and 8 go to the superclass in this order. A view of another class in any
        // of them throws ClassCastException here.
        super(
                null,
                root,
                (TeviButtonSolidMain) bindings[10],
                (ShapeableImageView) bindings[7],
                (View) bindings[0],
                (View) bindings[8]
        );

        this.divider.setTag(null);

        // Item slots line up with the listener indices and the onItemSelected cases: 1 auto, 2
        // normal, 3 low, 4 ultra_low.
        this.autoItem = (SettingRadioItem) bindings[1];
        this.autoItem.setTag(null);

        this.normalItem = (SettingRadioItem) bindings[2];
        this.normalItem.setTag(null);

        this.lowItem = (SettingRadioItem) bindings[3];
        this.lowItem.setTag(null);

        this.ultraLowItem = (SettingRadioItem) bindings[4];
        this.ultraLowItem.setTag(null);

        setRootTag(root);

        // Click listeners mapped by index.
        this.autoListener = new IndexClickListener(this, 1);
        this.normalListener = new IndexClickListener(this, 2);
        this.lowListener = new IndexClickListener(this, 3);
        this.ultraLowListener = new IndexClickListener(this, 4);

        // Comes after the listeners are assigned, so when bit 0x4 drives executeBindings, all four
        // listener fields already hold their objects.
        invalidateAll();
    }

    /** Binds the view model and requests a rebind. */
    @Override
    public boolean setVariable(int variableId, Object model) {
        boolean handled = false;

        // Only variable id 61 is handled. Any other id returns false and leaves viewModel and the
        // flags untouched.
        if (61 == variableId) {
            // A model of another class throws ClassCastException. A null model is accepted and
            // leads to every item being unchecked.
            viewModel = ((EventSettingViewModel) model);

            synchronized (this) {
                // ORs in 0x2 so a pending 0x1 or 0x4 survives. With only 0x2, executeBindings
                // re-reads the title but does not reattach the listeners.
                dirtyFlags |= 0x2L;
            }

            notifyPropertyChanged(61);
            requestRebind();

            handled = true;
        }

        return handled;
    }

    /** Reports whether any dirty flags remain. */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    /** Marks all bindings dirty and requests a rebind. */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x4 alone still passes the 0x7 test in executeBindings, so
            // the title is re-read and the listeners are attached.
            dirtyFlags = 0x4L;
        }

        requestRebind();
    }

    /** Updates UI from ViewModel LiveData. */
    @Override
    public void executeBindings() {
        long flags;

        synchronized (this) {
            // Snapshot and clear happen under one lock, so a bit set during this pass is kept for
            // the next one instead of being lost.
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        EventSettingViewModel model = viewModel;

        boolean checkedLow = false;
        boolean checkedAuto = false;
        boolean checkedNormal = false;
        boolean checkedUltraLow = false;

        // True for any of the three bits. For example, flags 0x2 after setVariable gives 0x2 & 0x7
        // = 0x2, so the title is read.
        boolean readTitle = (flags & 0x7L) != 0L;
        MutableLiveData titleLive = null;

        if (readTitle) {
            // With no view model, titleLive stays null; null is still registered at slot 0 and
            // yields no checked item.
            if (model != null) {
                titleLive = model.titleText;
            }

            // Register LiveData source.
            updateLiveDataRegistration(0, titleLive);

            // Compute checked states from updated value.
            String value = null;
            if (titleLive != null) {
                value = (String) titleLive.getValue();
            }

            // A null value, or a string matching none of the four, leaves every flag false. The
            // value "normal" sets only checkedNormal.
            if (value != null) {
                checkedLow = value.equals("low");
                checkedAuto = value.equals("auto");
                checkedNormal = value.equals("normal");
                checkedUltraLow = value.equals("ultra_low");
            }
        }

        // Attach listeners once.
        if ((flags & 0x4L) != 0L) {
            // Runs only on bit 0x4, that is after invalidateAll. A new view model or a LiveData
            // change leaves the listeners in place.
            autoItem.setOnClickListener(autoListener);
            normalItem.setOnClickListener(normalListener);
            lowItem.setOnClickListener(lowListener);
            ultraLowItem.setOnClickListener(ultraLowListener);
        }

        // Update UI checked states.
        if (readTitle) {
            // Every pass that read the title sets each item explicitly, so an item checked earlier
            // is cleared when another one is chosen.
            BindingAdapters.setChecked(autoItem, checkedAuto);
            BindingAdapters.setChecked(normalItem, checkedNormal);
            BindingAdapters.setChecked(lowItem, checkedLow);
            BindingAdapters.setChecked(ultraLowItem, checkedUltraLow);
        }
    }

    /** Called when LiveData changes; marks the bindings dirty. */
    @Override
    protected boolean onFieldChange(int index, Object object, int fieldId) {
        // Slot 0, the titleText LiveData, is the only registration, so changes from any other
        // index are refused.
        if (index != 0) {
            return false;
        }

        MutableLiveData liveData = (MutableLiveData) object;

        // fieldId 0 counts as a change of the LiveData value. Any other id is reported as not
        // handled and sets no bit.
        boolean stale = fieldId == 0;

        if (stale) {
            synchronized (this) {
                // The OR keeps other pending bits. 0x1 passes the 0x7 test, so the next
                // executeBindings re-reads the value.
                dirtyFlags |= 0x1L;
            }
        }

        return stale;
    }

    /**
     * Handles option clicks and updates ViewModel title.
     */
    @Override
    public void onItemSelected(int index) {
        // An index outside 1 to 4 has no effect, and so does a null viewModel.
        switch (index) {
            case 1 -> {
                EventSettingViewModel model = viewModel;
                if (model != null) {
                    // setValue on a MutableLiveData must run on the main thread. The new value
                    // comes back through onFieldChange and re-checks the items.
                    model.titleText.setValue("auto");
                }
            }
            case 2 -> {
                EventSettingViewModel model = viewModel;
                if (model != null) {
                    model.titleText.setValue("normal");
                }
            }
            case 3 -> {
                EventSettingViewModel model = viewModel;
                if (model != null) {
                    model.titleText.setValue("low");
                }
            }
            case 4 -> {
                EventSettingViewModel model = viewModel;
                if (model != null) {
                    model.titleText.setValue("ultra_low");
                }
            }
        }
    }
}
