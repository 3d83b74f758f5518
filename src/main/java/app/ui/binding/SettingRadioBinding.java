/*
 * Binds a settings screen with two SettingRadioItem rows, an edit text, an icon, a label and a
 * button to a ProfileStore held in viewModel. The store's loading StateFlow and text LiveData are
 * registered as local fields 0 and 1, whose changes set bits 0x1 and 0x2; setVariable sets 0x4 and
 * invalidateAll sets 0x8. executeBindings takes and clears these bits, reads the matching sources,
 * then enables, shows and fills views under the same masks. The initial bind attaches the text
 * watcher and two row listeners created with indexes 2 and 1, the values onItemSelected switches
 * on to launch one of two ProfileStore coroutines.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.NavigationBarPadding;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.commoncomponents.settingLive.SettingRadioItem;

import adapters.BindingAdapters;
import app.base.BaseViewModel;
import app.ui.callbacks.IndexCallback;
import app.ui.callbacks.IndexClickListener;
import app.callbacks.ViewHelpers;
import profile.ProfileFirstCoroutine;
import profile.ProfileSecondCoroutine;
import viewmodel.state.ProfileStore;
import kotlinx.coroutines.flow.StateFlow;
import app.cache.mapping.TextBindingAdapters;

public final class SettingRadioBinding extends SettingItemBinding implements IndexCallback {

    public static final SparseIntArray viewIdMap;

    public final IndexClickListener itemClickListener1;

    /**
     * A field initializer runs before the constructor body, so this already exists when the
     * initial bind attaches it to the edit text.
     */
    public final androidx.core.view.TwoWayValueListener textWatcher = new androidx.core.view.TwoWayValueListener(this, 27);

    public final IndexClickListener itemClickListener2;

    /**
     * Starts at -1 until the constructor's invalidateAll() sets 0x8. Bits are 0x1 for the loading
     * flow, 0x2 for the text LiveData, 0x4 for viewModel and 0x8 for the initial bind.
     */
    public long mDirtyFlags = -1L;
    // Variable 61, the screen's ProfileStore; read back by its two-way value listener (TwoWayValueListener kind 27).
    public Object viewModel;

    static {

        SparseIntArray viewIds = new SparseIntArray();

        // Views located by id fill slots 7 through 12 of the 13-slot array.
        viewIds.put(2131366061, 7);
        viewIds.put(2131363419, 8);
        viewIds.put(2131366263, 9);
        viewIds.put(2131365540, 10);
        viewIds.put(2131365393, 11);
        viewIds.put(2131364526, 12);

        viewIdMap = viewIds;

    }

    public SettingRadioBinding(View root) {
        this(root, mapBindings(null, root, 13, null, viewIdMap));
    }

    private SettingRadioBinding(View root, Object[] bindings) {
        super(null, root, (TeviButtonSolidMain) bindings[6], (AppCompatEditText) bindings[5], (AppCompatImageView) bindings[4], (SettingRadioItem) bindings[2], (LinearLayout) bindings[0], (SettingRadioItem) bindings[1], (AppCompatTextView) bindings[3], (View) bindings[9]);


        TeviButtonSolidMain button = (TeviButtonSolidMain) bindings[6];
        AppCompatEditText editText = (AppCompatEditText) bindings[5];
        ShapeableImageView shapeImage = (ShapeableImageView) bindings[8];
        AppCompatImageView icon = (AppCompatImageView) bindings[4];
        SettingRadioItem secondItem = (SettingRadioItem) bindings[2];
        LinearLayout rootLayout = (LinearLayout) bindings[0];
        NavigationBarPadding navigationPadding = (NavigationBarPadding) bindings[12];
        SettingRadioItem firstItem = (SettingRadioItem) bindings[1];
        AppCompatTextView firstLabel = (AppCompatTextView) bindings[11];
        AppCompatTextView secondLabel = (AppCompatTextView) bindings[10];
        AppCompatTextView title = (AppCompatTextView) bindings[3];
        MaterialTextView headerText = (MaterialTextView) bindings[7];

        ((TeviButtonSolidMain) topView).setTag(null);
        ((AppCompatEditText) dividerView).setTag(null);
        // Clears the tags on the bound views once they have been collected.
        iconView.setTag(null);
        ((SettingRadioItem) rightView).setTag(null);
        ((LinearLayout) extraView).setTag(null);
        ((SettingRadioItem) leftView).setTag(null);
        labelText.setTag(null);

        setRootTag(root);

        // Index 2 goes on the right row and index 1 on the left row during the initial bind;
        // onItemSelected switches on these values.
        itemClickListener1 = new IndexClickListener(this, 2);
        itemClickListener2 = new IndexClickListener(this, 1);

        // Replaces the starting -1 with 0x8 and schedules the first full bind.
        invalidateAll();

    }

    /**
     * Index 1 launches ProfileFirstCoroutine and index 2 launches ProfileSecondCoroutine, each
     * only when a ProfileStore is set; any other index does nothing. Example: itemClickListener1,
     * created with 2, pairs with case 2.
     */
    @Override
    public final void onItemSelected(int index) {

        switch (index) {

            case 1: {

                ProfileStore dataStore = (ProfileStore) viewModel;

                if (dataStore != null) {

                    BaseViewModel.launchInLifecycleScope(dataStore, dataStore, new ProfileFirstCoroutine(dataStore, null));

                }

                break;

            }

            case 2: {

                ProfileStore dataStore = (ProfileStore) viewModel;

                if (dataStore != null) {

                    BaseViewModel.launchInLifecycleScope(dataStore, dataStore, new ProfileSecondCoroutine(dataStore, null));

                }

                break;

            }

        }

    }

    /**
     * Masks: 0xF is every bit, 0xD = 0x8|0x4|0x1 for the loading flow, and 0xE = 0x8|0x4|0x2 for
     * the text. Example: the text LiveData changes, so flags = 0x2; 0xF and 0xE match but 0xD does
     * not, so only the edit text's content is written.
     */
    @Override
    protected final void executeBindings() {

        boolean isAttached = false;

        String text = null;

        Boolean visible = null;

        long flags;

        // The snapshot and reset happen under the lock, so changes flagged during the bind are
        // kept for the next pass.
        synchronized (this) {

            flags = mDirtyFlags;

            mDirtyFlags = 0L;

        }

        var dataStore = (ProfileStore) viewModel;

        if ((flags & 15L) != 0L) {

            if ((flags & 13L) != 0L) {

                StateFlow enabledDataStore = dataStore != null ? dataStore.loadingFlow : null;

                // Local field 0 pairs with case 0 of onFieldChange, which sets bit 0x1.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, enabledDataStore);

                if (enabledDataStore != null) {

                    visible = (Boolean) enabledDataStore.getValue();

                }

                // safeUnbox() maps a null value to false, so a missing state disables the button and right
                // item.
                isAttached = safeUnbox(visible);

            }

            if ((flags & 14L) != 0L) {

                var textData = dataStore != null ? dataStore.textState : null;

                // Local field 1 pairs with case 1 of onFieldChange, which sets bit 0x2.
                updateLiveDataRegistration(1, textData);

                if (textData != null) {

                    text = (String) textData.getValue();

                }

            }

        }

        // The button and the right row take the unboxed value, while the edit text, icon and label
        // take the raw value, which may be null.
        if ((flags & 13L) != 0L) {

            ((TeviButtonSolidMain) topView).setEnabled(isAttached);

            ViewHelpers.setVisibleIfTrue((AppCompatEditText) dividerView, visible);

            ViewHelpers.setVisibleIfTrue(iconView, visible);

            BindingAdapters.setItemEnabled((SettingRadioItem) rightView, isAttached);

            ViewHelpers.setVisibleIfTrue(labelText, visible);

        }

        if ((flags & 14L) != 0L) {

            // Runs on a text change, a new store or the initial bind; the text is null when there
            // is no store.
            TextBindingAdapters.setTextIfChanged((AppCompatEditText) dividerView, text);

        }

        // Bit 0x8 marks the initial full bind.
        if ((flags & 8L) != 0L) {

            // The watcher, both listeners and the left row's disabled state are set only here;
            // later binds leave them as they are.
            TextBindingAdapters.bindTextWatcher((AppCompatEditText) dividerView, null, textWatcher);

            ((SettingRadioItem) rightView).setOnClickListener(itemClickListener1);

            ((SettingRadioItem) leftView).setOnClickListener(itemClickListener2);

            BindingAdapters.setItemEnabled((SettingRadioItem) leftView, false);

        }

    }

    @Override
    public final boolean hasPendingBindings() {

        synchronized (this) {

            return mDirtyFlags != 0L;

        }

    }

    @Override
    public final void invalidateAll() {

        synchronized (this) {

            // Sets only the initial-bind bit, which every mask in executeBindings() includes.
            mDirtyFlags = 8L;

        }

        requestRebind();

    }

    /**
     * Local field n sets bit 1 << n; only mapping 0 counts, and any other id or mapping returns
     * false.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object dependency, int mapping) {

        switch (localFieldId) {

            case 0: {

                StateFlow observableField = (StateFlow) dependency;

                if (mapping == 0) {

                    synchronized (this) {
                        mDirtyFlags |= 1L;
                    }

                    return true;

                }

                break;

            }

            case 1: {

                var textData = (androidx.lifecycle.MutableLiveData) dependency;

                if (mapping == 0) {

                    synchronized (this) {
                        mDirtyFlags |= 2L;
                    }

                    return true;

                }

                break;

            }

        }

        return false;

    }

    /**
     * Only variable 61 is accepted, and a value that is not a ProfileStore fails the cast. Bit 0x4
     * is in both read masks, so both sources are re-registered against the new store on the next
     * bind.
     */
    @Override
    public final boolean setVariable(int variableId, Object dependency) {

        boolean setVariableVariableId = true;

        if (61 == variableId) {

            viewModel = (ProfileStore) dependency;

            synchronized (this) {

                mDirtyFlags |= 4L;

            }

            notifyPropertyChanged(61);

            requestRebind();

        } else {

            setVariableVariableId = false;

        }

        return setVariableVariableId;

    }

}
