/*
 * Binds the confetti game ranking screen to a GameConfettiViewModel held in viewModelHolder.
 * setVariable stores the model. executeBindings() reads its game-status and ranking StateFlows and
 * registers each in an observed slot, so later emissions come back through onFieldChange() as flag
 * bits. One long of flags decides which view groups are rewritten: status values feed the two
 * buttons and subtitle, and ranking values feed the animation, title and reward text. A padding
 * block runs only after invalidateAll().
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.commoncomponents.textview.TeviMagicTextView;
import com.drasavio.socket.model.GameConfettiUserRankingModel;

import adapters.ImageBinder;
import app.base.BaseViewModel;
import app.cache.mapping.TextBindingAdapters;
import app.callbacks.ViewHelpers;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import game.confetti.ConfettiRepositoryState;
import game.confetti.GameConfettiViewModel;
import resources.ResourceResolver;

public final class GameConfettiRankingBinding extends ScreenBaseBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(2131365174, 10);
        viewIds.put(2131366176, 11);
        viewIds.put(2131363733, 12);
        viewIds.put(2131363537, 13);
        viewIds.put(2131363419, 14);
    }

    /**
     * Starts at 0, and the constructor does not call invalidateAll(). Nothing is pending until
     * invalidateAll(), setVariable(61, ...) or an observed change sets a bit: 0x1 status, 0x2
     * ranking, 0x4 view model, 0x8 full bind.
     */
    public long dirtyFlags;

    public GameConfettiRankingBinding(Object owner, View root,
                                      TeviButtonSolidMain mainButton,
                                      TeviButton secondaryButton,
                                      ConstraintLayout container,
                                      FrameLayout frameContainer,
                                      ShapeableImageView avatarImage,
                                      ShapeableImageView bannerImage,
                                      ShapeableImageView thumbnailImage,
                                      FrameLayout overlayFrame,
                                      LottieAnimationView animationView,
                                      TeviMagicTextView magicTitle,
                                      MaterialTextView titleText,
                                      MaterialTextView subtitleText,
                                      TeviButton actionButton) {
        super(owner, root, mainButton, secondaryButton, container, frameContainer,
                avatarImage, bannerImage, thumbnailImage, overlayFrame,
                animationView, magicTitle, titleText, subtitleText, actionButton);
    }

    @Override
    protected final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        // These defaults stay in place when the model, a flow or its value is null, so the views
        // then receive 0, false and null.
        GameConfettiViewModel vm = viewModelHolder;
        int score = 0;
        int color = 0;
        int maxScore = 0;
        boolean isInTop = false;
        String rank = null;
        String rewardDisplay = null;

        // 0xd is 0x1|0x4|0x8 and 0xe is 0x2|0x4|0x8. For example, a status emission leaves dirty
        // at 0x1: 0x1 & 0xd is 1, so the status block runs, while 0x1 & 0xe is 0, so ranking is
        // neither re-registered nor re-read. A new model sets 0x4 and matches both masks.
        if ((dirty & 0xfL) != 0) {
            if ((dirty & 0xdL) != 0) {
                StateFlow statusLd = (vm != null) ? vm.getGameStatus() : null;
                // Registering slot 0 again on each status pass ties observation to the current
                // model's flow; when the model is null, a null flow is passed.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, statusLd);
                ConfettiRepositoryState state =
                        (statusLd != null) ? (ConfettiRepositoryState) statusLd.getValue() : null;
                if (state != null) {
                    score = state.getScore();
                    color = state.getColor();
                    maxScore = state.getMaxScore();
                }
            }

            if ((dirty & 0xeL) != 0) {
                StateFlow rankingLd = (vm != null) ? vm.getRanking() : null;
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, rankingLd);
                GameConfettiUserRankingModel ranking =
                        (rankingLd != null) ? (GameConfettiUserRankingModel) rankingLd.getValue() : null;
                if (ranking != null) {
                    isInTop = ranking.isInTop();
                    rank = ranking.rank();
                    rewardDisplay = ranking.getRewardDisplay();
                }
            }
        }

        // Rewritten only on status-related bits, so a ranking change alone leaves the buttons and
        // subtitle untouched; with a null model or state they receive 0.
        if ((dirty & 0xdL) != 0) {
            mainButton.setText(score);
            secondaryButton.setText(maxScore);
            ImageBinder.setTextNumber(subtitleText, color);
        }

        // Bit 0x8 is set only by invalidateAll(), so this padding runs on the first full bind and not on later
        // data changes.
        if ((dirty & 0x8L) != 0) {
            ImageBinder.setPaddings(container,
                    ResourceResolver.getDimensionPixels(container, 2131165412),
                    null, null, null, null);
            ImageBinder.setPaddings(frameContainer,
                    ResourceResolver.getDrawableDimension(frameContainer, 2131165442),
                    null, null, null, null);
            ImageBinder.setPaddings(overlayFrame,
                    ResourceResolver.getDrawableDimension(overlayFrame, 2131165412),
                    null, null, null, null);
        }

        // isInTop decides the animation's visibility through setVisibleIfTrue. rank and
        // rewardDisplay are null when there is no model or ranking value.
        if ((dirty & 0xeL) != 0) {
            ViewHelpers.setVisibleIfTrue(animationView, isInTop);
            TextBindingAdapters.setTextValue(magicTitle, rank);
            TextBindingAdapters.setTextValue(titleText, rewardDisplay);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x8 only; bits 0x1, 0x2 and 0x4 are still included by
            // the masks in executeBindings(), since 0xd and 0xe both hold 0x8.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int index, Object obj, int localFieldId) {
        // Slot index matches the one given to updateStateFlowRegistration in executeBindings(): 0 is game status, 1 is ranking.
        switch (index) {
            case 0:
                return onChangeGameStatus((StateFlow) obj, localFieldId);
            case 1:
                return onChangeRanking((StateFlow) obj, localFieldId);
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0 counts as a change; any other id returns false and leaves the flags as they
     * were.
     */
    private boolean onChangeGameStatus(StateFlow gameStatus, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) { dirtyFlags |= 0x1L; }
            return true;
        }
        return false;
    }

    private boolean onChangeRanking(StateFlow ranking, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) { dirtyFlags |= 0x2L; }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        // Any other variable id returns false without touching viewModelHolder or the flags.
        // Setting 0x4 makes both masks in executeBindings() match, so status and ranking are both
        // re-registered against the new model.
        if (61 == variableId) {
            viewModelHolder = (GameConfettiViewModel) viewModel;
            synchronized (this) { dirtyFlags |= 0x4L; }
            // Notifies listeners of variable 61 before requestRebind() queues a rebind.
            notifyPropertyChanged(61);
            requestRebind();
            return true;
        }
        return false;
    }
}
