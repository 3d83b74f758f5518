package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBindingKtx;

import com.google.android.material.button.MaterialButton;
import com.drasavio.android.model.DonationSummaryModel;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;
import com.drasavio.ds.components.DsAppBar;

import app.base.BaseViewModel;
import app.donation.ui.DonationSettingsViewModel;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import loading.LoadState;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds a donation summary screen to a DonationSettingsViewModel through three StateFlows: load
 * state drives the recycler view, a text flow drives the button label, and a model flow supplies
 * two strings for two text views. setVariable stores the view model and flags bit 0x8; each flow
 * emission reaches onFieldChange, which flags its own bit; executeBindings snapshots the bits,
 * re-reads and re-registers only the flows whose bits are set, then updates just the views tied to
 * them.
 */
public final class DonationSummaryBinding extends ButtonListAppBarBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Bits: 0x1 load state emitted, 0x2 text flow emitted, 0x4 model flow emitted, 0x8 view model
     * replaced, 0x10 full invalidation.
     */
    public long dirtyFlags;

    static {
        VIEW_IDS.put(2131365174, 5);
        VIEW_IDS.put(2131366038, 6);
        VIEW_IDS.put(2131363935, 7);
        VIEW_IDS.put(2131365874, 8);
        VIEW_IDS.put(2131366173, 9);
        VIEW_IDS.put(2131364028, 10);
        VIEW_IDS.put(2131363744, 11);
        VIEW_IDS.put(2131366196, 12);
        VIEW_IDS.put(2131365540, 13);
    }

    public DonationSummaryBinding(Object component, View root, MaterialButton button, ConstraintLayout layout,
            ConstraintLayout innerLayout, TeviRecyclerView recyclerView, DsAppBar appBar, AppCompatTextView firstText,
            AppCompatTextView secondText, AppCompatTextView thirdText, AppCompatTextView fourthText) {
        super(component, root, button, layout, innerLayout, recyclerView, appBar, firstText, secondText, thirdText,
                fourthText);
    }

    @Override
    protected final void executeBindings() {
        LoadState loadStateValue = null;
        long dirtyFlags;
        DonationSummaryModel applyAndroidModelValue;
        String buttonTextVarValue;
        String uniqueSupporterCountValue;
        String estimateDonationFormatValue;
        // Taking and zeroing the flags in one locked step keeps any bit set during the view work
        // for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DonationSettingsViewModel viewModel = this.viewModel;
        applyAndroidModelValue = null;
        buttonTextVarValue = null;
        uniqueSupporterCountValue = null;
        estimateDonationFormatValue = null;
        // 0x1f covers all five bits; each inner mask adds the view-model and full bits to one flow
        // bit, e.g. 0x19 is 0x10|0x08|0x01, so a new view model or invalidateAll rereads all three
        // flows while a lone loadState emission (0x1) rereads only the first.
        if ((0x1fL & dirtyFlags) != 0L) {

            if ((dirtyFlags & 0x19L) != 0L) {

                // read viewModel.loadState
                StateFlow loadStateViewModelLoadState = viewModel != null ? viewModel.loadState : null;
                // Registers the flow under local field id 0, the id that onFieldChange maps back
                // to ONLY_LOADSTATE; with a null view model the flow is null and loadStateValue
                // stays null.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, loadStateViewModelLoadState);


                if (loadStateViewModelLoadState != null) {
                    // read the current value of viewModel.loadState
                    loadStateValue = (LoadState) loadStateViewModelLoadState.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0L) {

                // read viewModel.textFlow
                StateFlow viewModelTextFlow = viewModel != null ? viewModel.getTextFlow() : null;
                // Registered under id 1, matching the case that routes to ONLY_TEXTFLOW.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelTextFlow);


                if (viewModelTextFlow != null) {
                    // read the current value of viewModel.textFlow
                    buttonTextVarValue = (String) viewModelTextFlow.getValue();
                }
            }
            // Both display strings come from the same model value, so they refresh together
            // whenever bit 0x4, 0x8 or 0x10 is set.
            if ((dirtyFlags & 0x1cL) != 0L) {

                // read viewModel.modelFlow
                StateFlow viewModelModelFlow = viewModel != null ? viewModel.getModelFlow() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelModelFlow);


                if (viewModelModelFlow != null) {
                    // read the current value of viewModel.modelFlow
                    applyAndroidModelValue = (DonationSummaryModel) viewModelModelFlow.getValue();
                }


                // A null model leaves both strings null, and the two text views are then set to
                // null.
                if (applyAndroidModelValue != null) {
                    estimateDonationFormatValue = applyAndroidModelValue.getEstimateDonationFormat();
                    uniqueSupporterCountValue = applyAndroidModelValue.getUniqueSupporterCount();
                }
            }
        }
        // View writes repeat the read masks, so a view changes only on a pass where its value was
        // freshly read; the null defaults of unread values are never applied.
        if ((dirtyFlags & 0x1aL) != 0L) {
            TextViewBindingAdapter.setText(this.button, buttonTextVarValue);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            this.recyclerView.setLoadState(loadStateValue);
        }
        if ((dirtyFlags & 0x1cL) != 0L) {
            TextViewBindingAdapter.setText(this.viewModelTitleSubtitle, uniqueSupporterCountValue);
            TextViewBindingAdapter.setText(this.infoView, estimateDonationFormatValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting only 0x10 is enough because every read and write mask contains it.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int fieldId, Object object, int fieldType) {
        // Field ids match the registration ids used in executeBindings; a true result makes the
        // library request a rebind, and any unknown id returns false.
        switch (fieldId) {
            case 0: {
                return ONLY_LOADSTATE((StateFlow) object, fieldType);
            }
            case 1: {
                return ONLY_TEXTFLOW((StateFlow) object, fieldType);
            }
            case 2: {
                return OK_MODELFLOW((StateFlow) object, fieldType);
            }
        }
        return false;
    }
    /**
     * Only fieldType 0 marks bit 0x1 and counts as a change; the flow argument itself is not read.
     * The two handlers below follow the same rule for bits 0x2 and 0x4.
     */
    private boolean ONLY_LOADSTATE(StateFlow ONLY_LOADSTATE, int fieldType) {
        switch (fieldType) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean ONLY_TEXTFLOW(StateFlow ONLY_TEXTFLOW, int fieldType) {
        switch (fieldType) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean OK_MODELFLOW(StateFlow OK_MODELFLOW, int fieldType) {
        switch (fieldType) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 61 is accepted: it stores the view model, flags 0x8, notifies listeners of that
        // id and requests a rebind, while any other id leaves state untouched and returns false.
        if (61 == variableId) {
            this.viewModel = (DonationSettingsViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(61);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /** The name the mapper reads this table by. */
    public static final android.util.SparseIntArray sViewsWithIds = VIEW_IDS;
}
