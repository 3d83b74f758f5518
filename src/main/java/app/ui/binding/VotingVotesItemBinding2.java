/*
 * Binds the selected voting of a VotingViewModel to the views of one layout and turns clicks on
 * two buttons into view model actions. setVariable stores the view model and sets bit 2,
 * invalidateAll sets bit 4, and a change of the observed StateFlow comes back through
 * onFieldChange as bit 1. executeBindings takes and clears these flags, reads the current
 * VotingVotesModel and writes text, drawables, visibility, progress and score to the views. It
 * adds spacing and the click listeners only on a bit-4 pass, and the listeners lead to
 * onItemSelected, which acts on the view model by button index.
 */
package app.ui.binding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callbacks.ViewHelpers;
import drawables.DrawableUtils;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import resources.ResourceUtils;
import app.socket.VotingController;
import app.socket.VotingResponseCallback;
import client.SocketClient;
import adapters.BindingAdapters;
import app.ui.callbacks.IndexCallback;
import app.ui.callbacks.IndexClickListener;
import app.voting.VotingSocketHandler;
import app.voting.VotingViewModel;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.ds.components.DsAppBar;
import com.drasavio.socket.model.VotingVotesModel;

public final class VotingVotesItemBinding2 extends BaseVotingBinding implements IndexCallback {

    /**
     * Maps eight view ids to slots 15 to 22 of the 23-slot array, while slots 0 to 14 are filled
     * without this table.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, and invalidateAll in the constructor replaces this with 4.
     */
    public long mDirtyFlags = -1L;
    /**
     * These five views are declared here rather than in BaseVotingBinding, so they are assigned
     * from slots 12, 13, 14, 3 and 7 after the super call.
     */
    public final ShapeableImageView avatarImage6;
    public final TeviButtonSolidMain submitButton;
    public final TeviButton voteButton;
    public final LinearLayout hiddenLayout;
    public final ProgressBar progressBar;
    /**
     * Built in the constructor with indexes 1 and 2 and attached to submitButton and voteButton on
     * a bit-4 pass, and onItemSelected branches on the same indexes.
     */
    public final IndexClickListener callback1;
    public final IndexClickListener callback2;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131365174, 15);
        sparseIntArray.put(2131362832, 16);
        sparseIntArray.put(2131364730, 17);
        sparseIntArray.put(2131364778, 18);
        sparseIntArray.put(2131366115, 19);
        sparseIntArray.put(2131363692, 20);
        sparseIntArray.put(2131362746, 21);
        sparseIntArray.put(2131364625, 22);
    }

    public VotingVotesItemBinding2(View view) {
        this(view, mapBindings(null, view, 23, null, sViewsWithIds));
    }

    // The mapped views are needed before the superclass constructor runs.
    private VotingVotesItemBinding2(View view, Object[] r) {
        // Each slot is cast to the type its parameter expects, so sViewsWithIds and these casts
        // must change together when the layout moves a view.
        super(null, view, (TeviButton) r[10], (ConstraintLayout) r[0], (ConstraintLayout) r[4],
            (ConstraintLayout) r[1], (View) r[16], (ShapeableImageView) r[5], (RecyclerView) r[22],
            (DsAppBar) r[15], (MaterialTextView) r[9], (MaterialTextView) r[8], (MaterialTextView) r[2],
            (MaterialTextView) r[11], (MaterialTextView) r[6]);
        this.totalVotesButton.setTag(null);
        this.detailLayout.setTag(null);
        this.leftLayout.setTag(null);
        this.rightLayout.setTag(null);
        this.scoreImage.setTag(null);
        this.avatarImage6 = (ShapeableImageView) r[12];
        this.avatarImage6.setTag(null);
        this.submitButton = (TeviButtonSolidMain) r[13];
        this.submitButton.setTag(null);
        this.voteButton = (TeviButton) r[14];
        this.voteButton.setTag(null);
        this.hiddenLayout = (LinearLayout) r[3];
        this.hiddenLayout.setTag(null);
        this.progressBar = (ProgressBar) r[7];
        this.progressBar.setTag(null);
        this.questionText.setTag(null);
        this.scoreText.setTag(null);
        this.revenueText.setTag(null);
        this.statusText.setTag(null);
        this.thumbText.setTag(null);
        setRootTag(view);
        // The listeners exist before invalidateAll schedules the first pass, which is the pass
        // that attaches them.
        this.callback1 = new IndexClickListener(this, 1);
        this.callback2 = new IndexClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void onItemSelected(int index) {
        // Index 1 comes from submitButton. When the selected voting is waiting it calls startVote;
        // otherwise it calls syncState and emits voting:vote_end_admin with the room id and
        // selected vote id. A null view model, StateFlow or current value makes the click do
        // nothing.
        if (index == 1) {
            VotingViewModel votingViewModel = this.viewModel;
            if (votingViewModel != null) {
                StateFlow flowSelectedVoting = votingViewModel.selectedVoting;
                if (flowSelectedVoting != null) {
                    VotingVotesModel votingVotesModel = (VotingVotesModel) flowSelectedVoting.getValue();
                    if (votingVotesModel != null) {
                        if (votingVotesModel.isWaiting()) {
                            votingViewModel.startVote();
                        } else {
                            votingViewModel.syncState();
                            String roomId = votingViewModel.roomId;
                            String selectedVoteId = votingViewModel.selectedVoteId;
                            // The handler and callback wrap the view model and its connection for
                            // the reply to the emit. The emit is skipped when the connection has
                            // no client, but syncState has already run by then.
                            VotingSocketHandler mVoteHandler = new VotingSocketHandler(
                                votingViewModel, 6);
                            VotingController votingController = votingViewModel.connection;
                            SocketClient socketClient = (SocketClient) votingController.client;
                            if (socketClient != null) {
                                VotingResponseCallback voteCallback = new VotingResponseCallback(
                                    mVoteHandler, votingController, 3);
                                socketClient.emit("voting:vote_end_admin", roomId, selectedVoteId, voteCallback);
                            }
                        }
                    }
                }
            }
        } else if (index == 2) {
            // Index 2 comes from voteButton and passes the model's current hide state to
            // setVoteHidden, and any other index is ignored.
            VotingViewModel votingViewModel2 = this.viewModel;
            if (votingViewModel2 != null) {
                StateFlow flowSelectedVoting2 = votingViewModel2.selectedVoting;
                if (flowSelectedVoting2 != null) {
                    VotingVotesModel votingVotesModel2 = (VotingVotesModel) flowSelectedVoting2.getValue();
                    if (votingVotesModel2 != null) {
                        votingViewModel2.setVoteHidden(votingVotesModel2.isHide());
                    }
                }
            }
        }
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        VotingViewModel votingViewModel = this.viewModel;
        // Mask 7 covers bit 1 (StateFlow change), bit 2 (new view model) and bit 4 (full rebind).
        // For example, after setVariable the flags are 2, and 2 & 7 is 2, so every state view is
        // recomputed.
        long viewModelFlags = dirtyFlags & 7L;
        // waiting, ended and totalVotesText are set only from a non-null model, so a null model
        // leaves them false, false and null.
        boolean waiting = false;
        boolean ended = false;
        String totalVotesText = null;
        String totalRevenue;
        float averageScoreWithDefault;
        String question;
        String status;
        boolean canceled;
        boolean submitVisible;
        Drawable anonymousDrawable;
        Drawable voteIcon;
        String averageScoreString;
        String voteText;
        String submitText;
        int progressReviewResult;
        if (viewModelFlags != 0L) {
            // With no view model both the flow and the model are null, and the branch below
            // supplies false, zero and null for every value.
            StateFlow flowSelectedVoting = votingViewModel != null ? votingViewModel.selectedVoting : null;
            // Registers the holder as observed field 0, so its changes come back through onFieldChange() and
            // set bit 1.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, flowSelectedVoting);
            VotingVotesModel votingVotesModel = flowSelectedVoting != null ? (VotingVotesModel) flowSelectedVoting.getValue() : null;
            boolean anonymous;
            boolean hide;
            boolean endedOrCanceled;
            if (votingVotesModel != null) {
                totalVotesText = votingVotesModel.getTotalVoteString();
                endedOrCanceled = votingVotesModel.isEndedOrCanceled();
                waiting = votingVotesModel.isWaiting();
                anonymous = votingVotesModel.isAnonymous();
                totalRevenue = votingVotesModel.getTotalRevenue();
                averageScoreWithDefault = votingVotesModel.getAverageScoreWithDefault();
                question = votingVotesModel.getQuestion();
                status = votingVotesModel.getStatus();
                ended = votingVotesModel.isEnded();
                canceled = votingVotesModel.isCanceled();
                hide = votingVotesModel.isHide();
                progressReviewResult = votingVotesModel.getProgressReviewResult();
                averageScoreString = votingVotesModel.getAverageScoreString();
            } else {
                endedOrCanceled = false;
                anonymous = false;
                canceled = false;
                hide = false;
                progressReviewResult = 0;
                totalRevenue = null;
                question = null;
                status = null;
                averageScoreWithDefault = 0.0f;
                averageScoreString = null;
            }
            if (viewModelFlags != 0L) {
                // Bits 32 to 1024 only record which branch was taken. Nothing later in executeBindings() tests
                // them.
                dirtyFlags |= waiting ? 64L : 32L;
            }
            if ((dirtyFlags & 7L) != 0L) {
                dirtyFlags |= anonymous ? 1024L : 512L;
            }
            // The raw total-vote string is replaced by a resource string formatted with it as the
            // argument, and with no model that argument is null.
            totalVotesText = this.totalVotesButton.getResources().getString(2132019879, totalVotesText);
            // Submit is visible only while the voting is neither ended nor canceled.
            submitVisible = !endedOrCanceled;
            Resources resources;
            int textId;
            // The submit text depends on waiting, matching onItemSelected, where a waiting voting
            // calls startVote and any other emits voting:vote_end_admin.
            if (waiting) {
                resources = this.submitButton.getResources();
                textId = 2132019893;
            } else {
                resources = this.submitButton.getResources();
                textId = 2132019796;
            }
            submitText = resources.getString(textId);
            // avatarImage6 shows one of two drawables, chosen by anonymous.
            anonymousDrawable = DrawableUtils.getDrawable(this.avatarImage6.getContext(), anonymous ? 2131232251 : 2131232252);
            // shown is the inverse of hide and picks both the icon and the text of voteButton.
            boolean shown = !hide;
            if ((dirtyFlags & 7L) != 0L) {
                dirtyFlags |= shown ? 272L : 136L;
            }
            voteIcon = DrawableUtils.getDrawable(this.voteButton.getContext(), shown ? 2131232638 : 2131232630);
            if (shown) {
                resources = this.voteButton.getResources();
                textId = 2132019826;
            } else {
                resources = this.voteButton.getResources();
                textId = 2132019925;
            }
            voteText = resources.getString(textId);
        } else {
            // Reached only when no bit of mask 7 is set, and then the write block below is skipped
            // too, so these defaults never reach the views.
            submitVisible = false;
            progressReviewResult = 0;
            canceled = false;
            anonymousDrawable = null;
            submitText = null;
            voteIcon = null;
            totalRevenue = null;
            question = null;
            status = null;
            averageScoreString = null;
            averageScoreWithDefault = 0.0f;
            voteText = null;
        }
        // leftLayout and voteButton follow ended, hiddenLayout follows canceled and submitButton
        // follows submitVisible. averageScoreWithDefault drives both scoreImage and scoreText,
        // while thumbText gets the model's own score string.
        if ((7L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.totalVotesButton, totalVotesText);
            ViewHelpers.setVisibleIfTrue(this.leftLayout, ended);
            DrawableUtils.setScoreImage(this.scoreImage, averageScoreWithDefault);
            this.avatarImage6.setImageDrawable(anonymousDrawable);
            TextViewBindingAdapter.setText(this.submitButton, submitText);
            ViewHelpers.setVisibleIfTrue(this.submitButton, submitVisible);
            TextViewBindingAdapter.setText(this.voteButton, voteText);
            this.voteButton.setIcon(voteIcon);
            ViewHelpers.setVisibleIfTrue(this.voteButton, ended);
            ViewHelpers.setVisibleIfTrue(this.hiddenLayout, canceled);
            this.progressBar.setProgress(progressReviewResult);
            TextViewBindingAdapter.setText(this.questionText, question);
            DrawableUtils.setScoreText(this.scoreText, averageScoreWithDefault);
            TextViewBindingAdapter.setText(this.revenueText, totalRevenue);
            DrawableUtils.setStatusText(this.statusText, status);
            TextViewBindingAdapter.setText(this.thumbText, averageScoreString);
        }
        // Bit 4 is only set by a full rebind, so spacing and listeners are applied once.
        if ((dirtyFlags & 4L) != 0L) {
            BindingAdapters.setSpacing(this.leftLayout,
                ResourceUtils.constraintDimension(this.leftLayout, 2131165563), null, null, null, null);
            BindingAdapters.setSpacing(this.rightLayout,
                ResourceUtils.constraintDimension(this.rightLayout, 2131165563), null, null, null, null);
            // A pass from setVariable or a StateFlow change does not reach this block, so the
            // listeners set on the first full pass stay in place.
            this.submitButton.setOnClickListener(this.callback1);
            this.voteButton.setOnClickListener(this.callback2);
            BindingAdapters.setSpacing(this.hiddenLayout,
                ResourceUtils.linearDimension(this.hiddenLayout, 2131165512), null, null, null, null);
            BindingAdapters.setSpacing(this.statusText,
                ResourceUtils.textDimension(this.statusText, 2131165412), null, null, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // This class has no included binding, so only its own flags are checked.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A full rebind sets only bit 4. Because the 7L mask includes bit 4, executeBindings() still
            // refreshes all state views on that pass.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Local field 0 is the StateFlow registered in executeBindings. A change sets bit 1, which
        // is inside mask 7, so the next pass rewrites the state views but skips the bit-4 spacing
        // and listener block.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object baseViewModel) {
        // Only variable id 61 is accepted, and the value is cast to VotingViewModel, so another
        // type throws ClassCastException while null is stored and leads to the empty defaults. Bit
        // 2 is set before the rebind request, and any other id returns false.
        if (61 == variableId) {
            this.viewModel = (VotingViewModel) baseViewModel;
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(61);
            requestRebind();
            return true;
        }
        return false;
    }
}
