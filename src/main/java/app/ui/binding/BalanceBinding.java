/*
 * Turns the account view model's two balance state flows into text for two labels and rebinds only
 * what changed. A four-bit dirty mask drives it: onFieldChange() sets bit 1 or 2 when a registered
 * flow emits, setVariable() sets bit 4 for a new view model, and invalidateAll() sets bit 8 for a
 * full pass. setVariable() and invalidateAll() request the rebind directly, while onFieldChange()
 * returns true so the data binding framework does. Flows are registered inside executeBindings(),
 * so field changes can only arrive after a pass has run.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

import app.account.AccountViewModel;
import app.base.BaseViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.R;
import com.drasavio.android.model.BalanceModel;
import com.drasavio.android.utils.player.TeviAvatarView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.button.TeviButtonTextSub;
import com.drasavio.commoncomponents.divider.TeviDivider;
import com.drasavio.commoncomponents.itemmenu.TeviItemMenuArtwork;

/**
 * Data binding class for the balance screen: executeBindings() copies the dirty bits under the lock, rebuilds
 * the two balance texts only when their bits are set, and writes them to the views.
 */
public final class BalanceBinding extends ArtworkDetailBindingBase {

    /**
     * Maps layout view ids to slots in the bound view array. Ids listed here are looked up but
     * never written by executeBindings(), so they carry no dirty bit.
     */
    public static final SparseIntArray viewIdToIndex;
    /**
     * Dirty bits: 1 means balanceState emitted, 2 socketBalanceState emitted, 4 the view model was
     * replaced, 8 a full rebind; every read and write in this class happens under synchronized
     * (this).
     */
    public long mDirtyFlags;

    static {
        // Slots run from 3 to 57 with no gaps, each id mapped once.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        sparseIntArray.put(R.id.btnContainer, 3);
        sparseIntArray.put(R.id.dividerStart2, 4);
        sparseIntArray.put(R.id.dividerEnd1, 5);
        sparseIntArray.put(R.id.dividerEnd2, 6);
        sparseIntArray.put(R.id.layoutBuyBalance, 7);
        sparseIntArray.put(R.id.layoutBuyTevi, 8);
        sparseIntArray.put(R.id.layoutCurrency, 9);
        sparseIntArray.put(R.id.layoutOptionBuyBalance2, 10);
        sparseIntArray.put(R.id.layoutOptionBuyBalance3, 11);
        sparseIntArray.put(R.id.layoutRefreshBalance, 12);
        sparseIntArray.put(R.id.textBalance, 13);
        sparseIntArray.put(R.id.textBalance3, 14);
        sparseIntArray.put(R.id.layoutSeparatorOptionBalance, 15);
        sparseIntArray.put(R.id.separatorBnuyBalance, 16);
        sparseIntArray.put(R.id.good, 17);
        sparseIntArray.put(R.id.tablayoutBalance, 18);
        sparseIntArray.put(R.id.layoutHeaderFilter, 19);
        sparseIntArray.put(R.id.btnOpenFilter, 20);
        sparseIntArray.put(R.id.layoutDatePicker, 21);
        sparseIntArray.put(R.id.textViewDateLabel2, 22);
        sparseIntArray.put(R.id.textViewMsgDate2, 23);
        sparseIntArray.put(R.id.layoutFromDate, 24);
        sparseIntArray.put(R.id.textCurrency, 25);
        sparseIntArray.put(R.id.textBalanceCaption, 26);
        sparseIntArray.put(R.id.txvDesc_0, 27);
        sparseIntArray.put(R.id.txvBalance_0, 28);
        sparseIntArray.put(R.id.txvDate_0, 29);
        sparseIntArray.put(R.id.txvTime_0, 30);
        sparseIntArray.put(R.id.txvDate2_0, 31);
        sparseIntArray.put(R.id.txvTime2_0, 32);
        sparseIntArray.put(R.id.txvDesc_1, 33);
        sparseIntArray.put(R.id.txvBalance_1, 34);
        sparseIntArray.put(R.id.txvDate_1, 35);
        sparseIntArray.put(R.id.txvTime_1, 36);
        sparseIntArray.put(R.id.txvDate2_1, 37);
        sparseIntArray.put(R.id.txvTime2_1, 38);
        sparseIntArray.put(R.id.txvDesc_2, 39);
        sparseIntArray.put(R.id.txvDesc_3, 40);
        sparseIntArray.put(R.id.txvTime2_2, 41);
        sparseIntArray.put(R.id.txvBalance_2, 42);
        sparseIntArray.put(R.id.txvDate2_2, 43);
        sparseIntArray.put(R.id.txvDate_2, 44);
        sparseIntArray.put(R.id.txvTime_3, 45);
        sparseIntArray.put(R.id.txvDate_3, 46);
        sparseIntArray.put(R.id.txvDate2_3, 47);
        sparseIntArray.put(R.id.txvBalance_3, 48);
        sparseIntArray.put(R.id.txvTime_2, 49);
        sparseIntArray.put(R.id.txvDate2_4, 50);
        sparseIntArray.put(R.id.txvTime2_3, 51);
        sparseIntArray.put(R.id.txvTime2_4, 52);
        sparseIntArray.put(R.id.txvBalance_4, 53);
        sparseIntArray.put(R.id.txvDate_4, 54);
        sparseIntArray.put(2131363855, 55);
        sparseIntArray.put(2131363866, 56);
        sparseIntArray.put(2131363834, 57);
    }

    /**
     * Hands every view straight to the base class in the same order; it sets no dirty bit, so
     * nothing is pending until setVariable(), invalidateAll() or a field change sets one.
     */
    public BalanceBinding(Object obj, View view2, TeviButton teviButton, TeviButtonTextSub teviButtonTextSub, 
        ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, 
        View view3, ShapeableImageView shapeableImageView, TeviAvatarView teviAvatarView, 
        ShapeableImageView shapeableImageView2, ShapeableImageView shapeableImageView3, 
        TeviItemMenuArtwork teviItemMenuArtwork, TeviItemMenuArtwork teviItemMenuArtwork2, 
        TeviItemMenuArtwork teviItemMenuArtwork3, TeviItemMenuArtwork teviItemMenuArtwork4, 
        TeviItemMenuArtwork teviItemMenuArtwork5, TeviItemMenuArtwork teviItemMenuArtwork6, 
        TeviItemMenuArtwork teviItemMenuArtwork7, TeviItemMenuArtwork teviItemMenuArtwork8, 
        TeviItemMenuArtwork teviItemMenuArtwork9, TeviItemMenuArtwork teviItemMenuArtwork10, 
        TeviItemMenuArtwork teviItemMenuArtwork11, TeviItemMenuArtwork teviItemMenuArtwork12, 
        TeviItemMenuArtwork teviItemMenuArtwork13, TeviItemMenuArtwork teviItemMenuArtwork14, 
        TeviItemMenuArtwork teviItemMenuArtwork15, TeviItemMenuArtwork teviItemMenuArtwork16, 
        TeviItemMenuArtwork teviItemMenuArtwork17, TeviItemMenuArtwork teviItemMenuArtwork18, 
        TeviItemMenuArtwork teviItemMenuArtwork19, TeviItemMenuArtwork teviItemMenuArtwork20, 
        TeviItemMenuArtwork teviItemMenuArtwork21, TeviItemMenuArtwork teviItemMenuArtwork22, 
        View view4, TeviDivider teviDivider, TeviDivider teviDivider2, TeviDivider teviDivider3, 
        LinearLayout linearLayout, RecyclerView recyclerView, AppCompatTextView appCompatTextView, 
        MaterialTextView materialTextView, MaterialTextView materialTextView2, 
        MaterialTextView materialTextView3, MaterialTextView materialTextView4, 
        MaterialTextView materialTextView5, MaterialTextView materialTextView6, 
        AppCompatTextView appCompatTextView2) {
        super(obj, view2, teviButton, teviButtonTextSub, constraintLayout, constraintLayout2, 
              view3, shapeableImageView, teviAvatarView, shapeableImageView2, shapeableImageView3, 
              teviItemMenuArtwork, teviItemMenuArtwork2, teviItemMenuArtwork3, teviItemMenuArtwork4, 
              teviItemMenuArtwork5, teviItemMenuArtwork6, teviItemMenuArtwork7, teviItemMenuArtwork8, 
              teviItemMenuArtwork9, teviItemMenuArtwork10, teviItemMenuArtwork11, teviItemMenuArtwork12, 
              teviItemMenuArtwork13, teviItemMenuArtwork14, teviItemMenuArtwork15, teviItemMenuArtwork16, 
              teviItemMenuArtwork17, teviItemMenuArtwork18, teviItemMenuArtwork19, teviItemMenuArtwork20, 
              teviItemMenuArtwork21, teviItemMenuArtwork22, view4, teviDivider, teviDivider2, 
              teviDivider3, linearLayout, recyclerView, appCompatTextView, materialTextView, 
              materialTextView2, materialTextView3, materialTextView4, materialTextView5, 
              materialTextView6, appCompatTextView2);
    }

    @Override
    protected final void executeBindings() {
        long j;
        String str;
        String str2;
        // The flags are read and cleared in one locked step, so a change raised while executeBindings() runs
        // sets a fresh bit and is picked up on the next pass instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once into a local so both blocks below work from the same view model even if
        // setVariable() swaps it during the pass.
        AccountViewModel accountViewModel = this.viewModel;
        // 15 is 1|2|4|8, so a pass with no bit set does no work; both strings stay null, and the
        // two writes below are skipped too because 13 and 14 are subsets of 15.
        if ((15 & j) != 0) {
            // 13 is 1|4|8: the balance text is rebuilt when balanceState emitted, the view model
            // changed or a full pass was asked for, but not when only the socket flow emitted.
            if ((j & 13) != 0) {
                StateFlow liveDataHolder = accountViewModel != null ? accountViewModel.getBalanceState() : null;
                // Registers balanceState as observed field 0, so a later change reaches onFieldChange() with i
                // == 0 and sets bit 1. A null holder still goes through this call, for the case
                // where the view model is null.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, liveDataHolder);
                BalanceModel balanceModel = liveDataHolder != null ? (BalanceModel) liveDataHolder.getValue() : null;
                // A null view model, flow or value all end in a null string, which is passed on to
                // the label as is.
                str = balanceModel != null ? balanceModel.formatMoneyCurrency() : null;
            } else {
                str = null;
            }
            // 14 is 2|4|8, the same rule for the socket balance; for example j = 2 fails the 13
            // test, passes this one, and only captionLabel is rewritten.
            if ((j & 14) != 0) {
                StateFlow liveDataHolder2 = accountViewModel != null ? accountViewModel.getSocketBalanceState() : null;
                // Same pattern for socketBalanceState, registered as observed field 1, which onFieldChange()
                // turns into bit 2.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, liveDataHolder2);
                BalanceModel balanceModel2 = liveDataHolder2 != null ? (BalanceModel) liveDataHolder2.getValue() : null;
                str2 = balanceModel2 != null ? balanceModel2.formatMoney() : null;
            } else {
                str2 = null;
            }
        } else {
            str = null;
            str2 = null;
        }
        // The socket balance text goes to captionLabel and the account balance text to dateLabel;
        // each write uses the same mask as its computation, so a label is never set to null just
        // because its own bits were off.
        if ((14 & j) != 0) {
            TextViewBindingAdapter.setText(this.captionLabel, str2);
        }
        if ((j & 13) != 0) {
            TextViewBindingAdapter.setText(this.dateLabel, str);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True whenever any bit is set, including a field-change bit that arrived after the last
        // executeBindings() cleared the mask.
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR'd: bit 8 passes both the 13 and 14 masks, so one full pass
            // rebuilds both labels and any earlier bits add nothing.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    /**
     * Maps observed field 0 (balanceState) to bit 1 and field 1 (socketBalanceState) to bit 2;
     * only change id 0 counts, and returning true lets the framework schedule the rebind, while
     * false for any other field or id leaves the mask untouched.
     */
    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        StateFlow observableField;
        if (i == 0) {
            observableField = (StateFlow) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                    return true;
                }
            }
            return false;
        } else if (i != 1) {
            return false;
        } else {
            observableField = (StateFlow) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Only variable id 61 is accepted; any other id returns false so the caller can tell the
     * variable is not this binding's. A null view model is allowed and makes executeBindings()
     * pass null text to both labels; a non-null value of another type fails the cast.
     */
    @Override
    public final boolean setVariable(int i, Object variable) {
        if (61 != i) {
            return false;
        }
        this.viewModel = (AccountViewModel) variable;
        synchronized (this) {
            // Bit 4 passes both masks, so a new view model re-registers both flows and rewrites
            // both labels.
            this.mDirtyFlags |= 4L;
        }
        // notifyPropertyChanged() reports the change to observers of this binding's own
        // properties, and requestRebind() schedules the executeBindings() pass that consumes bit
        // 4.
        notifyPropertyChanged(61);
        requestRebind();
        return true;
    }
}
