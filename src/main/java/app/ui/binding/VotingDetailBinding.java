/*
 * Binds a voting-detail screen to a VotingViewModel, deriving each dynamic view from the
 * VotingVotesModel held in the model's selectedVoting flow. The flow is registered in slot 0 so
 * that emissions set bit 1, setVariable sets bit 2 and invalidateAll sets bit 4. Any of these bits
 * reruns the full read of the voting, and bit 4 alone also applies fixed paddings and click
 * listeners. Clicks reach onItemSelected with source id 1 from the vote action button or 2 from
 * the hide button, which read the voting at click time and call the view model or emit a socket
 * event.
 */
package app.ui.binding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.ds.components.DsAppBar;
import com.drasavio.socket.model.VotingVotesModel;

import drawables.DrawableUtils;
import kotlinx.coroutines.flow.StateFlow;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callbacks.ViewHelpers;
import io.socket.client.Socket;
import app.base.BaseViewModel;
import resources.ResourceUtils;
import app.socket.VotingController;
import app.socket.VotingResponseCallback;
import app.ui.callbacks.IndexCallback;
import app.ui.callbacks.IndexClickListener;
import adapters.BindingAdapters;
import app.voting.VotingSocketHandler;
import app.voting.VotingViewModel;

public final class VotingDetailBinding extends ScreenWithListBinding2 implements IndexCallback {
    /**
     * Seven views lack binding tags and sit at indices 15 to 21 of the 22-entry array filled by
     * mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Dirty bits: 1 = selected voting flow, 2 = view model, 4 = full rebind.
    public long mDirtyFlags;
    public final ShapeableImageView anonymousImage;
    public final MaterialButton voteActionButton;
    public final TeviButton hideButton;
    public final LinearLayout statusLayout;
    public final ProgressBar reviewProgress;
    /**
     * Each listener carries a fixed source id (1 here, 2 for hideClickListener) that
     * onItemSelected switches on; both are attached only when bit 4 is set.
     */
    public final IndexClickListener voteActionClickListener;
    public final IndexClickListener hideClickListener;

    static {
        sViewsWithIds.put(2131365174, 15);
        sViewsWithIds.put(2131362832, 16);
        sViewsWithIds.put(2131364778, 17);
        sViewsWithIds.put(2131366115, 18);
        sViewsWithIds.put(2131363692, 19);
        sViewsWithIds.put(2131362746, 20);
        sViewsWithIds.put(2131364625, 21);
    }

    public VotingDetailBinding(View view) {
        this(view, mapBindings(null, view, 22, null, sViewsWithIds));
    }

    private VotingDetailBinding(View view, Object[] objArr) {
        // The parent receives thirteen views by index, and indices 3, 7, 12, 13 and 14 become this
        // class's own fields below.
        super(null, view, (TeviButton) objArr[10], (ConstraintLayout) objArr[0], (ConstraintLayout) objArr[4], (ConstraintLayout) objArr[1], (View) objArr[16], (ShapeableImageView) objArr[5], (RecyclerView) objArr[21], (DsAppBar) objArr[15], (MaterialTextView) objArr[9], (MaterialTextView) objArr[8], (MaterialTextView) objArr[2], (MaterialTextView) objArr[11], (MaterialTextView) objArr[6]);
        this.mDirtyFlags = -1;
        this.actionButton.setTag(null);
        this.contentLayout.setTag(null);
        this.headerLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.anonymousImage = (ShapeableImageView) objArr[12];
        this.anonymousImage.setTag(null);
        this.voteActionButton = (MaterialButton) objArr[13];
        this.voteActionButton.setTag(null);
        this.hideButton = (TeviButton) objArr[14];
        this.hideButton.setTag(null);
        this.statusLayout = (LinearLayout) objArr[3];
        this.statusLayout.setTag(null);
        this.reviewProgress = (ProgressBar) objArr[7];
        this.reviewProgress.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        this.hintText.setTag(null);
        setRootTag(view);
        this.voteActionClickListener = new IndexClickListener(this, 1);
        this.hideClickListener = new IndexClickListener(this, 2);
        // Bit 4 makes the first pass bind the voting values as well as the paddings and click
        // listeners.
        invalidateAll();
    }

    @Override
    public final void onItemSelected(int sourceId) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                VotingViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    StateFlow selectedVoting = viewModel.selectedVoting;
                    if (selectedVoting != null) {
                        VotingVotesModel votingVotesModel = (VotingVotesModel) selectedVoting.getValue();
                        if (votingVotesModel != null) {
                            // Passes the isHide() value as read at click time.
                            viewModel.setVoteHidden(votingVotesModel.isHide());
                        }
                    }
                }
            }
        } else {
            VotingViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                StateFlow selectedVoting = viewModel.selectedVoting;
                if (selectedVoting != null) {
                    VotingVotesModel votingVotesModel = (VotingVotesModel) selectedVoting.getValue();
                    if (votingVotesModel != null) {
                        // A waiting voting is started; for any other state, syncState runs first
                        // and then the voting:vote_end_admin event is emitted with roomId and
                        // selectedVoteId.
                        if (votingVotesModel.isWaiting()) {
                            viewModel.startVote();
                        } else {
                            viewModel.syncState();
                            String roomId = viewModel.roomId;
                            String selectedVoteId = viewModel.selectedVoteId;
                            VotingSocketHandler handler = new VotingSocketHandler(viewModel, 6);
                            VotingController connection = viewModel.connection;
                            Socket client = (Socket) connection.socket;
                            // With no socket the event is skipped, although syncState has already
                            // run.
                            if (client != null) {
                                client.emit("voting:vote_end_admin", roomId, selectedVoteId, new VotingResponseCallback(handler, connection, 3));
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        VotingViewModel viewModel = this.viewModel;
        // Mask 7 covers bits 1, 2 and 4, so a flow emission, a new model or a full rebind each
        // recompute every voting-derived value in one pass.
        long viewModelDirty = dirtyFlags & 7L;
        // Holds isWaiting() first, then isEnded() for the visibility bindings.
        boolean flag = false;
        String totalVoteText = null;
        String totalRevenue;
        float averageScoreWithDefault;
        String question;
        String status;
        boolean canceled;
        boolean actionVisible;
        Drawable anonymousDrawable;
        Drawable hideDrawable;
        String averageScoreString;
        String hideText;
        String actionText;
        int progressReviewResult;
        if (viewModelDirty != 0L) {
            StateFlow selectedVoting;
            if (viewModel != null) {
                selectedVoting = viewModel.selectedVoting;
            } else {
                selectedVoting = null;
            }
            // Slot 0 must match the localFieldId that onFieldChange() maps to dirty bit 1.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, selectedVoting);
            VotingVotesModel value;
            if (selectedVoting != null) {
                value = (VotingVotesModel) selectedVoting.getValue();
            } else {
                value = null;
            }
            boolean anonymous;
            boolean ended;
            boolean hide;
            boolean endedOrCanceled;
            // With no voting, every flag is false, numbers are 0 and strings are null, and
            // totalVoteText stays null when it is passed to the format call below.
            if (value != null) {
                totalVoteText = value.getTotalVoteString();
                endedOrCanceled = value.isEndedOrCanceled();
                flag = value.isWaiting();
                anonymous = value.isAnonymous();
                totalRevenue = value.getTotalRevenue();
                averageScoreWithDefault = value.getAverageScoreWithDefault();
                question = value.getQuestion();
                status = value.getStatus();
                ended = value.isEnded();
                canceled = value.isCanceled();
                hide = value.isHide();
                progressReviewResult = value.getProgressReviewResult();
                averageScoreString = value.getAverageScoreString();
            } else {
                endedOrCanceled = false;
                anonymous = false;
                ended = false;
                canceled = false;
                hide = false;
                progressReviewResult = 0;
                totalRevenue = null;
                question = null;
                status = null;
                averageScoreWithDefault = 0.0F;
                averageScoreString = null;
            }
            if (viewModelDirty != 0L) {
                // The branch bits added here and below (64 or 32, 1024 or 512, 272 or 136) change
                // only the local copy and none is 1, 2 or 4, so they do not alter which blocks
                // run.
                dirtyFlags |= flag ? 64L : 32L;
            }
            if ((dirtyFlags & 7L) != 0L) {
                dirtyFlags |= anonymous ? 1024L : 512L;
            }
            // The total-vote string is formatted into a resource text; below, isWaiting() picks
            // the action text, isAnonymous() the anonymous drawable, and isHide() the hide
            // button's icon and text.
            totalVoteText = actionButton.getResources().getString(2132019879, totalVoteText);
            // The vote action button is hidden once the voting is ended or canceled.
            actionVisible = !endedOrCanceled;
            actionText = voteActionButton.getResources().getString(flag ? 2132019893 : 2132019796);
            anonymousDrawable = DrawableUtils.getDrawable(anonymousImage.getContext(), anonymous ? 2131232251 : 2131232252);
            boolean notHidden = !hide;
            if ((dirtyFlags & 7L) != 0L) {
                dirtyFlags |= notHidden ? 272L : 136L;
            }
            hideDrawable = DrawableUtils.getDrawable(hideButton.getContext(), notHidden ? 2131232638 : 2131232630);
            Resources resources;
            int textRes;
            if (notHidden) {
                resources = hideButton.getResources();
                textRes = 2132019826;
            } else {
                resources = hideButton.getResources();
                textRes = 2132019925;
            }
            hideText = resources.getString(textRes);
            // Reuses flag for isEnded(), so the header and hide button become visible only for an
            // ended voting, and a null voting leaves it false.
            flag = ended;
        } else {
            actionVisible = false;
            progressReviewResult = 0;
            canceled = false;
            anonymousDrawable = null;
            actionText = null;
            hideDrawable = null;
            totalRevenue = null;
            question = null;
            status = null;
            averageScoreString = null;
            averageScoreWithDefault = 0.0F;
            hideText = null;
        }
        // The else-branch defaults never reach this block, because that branch runs only when none
        // of bits 1, 2 or 4 is set.
        if ((7L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(actionButton, totalVoteText);
            ViewHelpers.setVisible(this.headerLayout, flag);
            // The same average score sets both the avatar image and the subtitle text.
            DrawableUtils.setScoreImage(avatarImage, averageScoreWithDefault);
            anonymousImage.setImageDrawable(anonymousDrawable);
            TextViewBindingAdapter.setText(voteActionButton, actionText);
            ViewHelpers.setVisible(voteActionButton, actionVisible);
            TextViewBindingAdapter.setText(hideButton, hideText);
            hideButton.setIcon(hideDrawable);
            ViewHelpers.setVisible(hideButton, flag);
            // The status layout shows only for a canceled voting.
            ViewHelpers.setVisible(statusLayout, canceled);
            reviewProgress.setProgress(progressReviewResult);
            TextViewBindingAdapter.setText(titleText, question);
            DrawableUtils.setScoreText(subtitleText, averageScoreWithDefault);
            TextViewBindingAdapter.setText(labelText, totalRevenue);
            DrawableUtils.setStatusText(valueText, status);
            TextViewBindingAdapter.setText(hintText, averageScoreString);
        }
        // On bit 4 alone, fixed paddings from dimension resources and the two click listeners are
        // applied once per full rebind.
        if ((dirtyFlags & 4L) != 0L) {
            ConstraintLayout headerLayout = this.headerLayout;
            BindingAdapters.setPadding(headerLayout, ResourceUtils.getDimension(headerLayout, 2131165563), null, null, null, null);
            ConstraintLayout footerLayout = this.footerLayout;
            BindingAdapters.setPadding(footerLayout, ResourceUtils.getDimension(footerLayout, 2131165563), null, null, null, null);
            voteActionButton.setOnClickListener(voteActionClickListener);
            hideButton.setOnClickListener(hideClickListener);
            LinearLayout layout = statusLayout;
            BindingAdapters.setPadding(layout, ResourceUtils.getDimension(layout, 2131165512), null, null, null, null);
            MaterialTextView view = valueText;
            BindingAdapters.setPadding(view, ResourceUtils.getDimension(view, 2131165412), null, null, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        StateFlow flow = (StateFlow) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Variable 61 is the only one accepted; bit 2 makes the rebind re-register slot 0 on the
        // new model's flow.
        if (61 != variableId) {
            return false;
        }
        viewModel = (VotingViewModel) value;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(61);
        requestRebind();
        return true;
    }
}
