/*
 * Binds a voting card to a VotingViewerViewModel. It watches two StateFlows from the model, the
 * selected answer and the voting data, and turns them into the action button's enabled state,
 * which of the button and the container is shown, the avatar drawable, the prize text and the
 * question text. Changes travel as bits in mDirtyFlags: StateFlow updates set 1 and 2 through
 * onFieldChange(), setVariable() sets 4 and invalidateAll() sets 8. executeBindings() reads and
 * clears them under the lock. Clicks come back through onItemSelected().
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBindingKtx;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.ds.components.DsAppBar;
import com.drasavio.socket.model.VotingVotesModel;

import drawables.DrawableUtils;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import app.base.BaseViewModel;
import app.cache.mapping.TextBindingAdapters;
import app.callbacks.ViewHelpers;
import app.ui.callbacks.IndexCallback;
import app.ui.callbacks.IndexClickListener;
import app.voting2.VotingViewerViewModel;
import adapters.BindingAdapters;
import resources.ResourceUtils;

public final class VotingCardBinding extends AppBarListBinding6 implements IndexCallback {

    /**
     * Keys map to slots 6 and 7 of the eight-slot array the constructor fills; slots 0 to 5 have
     * no key here.
     */
    public static final SparseIntArray sViews = new SparseIntArray();
    /**
     * Starts at -1, but the constructor's invalidateAll() assigns 8 rather than ORing it in, so
     * the first rebind sees only bit 8.
     */
    public long mDirtyFlags = -1L;
    /**
     * Slot 5 is not passed to the superclass, so this binding keeps its own reference; it receives
     * the prize string.
     */
    public final MaterialTextView mboundView5;
    /**
     * Attached to the action button in the bit-8 block; it is built with this binding and index 1.
     */
    public final IndexClickListener mboundView1;
    /**
     * Attached to the container in the bit-8 block; it is built with this binding and index 2.
     */
    public final IndexClickListener mboundView2;

    static {
        sViews.put(2131365174, 6);
        sViews.put(2131364625, 7);
    }

    public VotingCardBinding(View view) {
        // mapBindings fills slots 0 through 7 from the root, and the private constructor casts
        // each slot to its view type.
        this(view, mapBindings(null, view, 8, null, sViews));
    }

    // Takes the views mapped once from the root so each is looked up a single time
    private VotingCardBinding(View view, Object[] bindings) {
        // Slot order for the superclass is button 3, container 4, avatar 2, list 7, app bar 6,
        // text 1; a layout whose views differ from these casts throws ClassCastException here.
        super(null, view, (MaterialButton) bindings[3], (LinearLayout) bindings[4], (ShapeableImageView) bindings[2], (RecyclerView) bindings[7], (DsAppBar) bindings[6], (MaterialTextView) bindings[1]);
        this.actionButton.setTag(null);
        this.container.setTag(null);
        this.avatarImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        MaterialTextView materialTextView = (MaterialTextView) bindings[5];
        this.mboundView5 = materialTextView;
        materialTextView.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(view);
        // Both listeners are built before invalidateAll(), so they already exist when its rebind
        // attaches them.
        this.mboundView1 = new IndexClickListener(this, 1);
        this.mboundView2 = new IndexClickListener(this, 2);
        invalidateAll();
    }

    @Override // app.ui.callbacks.IndexCallback
    public final void onItemSelected(int i) {
        // With no voting model yet, or a vote that is not free, the paid vote path is taken; only
        // a known free vote submits directly. The paid path is event 1 for the screen to handle.
        if (i == 1) {
            VotingViewerViewModel votingViewerViewModel = this.viewModel;
            if (votingViewerViewModel != null) {
                // Reads getVotingFlow(), a different accessor from the getVotingLiveData() that
                // executeBindings() observes.
                VotingVotesModel votingVotesModel = (VotingVotesModel) votingViewerViewModel.getVotingFlow().getValue();
                if (votingVotesModel == null || !votingVotesModel.isFree()) {
                    votingViewerViewModel.emitEvent(1, null);
                } else {
                    votingViewerViewModel.submitVote();
                }
            }
        } else if (i == 2) {
            // Index 2 repeats the index-1 logic; any index other than 1 or 2 does nothing.
            VotingViewerViewModel votingViewerViewModel2 = this.viewModel;
            if (votingViewerViewModel2 != null) {
                VotingVotesModel votingVotesModel2 = (VotingVotesModel) votingViewerViewModel2.getVotingFlow().getValue();
                if (votingVotesModel2 == null || !votingVotesModel2.isFree()) {
                    votingViewerViewModel2.emitEvent(1, null);
                } else {
                    votingViewerViewModel2.submitVote();
                }
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final void executeBindings() {
        long j;
        // Snapshot and clear under the lock, so bits set during this pass are kept for the next
        // pass instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        VotingViewerViewModel votingViewerViewModel = this.viewModel;
        // Mask 15 covers bits 1, 2, 4 and 8; any of them means the model-derived values are
        // recomputed.
        long j2 = j & 15;
        StateFlow answerHolder = null;
        String answer;
        boolean free;
        boolean notFree;
        String question;
        Drawable drawable;
        String prizeString;
        boolean hasAnswer;
        if (j2 != 0) {
            // Mask 13 (bits 1, 4, 8) leaves out bit 2, so a voting-only change skips the answer
            // here and leaves hasAnswer false until the 576 block.
            if ((j & 13) != 0) {
                if (votingViewerViewModel != null) {
                    answerHolder = votingViewerViewModel.getSelectedAnswerLiveData();
                } else {
                    answerHolder = null;
                }
                // Observer slot 0 tracks the answer holder and slot 1 the voting holder; onFieldChange() maps
                // those slots back to bits 1 and 2.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, answerHolder);
                if (answerHolder != null) {
                    answer = (String) answerHolder.getValue();
                } else {
                    answer = null;
                }
                hasAnswer = answer != null;
            } else {
                answer = null;
                answerHolder = null;
                hasAnswer = false;
            }
            StateFlow votingHolder;
            if (votingViewerViewModel != null) {
                votingHolder = votingViewerViewModel.getVotingLiveData();
            } else {
                votingHolder = null;
            }
            // The voting holder is read and registered on any of the four bits, because the free
            // flag drives every visibility choice below.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, votingHolder);
            VotingVotesModel votingVotesModel;
            if (votingHolder != null) {
                votingVotesModel = (VotingVotesModel) votingHolder.getValue();
            } else {
                votingVotesModel = null;
            }
            if (votingVotesModel != null) {
                free = votingVotesModel.isFree();
            } else {
                free = false;
            }
            // Bits 16 to 512 live only in the local j and never reach mDirtyFlags. A vote that is
            // not free adds 64 here and 512 just below.
            if (j2 != 0) {
                if (free) {
                    j |= 128;
                } else {
                    j |= 64;
                }
            }
            notFree = !free;
            if ((j & 15) != 0) {
                if (notFree) {
                    j |= 512;
                } else {
                    j |= 256;
                }
            }
            // Mask 14 (bits 2, 4, 8) leaves out bit 1, so an answer-only change leaves the avatar,
            // prize and question alone.
            long j3 = j & 14;
            if (j3 != 0) {
                boolean anonymous;
                if (votingVotesModel != null) {
                    anonymous = votingVotesModel.isAnonymous();
                    prizeString = votingVotesModel.getPrizeString();
                    question = votingVotesModel.getQuestion();
                } else {
                    question = null;
                    prizeString = null;
                    anonymous = false;
                }
                if (j3 != 0) {
                    j |= anonymous ? 32 : 16;
                }
                // Anonymous votes get one drawable, and every other case, including a missing
                // model, gets the other.
                drawable = anonymous ? DrawableUtils.getDrawable(this.avatarImage.getContext(), 2131232251) : DrawableUtils.getDrawable(this.avatarImage.getContext(), 2131232252);
            } else {
                drawable = null;
                prizeString = null;
                question = null;
            }
        } else {
            drawable = null;
            prizeString = null;
            answer = null;
            question = null;
            notFree = false;
            free = false;
            hasAnswer = false;
        }
        boolean containerVisible;
        boolean buttonVisible;
        // 576 is 64|512, present only when the vote is not free. Example: a voting-only change
        // gives j = 2; not free makes it 2|64|512 = 578, and 578 & 576 is nonzero, so the answer
        // is fetched here although the earlier block skipped it.
        if ((j & 576) != 0) {
            if (votingViewerViewModel != null) {
                answerHolder = votingViewerViewModel.getSelectedAnswerLiveData();
            }
            containerVisible = false;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, answerHolder);
            if (answerHolder != null) {
                answer = (String) answerHolder.getValue();
            }
            // For a vote that is not free, the button shows only while no answer is chosen.
            buttonVisible = (64 & j) != 0 && answer == null;
            if ((512 & j) != 0) {
                hasAnswer = answer != null;
            }
        } else {
            containerVisible = false;
            buttonVisible = false;
        }
        long j4 = 15 & j;
        if (j4 != 0) {
            // A free vote always shows the button and hides the container. For one that is not
            // free, the container shows exactly when an answer exists, the inverse of the button.
            if (free) {
                buttonVisible = true;
            }
            if (notFree) {
                containerVisible = hasAnswer;
            }
        } else {
            buttonVisible = false;
        }
        // Enabled follows hasAnswer only under mask 13, so a voting-only pass leaves the button's
        // enabled state as it was.
        if ((j & 13) != 0) {
            this.actionButton.setEnabled(hasAnswer);
        }
        // Bit 8 is set only by invalidateAll(), so listeners and container spacing are attached once per full
        // rebind.
        if ((8 & j) != 0) {
            this.actionButton.setOnClickListener(this.mboundView1);
            this.container.setOnClickListener(this.mboundView2);
            LinearLayout linearLayout = this.container;
            BindingAdapters.applySpacing(linearLayout, ResourceUtils.getDimensionPx(linearLayout, 2131165608), null, null, null, null);
        }
        if (j4 != 0) {
            ViewHelpers.setVisible(this.actionButton, buttonVisible);
            ViewHelpers.setVisible(this.container, containerVisible);
        }
        // Drawable and texts change only under mask 14: voting data, model or full rebind.
        if ((j & 14) != 0) {
            this.avatarImage.setImageDrawable(drawable);
            TextBindingAdapters.bindText(this.mboundView5, prizeString);
            TextBindingAdapters.bindText(this.emptyText, question);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping pending bits 1, 2 or 4; bit 8 alone still passes
            // masks 13, 14 and 15, so every view is recomputed.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        // Only field id 0 from either observed StateFlow marks a bit; returning true lets the base
        // class schedule the rebind.
        if (i == 0) {
            StateFlow observableField = (StateFlow) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (i != 1) {
            return false;
        } else {
            StateFlow observableField2 = (StateFlow) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object baseViewModel) {
        // Only variable id 61 is accepted; any other id returns false and leaves the binding
        // untouched.
        if (61 != i) {
            return false;
        }
        // A value of another type makes the cast throw. Null is accepted, and the views then fall
        // back to defaults: button shown but disabled, container hidden, texts null.
        this.viewModel = (VotingViewerViewModel) baseViewModel;
        synchronized (this) {
            // Bit 4 lies in masks 13, 14 and 15, so the next pass refreshes every model-driven
            // view.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(61);
        requestRebind();
        return true;
    }
}
