/*
 * Shows two reward texts from a view model that exposes two StateFlows. The first component of a
 * reward Pair goes to one text view, and the game's total reward with currency goes to another.
 * setVariable stores the view model and marks bit 4, and onFieldChange marks bit 1 or 2 when an
 * observed flow emits. executeBindings clears the flags under the lock, re-registers each flow it
 * reads and updates only the text view whose mask matches. Nothing is pending until one of these
 * calls or invalidateAll runs, since dirtyFlags starts at 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBindingKtx;

import com.drasavio.android.model.LuckyMoneyGameModel;

import app.base.BaseViewModel;
import app.cache.mapping.TextBindingAdapters;
import app.livestream.reward.LuckyMoneyViewModel;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

import kotlin.Pair;

public final class LuckyMoneyResultBinding3
extends CardHeaderBinding {
    /**
     * Maps six view ids to slots 3 through 8.
     */
    public static final SparseIntArray sViewsWithIds;
    // Bit 1: reward pair state, bit 2: game state, bit 4: view model variable, bit 8: full rebind.
    public long dirtyFlags;
    // The view model (variable 61); the base of this version has no field for it.
    public LuckyMoneyViewModel label;

    static {
        SparseIntArray sparseIntArray;
        sViewsWithIds = sparseIntArray = new SparseIntArray();
        sparseIntArray.put(2131363976, 3);
        sparseIntArray.put(2131366138, 4);
        sparseIntArray.put(2131365735, 5);
        sparseIntArray.put(2131364040, 6);
        sparseIntArray.put(2131364569, 7);
        sparseIntArray.put(2131362265, 8);
    }

    public LuckyMoneyResultBinding3(Object object, View view, View view2, Object object2, View view3) {
        super(object, view, view2, object2, view3);
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LuckyMoneyViewModel luckyMoneyViewModel = (LuckyMoneyViewModel)this.label;
        String rewardText = null;
        String totalRewardText;
        // 0xF matches any bit; with none set, both texts are left untouched.
        if ((0xFL & dirtyFlags) != 0L) {
            String rewardLabel;
            // 0xD is bits 1, 4 and 8: the reward flow emitted, the view model changed, or a full
            // rebind was requested.
            if ((dirtyFlags & 0xDL) != 0L) {
                StateFlow rewardPairFlow;
                if (luckyMoneyViewModel != null) {
                    rewardPairFlow = luckyMoneyViewModel.getRewardPairFlowReadOnly();
                } else {
                    rewardPairFlow = null;
                }
                // Uses local field id 0, the id that onFieldChange maps to bit 1. Registering on
                // every bind keeps observation on the current view model's flow, or drops it when
                // the flow is null.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, rewardPairFlow);
                Pair<?, ?> value;
                if (rewardPairFlow != null) {
                    value = (Pair<?, ?>)rewardPairFlow.getValue();
                } else {
                    value = null;
                }
                if (value != null) {
                    rewardLabel = (String)value.getFirst();
                } else {
                    rewardLabel = null;
                }
            } else {
                rewardLabel = null;
            }
            // 0xE is bits 2, 4 and 8. Example: a game flow emission gives flags 2. Then 2 & 0xD is
            // 0, so the reward label is skipped, while 2 & 0xE is 2, so only the total text is
            // reread and rebound.
            if ((dirtyFlags & 0xEL) != 0L) {
                StateFlow gameFlow;
                if (luckyMoneyViewModel != null) {
                    gameFlow = luckyMoneyViewModel.getGameFlowReadOnly();
                } else {
                    gameFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, gameFlow);
                LuckyMoneyGameModel value;
                if (gameFlow != null) {
                    value = (LuckyMoneyGameModel)gameFlow.getValue();
                } else {
                    value = null;
                }
                if (value != null) {
                    rewardText = value.getTotalRewardWithCurrency();
                }
            }
            // rewardText held the game total until here. These two assignments move it into
            // totalRewardText and put the reward label in rewardText for the first text view.
            totalRewardText = rewardText;
            rewardText = rewardLabel;
        } else {
            totalRewardText = null;
        }
        if ((0xDL & dirtyFlags) != 0L) {
            // The cast throws ClassCastException if imageCard is not an AppCompatTextView.
            TextBindingAdapters.bindText((AppCompatTextView)this.imageCard, rewardText);
        }
        if ((dirtyFlags & 0xEL) != 0L) {
            TextBindingAdapters.bindText((AppCompatTextView)this.rightProfileCard, totalRewardText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8 falls in both 0xD and 0xE, so a full rebind rereads both flows and refreshes both
            // texts.
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Local field 0 is the reward flow and 1 the game flow; any other id is ignored. Only
        // fieldId 0 marks a bit, and the return value says whether one was marked.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            StateFlow field = (StateFlow)object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        StateFlow field = (StateFlow)object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // 61 is the view model variable id; any other id returns false.
        if (61 == variableId) {
            this.label = (LuckyMoneyViewModel)variable;
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            this.notifyPropertyChanged(61);
            this.requestRebind();
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
}
