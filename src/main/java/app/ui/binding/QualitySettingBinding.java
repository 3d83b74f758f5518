/*
 * Binds a four-option quality picker to an event-setting view model, using the view model's
 * titleText live data as the selected quality. executeBindings() registers titleText as observed
 * field 0, compares its value to the four quality strings and checks the matching radio item; the
 * click listeners are attached on full passes. A click goes through onItemSelected(), which posts
 * the chosen string back into titleText. That change returns through onFieldChange() as flag 0 and
 * moves the check mark. Without a view model from setVariable(), clicks do nothing and no item is
 * checked.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.google.android.material.imageview.ShapeableImageView;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.commoncomponents.settingLive.SettingRadioItem;

import adapters.BindingAdapters;
import app.base.BaseViewModel;
import app.ui.callbacks.IndexCallback;
import app.ui.callbacks.IndexClickListener;
import app.event.editor.EventSettingViewModel;

public final class QualitySettingBinding extends ButtonImageBinding4 implements IndexCallback {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each key to a slot index in the 12-entry bindings array, here slots 5 to 11; the
        // radio items in slots 1 to 4 are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364016, 5);
        sViewsWithIds.put(2131366061, 6);
        sViewsWithIds.put(2131363419, 7);
        sViewsWithIds.put(2131366263, 8);
        sViewsWithIds.put(2131363976, 9);
        sViewsWithIds.put(2131362320, 10);
        sViewsWithIds.put(2131364526, 11);
    }
    public final SettingRadioItem autoItem;
    public final SettingRadioItem normalItem;
    public final SettingRadioItem lowItem;
    public final SettingRadioItem ultraLowItem;
    // callbacks
    public final IndexClickListener ultraLowClickListener;
    public final IndexClickListener normalClickListener;
    public final IndexClickListener lowClickListener;
    public final IndexClickListener autoClickListener;

    public QualitySettingBinding(@androidx.annotation.NonNull View root) {
        // There are no included layouts, hence null; the 12 slots cover indices 0 to 11 used by
        // the map.
        this(root, mapBindings(null, root, 12, null, sViewsWithIds));
    }
    private QualitySettingBinding(View root, Object[] bindings) {
        super(null, root, (TeviButtonSolidMain) bindings[10]
            , (ShapeableImageView) bindings[7]
            , (View) bindings[0]
            , (View) bindings[8]
            );
        this.divider.setTag(null);
        // The four radio items occupy slots 1 to 4 in the order auto, normal, low, ultra low,
        // matching the indices 1 to 4 given to their listeners.
        this.autoItem = (SettingRadioItem) bindings[1];
        this.autoItem.setTag(null);
        this.normalItem = (SettingRadioItem) bindings[2];
        this.normalItem.setTag(null);
        this.lowItem = (SettingRadioItem) bindings[3];
        this.lowItem.setTag(null);
        this.ultraLowItem = (SettingRadioItem) bindings[4];
        this.ultraLowItem.setTag(null);
        setRootTag(root);
        // listeners
        ultraLowClickListener = new IndexClickListener(this, 4);
        // Each listener's index matches the case in onItemSelected() that names the same quality;
        // for example, 2 goes with normalItem and "normal".
        normalClickListener = new IndexClickListener(this, 2);
        lowClickListener = new IndexClickListener(this, 3);
        autoClickListener = new IndexClickListener(this, 1);
        // Marks everything dirty so the first executeBindings() attaches the listeners and sets the checked
        // state.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only the invalidate-all bit is set; executeBindings() treats it as covering every other flag
                // through the 0x7 mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than 61 returns false and leaves the binding as it was.
        if (61 == variableId) {
            this.viewModel = (EventSettingViewModel) variable;
            synchronized(this) {
                // Flag 1 makes executeBindings() re-read titleText from the new view model, since the observed
                // object may have changed with it.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(61);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleText((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleText(MutableLiveData ViewModelTitleText, int fieldId) {
        // Only fieldId 0 marks the title dirty; other ids return false and leave the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelTitleTextGetValue = null;
        boolean viewModelTitleTextAuto = false;
        boolean viewModelTitleTextLow = false;
        EventSettingViewModel viewModel = this.viewModel;
        boolean viewModelTitleTextNormal = false;
        boolean viewModelTitleTextUltraLow = false;
        MutableLiveData viewModelTitleText = null;

        // Mask 0x7 covers all three flags, so a title change, a new view model or invalidate-all
        // each re-reads the title and resets the four checks.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.titleText
                    viewModelTitleText = viewModel.titleText;
                }
                // Registers titleText as observed field 0, so its changes come back through onFieldChange()
                // with localFieldId 0.
                updateLiveDataRegistration(0, viewModelTitleText);

                if (viewModelTitleText != null) {
                    // read viewModel.titleText.getValue()
                    viewModelTitleTextGetValue = (String) viewModelTitleText.getValue();
                }

                // A null title leaves all four booleans false, and so does any string other than
                // the four names; for example, "high" unchecks every item.
                if (viewModelTitleTextGetValue != null) {
                    viewModelTitleTextLow = viewModelTitleTextGetValue.equals("low");
                    viewModelTitleTextAuto = viewModelTitleTextGetValue.equals("auto");
                    viewModelTitleTextNormal = viewModelTitleTextGetValue.equals("normal");
                    viewModelTitleTextUltraLow = viewModelTitleTextGetValue.equals("ultra_low");
                }
        }
        // The listeners are fixed objects, so they are attached only on invalidate-all, not on
        // each title change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.autoItem.setOnClickListener(this.autoClickListener);
            this.normalItem.setOnClickListener(this.normalClickListener);
            this.lowItem.setOnClickListener(this.lowClickListener);
            this.ultraLowItem.setOnClickListener(this.ultraLowClickListener);
        }
        // All four items are set on each pass, so exactly one is checked when the title matches a
        // name and none is checked otherwise.
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.setChecked(this.autoItem, viewModelTitleTextAuto);
            BindingAdapters.setChecked(this.normalItem, viewModelTitleTextNormal);
            BindingAdapters.setChecked(this.lowItem, viewModelTitleTextLow);
            BindingAdapters.setChecked(this.ultraLowItem, viewModelTitleTextUltraLow);
        }
    }
    // callback impls: 1 auto, 2 normal, 3 low, 4 ultra low
    @Override
    public final void onItemSelected(int sourceId) {
        String quality;
        // An index outside 1 to 4 returns before the view model is touched.
        switch (sourceId) {
            case 1:
                quality = "auto";
                break;
            case 2:
                quality = "normal";
                break;
            case 3:
                quality = "low";
                break;
            case 4:
                quality = "ultra_low";
                break;
            default:
                return;
        }
        EventSettingViewModel viewModel = this.viewModel;
        // With no view model the click is ignored and no item changes.
        if (viewModel != null) {
            // postValue() hands the value over to the main thread for later, so the check mark
            // moves after this call returns, not inside it.
            MutableLiveData viewModelTitleText = viewModel.titleText;

            // Writing the value makes the observed title change, which re-runs executeBindings() and moves the
            // check mark to the clicked item.
            viewModelTitleText.postValue(quality);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
