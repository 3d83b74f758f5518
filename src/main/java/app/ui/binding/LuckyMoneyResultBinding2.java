/*
 * Shows reward text in a dialog from a view model. The first element of the reward pair is written
 * to confirmButton, and the game model's total reward with currency is written to cancelButton.
 * Both values come from StateFlows registered under local ids 0 and 1. An emission sets bit 1 or 2
 * through onFieldChange, and executeBindings then rewrites only the text tied to the set bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBindingKtx;

import com.drasavio.android.model.LuckyMoneyGameModel;
import com.drasavio.commoncomponents.toolbar.TeviToolBarDialog;

import kotlin.Pair;

import app.base.BaseViewModel;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import app.livestream.reward.LuckyMoneyViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class LuckyMoneyResultBinding2 extends DialogToolbarBinding {
    public static final SparseIntArray viewIdMap;
    /**
     * Bits: 1 is the reward-pair flow, 2 the game flow, 4 the view model and 8 a full rebind from
     * invalidateAll.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LuckyMoneyViewModel luckyMoneyViewModel = this.viewModel;
        // 15 covers all four bits, so any dirty bit leads into the flow reads.
        long j = dirtyFlags & 15;
        String totalReward = null;
        String component1 = null;
        if (j != 0) {
            StateFlow rewardPairFlowReadOnly;
            StateFlow gameFlowReadOnly;
            // 13 is 8+4+1. Worked case: if only the game flow emits, dirtyFlags is 2 and 2 & 13 is
            // 0, so this block is skipped. Meanwhile 2 & 14 is 2, so only the cancelButton text is
            // rewritten.
            if ((dirtyFlags & 13) != 0) {
                if (luckyMoneyViewModel != null) {
                    rewardPairFlowReadOnly = luckyMoneyViewModel.getRewardPairFlowReadOnly();
                } else {
                    rewardPairFlowReadOnly = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, rewardPairFlowReadOnly);
                // A null flow or a null pair leaves component1 null, and confirmButton text is
                // then set to null.
                Pair pair2 = rewardPairFlowReadOnly != null ? (Pair) rewardPairFlowReadOnly.getValue() : null;
                if (pair2 != null) {
                    component1 = (String) pair2.component1();
                }
            }
            if ((dirtyFlags & 14) != 0) {
                if (luckyMoneyViewModel != null) {
                    gameFlowReadOnly = luckyMoneyViewModel.getGameFlowReadOnly();
                } else {
                    gameFlowReadOnly = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, gameFlowReadOnly);
                LuckyMoneyGameModel gameModel = null;
                if (gameFlowReadOnly != null) {
                    gameModel = (LuckyMoneyGameModel) gameFlowReadOnly.getValue();
                }
                // Without a game model, totalReward stays null and that null becomes the
                // cancelButton text.
                if (gameModel != null) {
                    totalReward = gameModel.getTotalRewardWithCurrency();
                }
            }
        }
        // These use the same masks as the reads above, so a button is touched only when its value
        // was recomputed in this pass.
        if ((dirtyFlags & 13) != 0) {
            TextViewBindingAdapter.setText(this.confirmButton, component1);
        }
        if ((dirtyFlags & 14) != 0) {
            TextViewBindingAdapter.setText(this.cancelButton, totalReward);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the reward-pair flow and id 1 is the game flow, matching the ids given to
        // updateStateFlowRegistration; any other id returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeViewModelGameFlowReadOnly((StateFlow) object, fieldId);
        } else if (onChangeViewModelRewardPairFlowReadOnly((StateFlow) object, fieldId)) {
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelRewardPairFlowReadOnly(StateFlow observableState, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelGameFlowReadOnly(StateFlow observableState, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // 61 is the binding variable id of the view model
        if (61 != variableId) {
            return false;
        }
        // Any other type throws ClassCastException. Bit 4 is in both 13 and 14, so a new view
        // model refreshes both texts.
        this.viewModel = (LuckyMoneyViewModel) variable;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(61);
        requestRebind();
        return true;
    }

    public LuckyMoneyResultBinding2(Object component, View root, TeviToolBarDialog toolBarDialog, AppCompatTextView appCompatTextView1, AppCompatTextView appCompatTextView2) {
        super(component, root, toolBarDialog, appCompatTextView1, appCompatTextView2);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(2131365174, 3);
        viewIdMap.put(2131366138, 4);
        viewIdMap.put(2131365735, 5);
    }
}
