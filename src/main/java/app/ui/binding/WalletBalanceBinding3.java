/*
 * Binding for a balance sheet driven by a lucky-number view model: it shows the formatted balance
 * from the model's StateFlow and wires three clickable views to model actions. setVariable stores
 * the model under id 61 and sets bit 0x2. executeBindings re-registers the flow observer, reads
 * the current value and writes the text. A new flow value arrives through onFieldChange as bit
 * 0x1, and clicks go through IndexClickListener back into onItemSelected with indices 1 to 3.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.R;
import com.drasavio.android.model.BalanceModel;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.divider.TeviDivider;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;
import app.base.BaseViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.luckynumber.game.LuckyNumberViewModel;
import app.ui.callbacks.IndexCallback;
import androidx.navigation.ActionOnlyNavDirections;
import app.ui.callbacks.IndexClickListener;
import resources.ResourceUtils;
import adapters.BindingAdapters;

public final class WalletBalanceBinding3 extends ListSheetBinding implements IndexCallback {

    /**
     * Bits: 0x1 for a new balance value, 0x2 for a new view model and 0x4 for a full invalidation.
     * The field starts fully set until the constructor's invalidateAll.
     */
    public long dirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        String tmpMessageAsString = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final LuckyNumberViewModel ui = this.includedEntry;
        // Mask 0x7 means any of the three causes re-reads the balance; for example, a flow
        // emission sets only 0x1 and still refreshes the text.
        if ((dirtyFlags & 0x7L) != 0L) {
            StateFlow rate = null;
            if (ui != null) {
                rate = ui.getBalanceFlow();
            }
            // Observing local field 0 routes later emissions to onFieldChange case 0; passing null
            // when there is no model drops the earlier registration.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, rate);
            BalanceModel tmpMessage = null;
            if (rate != null) {
                tmpMessage = (BalanceModel) rate.getValue();
            }
            // With no model, no flow or a null value, the text is set to null.
            if (tmpMessage != null) {
                tmpMessageAsString = tmpMessage.formatMoney();
            }
        }
        // Listeners and the drawable depend on nothing variable, so they are set only on a full
        // invalidation, such as the first pass after construction.
        if ((dirtyFlags & 0x4L) != 0L) {
            // Each view gets a listener with its own index: cancelButton 3, confirmButton 2 and
            // containerLayout 1, which onItemSelected turns into different model calls.
            this.cancelButton.setOnClickListener(this.primaryClickListener);
            this.confirmButton.setOnClickListener(this.secondaryClickListener);
            this.containerLayout.setOnClickListener(this.tertiaryClickListener);
            BindingAdapters.setDrawables(this.messageText, ResourceUtils.resolveDrawable(this.messageText, R.drawable.ic_mark_top_animation), null, null, null, null);
        }
        if ((dirtyFlags & 0x7L) != 0L) {
            TextViewBindingAdapter.setText(this.messageText, tmpMessageAsString);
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
            // Replaces rather than adds bits; since 0x4 lies inside the 0x7 mask, the balance is
            // re-read as well.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int autoField, final Object observable, final int fieldId) {
        switch (autoField) {
            case 0:
                // Field 0 is the balance flow registered in executeBindings.
                return onChangeBalance((StateFlow) observable, fieldId);
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean isSafe = true;
        // Only id 61 is accepted; the rebind that follows registers the flow of the new model.
        if (61 == variableId) {
            this.includedEntry = (LuckyNumberViewModel) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(61);
            requestRebind();
        } else {
            isSafe = false;
        }
        return isSafe;
    }

    /**
     * Any emission reported for field 0 sets 0x1; returning true lets the framework schedule a
     * rebind.
     */
    private boolean onChangeBalance(final StateFlow balance, final int fieldId) {
        boolean isSafe = true;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                break;
            default:
                isSafe = false;
                break;
        }
        return isSafe;
    }

    public final static SparseIntArray viewIndices;
    public WalletBalanceBinding3(final View rootView) {
        this(rootView, mapBindings(null, rootView, 9, null, viewIndices));
    }

    // Maps the views once and hands the result to the parent constructor.
    private WalletBalanceBinding3(final View rootView, final Object[] bindings) {
        // Slots 4, 3, 1, 5, 8 and 2 go to the parent in its parameter order; slot 0 is the root
        // constraint layout.
        super(null, rootView, ((TeviButton) bindings[4]), ((TeviButton) bindings[3]), ((FrameLayout) bindings[1]), ((ShapeableImageView) bindings[5]), ((RecyclerView) bindings[8]), ((MaterialTextView) bindings[2]));
        final TeviDivider extrasText2 = ((TeviDivider) bindings[7]);
        final MaterialTextView messageCheckbox = ((MaterialTextView) bindings[6]);
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        this.containerLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.messageText.setTag(null);
        setRootTag(rootView);
        // The listeners are created before invalidateAll, so the first pass of executeBindings
        // finds them set.
        this.secondaryClickListener = new IndexClickListener(this, 2);
        this.primaryClickListener = new IndexClickListener(this, 3);
        this.tertiaryClickListener = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemSelected(final int index) {
        // Each index maps to one model call; with no model set, a click does nothing.
        switch (index) {
            case 1:
                final LuckyNumberViewModel ui = this.includedEntry;
                if (ui != null) {
                    ui.onTimeout();
                }
                break;
            case 2:
                if (this.includedEntry != null) {
                    // Indices 2 and 3 differ only in the navigation action id they pass.
                    this.includedEntry.runRequest(new ActionOnlyNavDirections(R.id.id_7f0a009a), false);
                }
                break;
            case 3:
                if (this.includedEntry != null) {
                    this.includedEntry.runRequest(new ActionOnlyNavDirections(R.id.id_7f0a009b), false);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Created once in the constructor and reused on every full rebind.
     */
    public final IndexClickListener secondaryClickListener;
    public final IndexClickListener primaryClickListener;
    public final IndexClickListener tertiaryClickListener;
    static {
        // Four plain ids fill slots 5 to 8; slots 0 to 4 are the tagged views whose tags the
        // constructor clears.
        viewIndices = new SparseIntArray();
        viewIndices.put(R.id.exposure_share_market, 5);
        viewIndices.put(R.id.watch_group_text, 6);
        viewIndices.put(R.id.notification_status_block, 7);
        viewIndices.put(R.id.containerRecycler, 8);
    }

}
