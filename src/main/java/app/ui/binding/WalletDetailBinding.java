/*
 * Binds a LuckyNumberViewModel to a 32-slot screen rooted in a CoordinatorLayout, with buttons,
 * inputs, a list and texts. setVariable stores the model. executeBindings reads five of the
 * model's StateFlows, registers them in local fields 0 to 4, and pushes resource ids, enabled
 * state, a formatted balance, countdown text and list visibility into the views. When a registered
 * flow emits, onFieldChange sets that flow's dirty bit so the next pass redoes only its block;
 * setVariable's 0x20 and invalidateAll's 0x40 redo all of them. Clicks on three views come back
 * through onPositionChanged.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBindingKtx;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.model.BalanceModel;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;

import adapters.BindingAdapters;
import app.base.BaseViewModel;
import app.ui.callbacks.ClickCallback;
import app.ui.callbacks.PositionCallback;
import app.luckynumber.game.BalanceState;
import app.luckynumber.game.LuckyNumberViewModel;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import resources.ResourceUtils;
import app.cache.mapping.TextBindingAdapters;
import app.callbacks.ViewHelpers;

import java.util.List;

public final class WalletDetailBinding extends FragmentFormBinding implements PositionCallback {
    /**
     * Only slots 23 to 31 are keyed by view id here, while the constructor reads slots 0 to 31
     * from the array mapBindings returns.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * These three texts are kept by this class rather than the superclass; they take slots 19, 20
     * and 3.
     */
    public final MaterialTextView emptyTitleText;
    public final MaterialTextView emptyMessageText;
    public final MaterialTextView headerSubtitleText;
    /**
     * Built once in the constructor and attached only in the 0x40 block of executeBindings.
     */
    public final ClickCallback confirmClickListener;
    public final ClickCallback headerClickListener;
    public final ClickCallback skipClickListener;
    /**
     * Bit layout: 1 region state, 2 countdown, 4 bet list, 8 balance, 0x10 countdown text, 0x20
     * view model, 0x40 full refresh. Every read and write mask combines one flow bit with 0x20 and
     * 0x40.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362699, 23);
        sViewsWithIds.put(2131363419, 24);
        sViewsWithIds.put(2131366061, 25);
        sViewsWithIds.put(2131362802, 26);
        sViewsWithIds.put(2131363143, 27);
        sViewsWithIds.put(2131362960, 28);
        sViewsWithIds.put(2131362961, 29);
        sViewsWithIds.put(2131363434, 30);
        sViewsWithIds.put(2131362975, 31);
    }

    public WalletDetailBinding(View root) {
        // 32 slots, matching the highest index 31 read by the constructor.
        this(root, mapBindings(null, root, 32, null, sViewsWithIds));
    }

    private WalletDetailBinding(View root, Object[] bindings) {
        // Argument order must match FragmentFormBinding's constructor; slots 0, 3, 19 and 20 are
        // not passed and are handled below.
        super(null, root, (TeviButtonSolidMain) bindings[10], (TeviButton) bindings[4], (TeviButton) bindings[22], (TeviButton) bindings[21], (TextInputLayout) bindings[28], (TextInputLayout) bindings[29], (TextInputLayout) bindings[31], (FrameLayout) bindings[1], (ConstraintLayout) bindings[12], (FrameLayout) bindings[27], (ShapeableImageView) bindings[24], (ShapeableImageView) bindings[30], (TextInputEditText) bindings[7], (TextInputEditText) bindings[8], (TextInputEditText) bindings[9], (LinearLayout) bindings[18], (TeviRecyclerView) bindings[17], (MaterialTextView) bindings[2], (MaterialTextView) bindings[11], (MaterialTextView) bindings[5], (MaterialTextView) bindings[6], (MaterialTextView) bindings[14], (MaterialTextView) bindings[15], (MaterialTextView) bindings[16], (MaterialTextView) bindings[25], (View) bindings[13]);
        this.dirtyFlags = -1L;
        this.actionButton.setTag(null);
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        this.skipButton.setTag(null);
        this.frameOne.setTag(null);
        this.constraintContent.setTag(null);
        this.inputOne.setTag(null);
        this.inputTwo.setTag(null);
        this.inputThree.setTag(null);
        this.linearContent.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.emptyTitleText = (MaterialTextView) bindings[19];
        this.emptyTitleText.setTag(null);
        this.emptyMessageText = (MaterialTextView) bindings[20];
        this.emptyMessageText.setTag(null);
        this.headerSubtitleText = (MaterialTextView) bindings[3];
        this.headerSubtitleText.setTag(null);
        this.recyclerList.setTag(null);
        this.textOne.setTag(null);
        this.textTwo.setTag(null);
        this.textThree.setTag(null);
        this.textFour.setTag(null);
        this.textFive.setTag(null);
        this.textSix.setTag(null);
        this.textSeven.setTag(null);
        this.separator.setTag(null);
        // Attaches this binding to the root. It must run before invalidateAll() schedules the first pass.
        setRootTag(root);
        // The source ids 1 to 3 must match the cases in onPositionChanged.
        this.confirmClickListener = new ClickCallback(this, 3);
        this.headerClickListener = new ClickCallback(this, 1);
        this.skipClickListener = new ClickCallback(this, 2);
        // Sets 0x40, so the first pass runs every block, including the listener and spacing block.
        invalidateAll();
    }

    // Each observed flow sets its own dirty bit; only a whole-value change (fieldId 0) counts.
    private boolean onGameRegionFlowChange(StateFlow flow, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 reruns only the 0x61 blocks: the BalanceState is read again and all twelve
            // text ids are applied again.
            this.dirtyFlags |= 1;
            return true;
        }
    }

    @Override
    public final void onPositionChanged(int sourceId) {
        // sourceId is the id given to each ClickCallback in the constructor: 1 for frameOne, 2 for
        // skipButton and 3 for confirmButton. Any other id does nothing.
        switch (sourceId) {
            case 1: {
                LuckyNumberViewModel luckyNumberViewModel1 = this.viewModel;
                if (luckyNumberViewModel1 != null) {
                    luckyNumberViewModel1.onTimeout();
                }
                return;
            }
            case 2: {
                BaseViewModel baseViewModel1 = this.viewModel;
                // Cases 2 and 3 do nothing while no view model is set. Otherwise each passes
                // runRequest a navigation action with its own action id, no arguments, and false.
                if (baseViewModel1 == null) {
                    return;
                }
                baseViewModel1.runRequest(new androidx.navigation.ActionOnlyNavDirections(2131361940), false);
                return;
            }
            case 3: {
                BaseViewModel baseViewModel0 = this.viewModel;
                if (baseViewModel0 == null) {
                    return;
                }
                baseViewModel0.runRequest(new androidx.navigation.ActionOnlyNavDirections(2131361941), false);
            }
        }
    }

    @Override
    protected final void executeBindings() {
        long flags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a flow that emits during the pass
            // sets new bits for a later pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LuckyNumberViewModel luckyNumberViewModel = this.viewModel;
        // Defaults used when the model, a flow or its value is null: texts null, booleans false,
        // resource ids 0.
        String countdownText = null;
        String formattedBalance = null;
        boolean enabled = false;
        boolean betListEmpty = false;
        int emptyTitleRes = 0;
        int inputTitleRes = 0;
        int inputSubtitleRes = 0;
        int emptyMessageRes = 0;
        int footnoteRes = 0;
        int actionButtonTextRes = 0;
        int secondColumnHeaderRes = 0;
        int headerSubtitleRes = 0;
        int confirmButtonTextRes = 0;
        int thirdColumnHeaderRes = 0;
        int inputHintRes = 0;
        int skipButtonTextRes = 0;
        if ((flags & 0x7FL) != 0L) {
            // Example: after a bet list emission flags are 0x04, so only the 0x64 read and write
            // blocks match, and the region state, countdown, balance and countdown text are
            // neither read nor written.
            if ((flags & 0x61L) != 0L) {
                StateFlow gameRegionFlow = luckyNumberViewModel == null ? null : luckyNumberViewModel.getGameRegionFlow();
                // Registers the flow in local field 0, so later changes are routed through onFieldChange() to
                // onGameRegionFlowChange.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, gameRegionFlow);
                // If the model, flow or value is null, all twelve ids keep 0, and those zeros are
                // still applied in the 0x61 block below.
                BalanceState state = gameRegionFlow == null ? null : (BalanceState) gameRegionFlow.getValue();
                if (state != null) {
                    emptyTitleRes = state.getEmptyRes();
                    inputTitleRes = state.getNumberRes();
                    inputSubtitleRes = state.getChoiceRes();
                    emptyMessageRes = state.getNoResultRes();
                    footnoteRes = state.getStatusRes();
                    actionButtonTextRes = state.getSubmitRes();
                    secondColumnHeaderRes = state.getAmountRes();
                    headerSubtitleRes = state.getResultHeaderRes();
                    confirmButtonTextRes = state.getConfirmRes();
                    thirdColumnHeaderRes = state.getRewardRes();
                    inputHintRes = state.getBettingRes();
                    skipButtonTextRes = state.getCloseRes();
                }
            }
            if ((flags & 0x62L) != 0L) {
                StateFlow countdown = luckyNumberViewModel == null ? null : luckyNumberViewModel.getCountdown();
                // Local field 1; onCountdownChange sets bit 2 when it emits.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, countdown);
                // Drives the enabled state of actionButton and the three inputs below.
                enabled = safeUnbox(countdown != null ? (Boolean) countdown.getValue() : null);
            }
            if ((flags & 0x64L) != 0L) {
                StateFlow betList = luckyNumberViewModel == null ? null : luckyNumberViewModel.getBetList();
                // Local field 2; onBetListChange sets bit 4.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, betList);
                List bets = betList == null ? null : (List) betList.getValue();
                if (bets != null) {
                    // A null list leaves betListEmpty false, the same as a non-empty one.
                    betListEmpty = bets.isEmpty();
                }
            }
            if ((flags & 0x68L) != 0L) {
                StateFlow balanceFlow = luckyNumberViewModel == null ? null : luckyNumberViewModel.getBalanceFlow();
                // Local field 3; onBalanceFlowChange sets bit 8, and formatMoney's result goes to
                // textOne.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, balanceFlow);
                BalanceModel balanceModel = balanceFlow == null ? null : (BalanceModel) balanceFlow.getValue();
                if (balanceModel != null) {
                    formattedBalance = balanceModel.formatMoney();
                }
            }
            if ((flags & 0x70L) != 0L) {
                StateFlow countdownFlow = luckyNumberViewModel == null ? null : luckyNumberViewModel.getCountdownFlow();
                // Local field 4; onCountdownFlowChange sets bit 0x10. The value is cast to String,
                // so a value of another type throws ClassCastException.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, countdownFlow);
                if (countdownFlow != null) {
                    countdownText = (String) countdownFlow.getValue();
                }
            }
        }
        // Each write block uses the same mask as its read block above, so a view is only touched
        // when its source was read in this pass.
        if ((flags & 0x62L) != 0L) {
            this.actionButton.setEnabled(enabled);
            this.inputOne.setEnabled(enabled);
            this.inputTwo.setEnabled(enabled);
            this.inputThree.setEnabled(enabled);
        }
        if ((flags & 0x61L) != 0L) {
            this.actionButton.setText(actionButtonTextRes);
            this.confirmButton.setText(confirmButtonTextRes);
            this.skipButton.setText(skipButtonTextRes);
            this.inputThree.setHint(inputHintRes);
            BindingAdapters.setTextResource(this.emptyTitleText, emptyTitleRes);
            BindingAdapters.setTextResource(this.emptyMessageText, emptyMessageRes);
            BindingAdapters.setTextResource(this.headerSubtitleText, headerSubtitleRes);
            BindingAdapters.setTextResource(this.textTwo, footnoteRes);
            BindingAdapters.setTextResource(this.textThree, inputTitleRes);
            BindingAdapters.setTextResource(this.textFour, inputSubtitleRes);
            BindingAdapters.setTextResource(this.textFive, inputTitleRes);
            BindingAdapters.setTextResource(this.textSix, secondColumnHeaderRes);
            BindingAdapters.setTextResource(this.textSeven, thirdColumnHeaderRes);
        }
        if ((flags & 0x70L) != 0L) {
            // The countdown text goes to cancelButton.
            TextBindingAdapters.bindText(this.cancelButton, countdownText);
        }
        // Only set by invalidateAll() and the initial -1, so listeners and spacing are applied once per full
        // refresh.
        if ((flags & 0x40L) != 0L) {
            this.confirmButton.setOnClickListener(this.confirmClickListener);
            this.skipButton.setOnClickListener(this.skipClickListener);
            this.frameOne.setOnClickListener(this.headerClickListener);
            ConstraintLayout layout = this.constraintContent;
            BindingAdapters.applySpacing(layout, ResourceUtils.getDimension(layout, 2131165412), null, null, null, null);
            View listView = this.recyclerList;
            BindingAdapters.applySpacing(listView, null, null, null, listView.getResources().getDimension(2131165405), this.recyclerList.getResources().getDimension(2131165405));
            MaterialTextView balanceView = this.textOne;
            BindingAdapters.applySpacing(balanceView, ResourceUtils.getPixelSize(balanceView, 2131165512), null, null, null, null);
            View divider = this.separator;
            BindingAdapters.applySpacing(divider, null, ResourceUtils.resolveDimension(2131165405, divider), ResourceUtils.resolveDimension(2131165405, this.separator), null, null);
        }
        if ((flags & 0x64L) != 0L) {
            // linearContent's visibility follows betListEmpty, which is true only for a non-null
            // empty list.
            ViewHelpers.setVisibleIfTrue(this.linearContent, betListEmpty);
        }
        if ((flags & 0x68L) != 0L) {
            TextBindingAdapters.bindText(this.textOne, formattedBalance);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including right after construction.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them; since 0x40 is part of every write mask,
            // no pending block is skipped.
            this.dirtyFlags = 0x40L;
        }
        this.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateStateFlowRegistration in executeBindings(). The cases must stay in step with it.
        switch (localFieldId) {
            case 0: {
                return this.onGameRegionFlowChange((StateFlow) object, fieldId);
            }
            case 1: {
                return this.onCountdownChange((StateFlow) object, fieldId);
            }
            case 2: {
                return this.onBetListChange((StateFlow) object, fieldId);
            }
            case 3: {
                return this.onBalanceFlowChange((StateFlow) object, fieldId);
            }
            case 4: {
                return this.onCountdownFlowChange((StateFlow) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onBalanceFlowChange(StateFlow flow, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 8 reruns only the 0x68 blocks, which read the balance again and write textOne.
            this.dirtyFlags |= 8;
            return true;
        }
    }

    private boolean onBetListChange(StateFlow flow, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 4 reruns only the 0x64 blocks, which read the bet list again and set
            // linearContent's visibility.
            this.dirtyFlags |= 4;
            return true;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 61 is accepted; any other id returns false and changes nothing. A value
        // that is not a LuckyNumberViewModel fails the cast with ClassCastException before any
        // flag is set.
        if (61 != variableId) {
            return false;
        }
        this.viewModel = (LuckyNumberViewModel) variable;
        synchronized (this) {
            // 0x20 is in every read mask, so the next pass reads and registers all five flows of
            // the new model, but it skips the 0x40 listener and spacing block.
            this.dirtyFlags |= 0x20;
        }
        this.notifyPropertyChanged(61);
        this.requestRebind();
        return true;
    }

    private boolean onCountdownChange(StateFlow flow, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 2 reruns only the 0x62 blocks, which set the enabled state of the button and
            // inputs.
            this.dirtyFlags |= 2;
            return true;
        }
    }

    private boolean onCountdownFlowChange(StateFlow flow, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0x10 reruns only the 0x70 blocks, which write the countdown text into
            // cancelButton.
            this.dirtyFlags |= 16;
            return true;
        }
    }
}
