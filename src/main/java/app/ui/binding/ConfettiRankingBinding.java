/*
 * Binds a GameConfettiViewModel to a ranking card. Four StateFlows from the view model (loading
 * flag, game status, time and the user's ranking) drive button texts, label resources, visibility
 * and three text values. setVariable() stores the view model, and each executeBindings() pass
 * re-registers listeners on the flows it reads, so onFieldChange() can mark one dirty bit per flow
 * when a value changes. Bits 1, 2, 4 and 8 stand for the four flows, 16 for a new view model and
 * 32 for a full refresh. Each group of views is written only when its own flow bit, bit 16 or bit
 * 32 is set.
 */
package app.ui.binding;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import adapters.ImageBinder;
import app.callbacks.ViewHelpers;
import app.cache.mapping.TextBindingAdapters;
import resources.ResourceResolver;
import game.confetti.ConfettiRepositoryState;
import game.confetti.GameConfettiViewModel;

import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.R;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.button.TeviButtonTextSub;
import com.drasavio.socket.model.GameConfettiUserRankingModel;

public final class ConfettiRankingBinding extends ActionButtonsBinding7 {
    /**
     * Sends the two background view ids to slots 15 and 16 of the 17-slot array that the public
     * constructor has mapBindings fill.
     */
    public static final SparseIntArray idIndexMap;
    /**
     * Pending-change bits, read and cleared under this object's lock; -1 marks everything dirty
     * until invalidateAll() narrows it to 32.
     */
    public long dirtyFlags;
    public final MaterialTextView rankLabel;
    public final MaterialTextView scoreLabel;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idIndexMap = sparseIntArray;
        sparseIntArray.put(R.id.la_confetti_background, 15);
        idIndexMap.put(R.id.la_confetti_background_end, 16);
    }

    public ConfettiRankingBinding(View root) {
        this(root, mapBindings(null, root, 17, null, idIndexMap));
    }

    // Views are mapped once and shared between the base binding and this class.
    private ConfettiRankingBinding(View root, Object[] bindings) {
        // The cast order has to match the superclass parameter order; a slot holding a view of
        // another type fails here with ClassCastException.
        super(null, root, (LinearLayout) bindings[3], (TeviButton) bindings[5], (TeviButtonTextSub) bindings[7], (TeviButtonTextSub) bindings[8], (TeviButtonTextSub) bindings[9], (TeviButtonTextSub) bindings[10], (TeviButtonTextSub) bindings[11], (TeviButtonTextSub) bindings[12], (View) bindings[15], (View) bindings[16], (ConstraintLayout) bindings[6], (MaterialTextView) bindings[13], (MaterialTextView) bindings[1], (MaterialTextView) bindings[2]);
        this.dirtyFlags = -1L;
        // Data binding layouts tag bound views so mapBindings can locate them; once every slot is
        // filled, those tags are cleared.
        this.container.setTag(null);
        this.primaryButton.setTag(null);
        this.firstAction.setTag(null);
        this.secondAction.setTag(null);
        this.thirdAction.setTag(null);
        this.fourthAction.setTag(null);
        this.fifthAction.setTag(null);
        this.sixthAction.setTag(null);
        this.contentLayout.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        // Slots 14 and 4 hold the two label views this class keeps as its own fields, outside the
        // superclass constructor's parameters.
        MaterialTextView materialTextView = (MaterialTextView) bindings[14];
        this.rankLabel = materialTextView;
        materialTextView.setTag(null);
        MaterialTextView materialTextView2 = (MaterialTextView) bindings[4];
        this.scoreLabel = materialTextView2;
        materialTextView2.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.footerText.setTag(null);
        // setRootTag() links the root view to this binding before invalidateAll() requests the
        // first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final void executeBindings() {
        long j;
        // Taking and zeroing the flags under the lock means a change flagged during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The view model is read once per pass. When it is null, every flow is passed on as null
        // and the texts fall back to null or 0.
        GameConfettiViewModel gameConfettiViewModel = this.viewModel;
        Boolean loading;
        boolean notLoading;
        String rank;
        String rewardDisplay;
        String score;
        String time;
        int primaryButtonText;
        int rankLabelRes;
        int firstActionText;
        int fifthActionText;
        int subtitleRes;
        int thirdActionText;
        int scoreLabelRes;
        int titleRes;
        // Mask 63 covers bits 1 through 32; when none is set, every value keeps its default and
        // none of the view blocks below run.
        if ((j & 63) != 0) {
            // Mask 49 is bits 32, 16 and 1: a full refresh, a new view model or a change in the
            // loading flow.
            if ((j & 49) != 0) {
                StateFlow isLoading = gameConfettiViewModel != null ? gameConfettiViewModel.isLoading() : null;
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, isLoading);
                loading = isLoading != null ? (Boolean) isLoading.getValue() : null;
                // safeUnbox turns a null Boolean into false, so with no view model or no value,
                // loading counts as false and notLoading is true.
                notLoading = !safeUnbox(loading);
            } else {
                notLoading = false;
                loading = null;
            }
            ConfettiRepositoryState confettiRepositoryState = null;
            // Mask 50 swaps in bit 2, the game status flow.
            if ((j & 50) != 0) {
                StateFlow gameStatus = gameConfettiViewModel != null ? gameConfettiViewModel.getGameStatus() : null;
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, gameStatus);
                confettiRepositoryState = gameStatus != null ? (ConfettiRepositoryState) gameStatus.getValue() : null;
            }
            // This runs even when bit 2 is clear; the state is then null and all resource ids are
            // 0, but the mask-50 block below does not run, so those zeros never reach the views.
            // With bit 2 set and a null state, zeros are what get applied.
            if (confettiRepositoryState != null) {
                primaryButtonText = confettiRepositoryState.primaryButtonTextRes();
                rankLabelRes = confettiRepositoryState.rankLabelRes();
                firstActionText = confettiRepositoryState.firstActionTextRes();
                fifthActionText = confettiRepositoryState.fifthActionTextRes();
                subtitleRes = confettiRepositoryState.subtitleRes();
                thirdActionText = confettiRepositoryState.thirdActionTextRes();
                scoreLabelRes = confettiRepositoryState.scoreLabelRes();
                titleRes = confettiRepositoryState.titleRes();
            } else {
                titleRes = 0;
                primaryButtonText = 0;
                rankLabelRes = 0;
                firstActionText = 0;
                fifthActionText = 0;
                subtitleRes = 0;
                thirdActionText = 0;
                scoreLabelRes = 0;
            }
            // Mask 52 swaps in bit 4, the time flow; a null flow or value leaves time null.
            if ((j & 52) != 0) {
                StateFlow timeField = gameConfettiViewModel != null ? gameConfettiViewModel.getTime() : null;
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, timeField);
                time = timeField != null ? (String) timeField.getValue() : null;
            } else {
                time = null;
            }
            // Mask 56 swaps in bit 8, the ranking flow. Score, rank and reward come from one
            // ranking model and are null together when it is missing.
            if ((j & 56) != 0) {
                StateFlow ranking = gameConfettiViewModel != null ? gameConfettiViewModel.getRanking() : null;
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, ranking);
                GameConfettiUserRankingModel gameConfettiUserRankingModel = ranking != null ? (GameConfettiUserRankingModel) ranking.getValue() : null;
                if (gameConfettiUserRankingModel != null) {
                    score = gameConfettiUserRankingModel.scoreString();
                    rank = gameConfettiUserRankingModel.rank();
                    rewardDisplay = gameConfettiUserRankingModel.getRewardDisplay();
                } else {
                    rank = null;
                    rewardDisplay = null;
                    score = null;
                }
            } else {
                rank = null;
                rewardDisplay = null;
                score = null;
            }
        } else {
            loading = null;
            rank = null;
            rewardDisplay = null;
            score = null;
            time = null;
            firstActionText = 0;
            thirdActionText = 0;
            subtitleRes = 0;
            notLoading = false;
            fifthActionText = 0;
            rankLabelRes = 0;
            scoreLabelRes = 0;
            titleRes = 0;
            primaryButtonText = 0;
        }
        // Bit 32 comes only from invalidateAll(), so the corner radius is applied once per full
        // refresh and never when a flow changes.
        if ((j & 32) != 0) {
            LinearLayout linearLayout = this.container;
            ImageBinder.setCornerRadius(linearLayout, ResourceResolver.getDimension(linearLayout, 2131165412), null, null, null, null);
        }
        // Example: a game status change sets only bit 2, so j is 2. The loading, time and ranking
        // reads are skipped, and only these texts and label resources are rewritten.
        if ((j & 50) != 0) {
            this.primaryButton.setText(primaryButtonText);
            this.firstAction.setText(firstActionText);
            this.thirdAction.setText(thirdActionText);
            this.fifthAction.setText(fifthActionText);
            ImageBinder.setTextResource(this.rankLabel, rankLabelRes);
            ImageBinder.setTextResource(this.scoreLabel, scoreLabelRes);
            ImageBinder.setTextResource(this.titleText, titleRes);
            ImageBinder.setTextResource(this.subtitleText, subtitleRes);
        }
        // Example: when the loading flow emits true, onFieldChange() sets bit 1, j & 49 is
        // nonzero, and all four views receive false.
        if ((j & 49) != 0) {
            ViewHelpers.setVisibleIfTrue(this.primaryButton, notLoading);
            // Takes the boolean opposite of the loading state, like the other views.
            ViewHelpers.setVisibleIfTrue(this.contentLayout, notLoading);
            ViewHelpers.setVisibleIfTrue(this.rankLabel, notLoading);
            ViewHelpers.setVisibleIfTrue(this.scoreLabel, notLoading);
        }
        // The second, fourth and sixth action views receive rank, reward and score in that order;
        // a missing ranking model sends null to all three.
        if ((j & 56) != 0) {
            TextBindingAdapters.bindText(this.secondAction, rank);
            TextBindingAdapters.bindText(this.fourthAction, rewardDisplay);
            TextBindingAdapters.bindText(this.sixthAction, score);
        }
        if ((j & 52) != 0) {
            TextBindingAdapters.bindText(this.footerText, time);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        // Any nonzero bit counts as pending, including the -1 left by the constructor.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 32 rather than OR-ing it in drops other pending bits, but bit 32 alone
            // passes every mask in executeBindings(), so every flow is read again anyway.
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        // The listener ids 0 to 3 line up with the g() calls in executeBindings() and set bits 1, 2, 4 and 8 to
        // match.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        // Listener ids other than 0 to 3 are ignored and cause no rebind.
                        return false;
                    }
                    kotlinx.coroutines.flow.StateFlow observableField = (kotlinx.coroutines.flow.StateFlow) obj;
                    // i2 is the property id; only 0, a change to the whole flow value, marks the
                    // flow dirty, and returning true asks the data binding runtime to schedule a
                    // rebind.
                    if (i2 != 0) {
                        return false;
                    }
                    synchronized (this) {
                        this.dirtyFlags |= 8;
                    }
                    return true;
                }
                kotlinx.coroutines.flow.StateFlow observableField2 = (kotlinx.coroutines.flow.StateFlow) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            }
            kotlinx.coroutines.flow.StateFlow observableField3 = (kotlinx.coroutines.flow.StateFlow) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        kotlinx.coroutines.flow.StateFlow observableField4 = (kotlinx.coroutines.flow.StateFlow) obj;
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object observableValue) {
        // 61 is the only variable id accepted; any other returns false and leaves the binding
        // unchanged.
        if (61 != i) {
            return false;
        }
        // A value that is not a GameConfettiViewModel throws ClassCastException here, before any
        // flag is set.
        this.viewModel = (GameConfettiViewModel) observableValue;
        synchronized (this) {
            // Bit 16 passes every flow mask, so the next pass reads all four flows from the new
            // view model and moves its listeners onto them.
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(61);
        requestRebind();
        return true;
    }
}
