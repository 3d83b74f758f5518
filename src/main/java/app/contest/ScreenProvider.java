/*
 * Serves as zero-argument Kotlin functions across many screens, with classId picking the branch
 * and target cast to the type that branch needs. Most branches return an owner object: the target
 * itself, its parent fragment (one or two levels up), its host fragment or its activity. Some
 * branches act and return Unit: showing an info dialog, loading the next page of lucky-number
 * bets, storing an event's approved code in shared preferences, or moving a picker back to its
 * first entry. One branch builds a list differ for a paging adapter.
 */
package app.contest;

import app.contest.viewer.ContestVoteFragment;
import app.minigame2.GameDialogFragment;
import com.drasavio.android.game.contest.creator.ContestCreateFragment;
import com.drasavio.android.game.contest.creator.ContestCreatorHomeFragment;
import com.drasavio.android.game.contest.viewer.ContestViewerDetailFragment;
import com.drasavio.android.game.contest.viewer.ContestViewerHomeFragment;
import com.drasavio.android.game.luckynumber.LuckyNumberHomeFragment;
import com.drasavio.android.game.luckynumber.LuckyNumberTransactionDetailFragment;
import com.drasavio.android.game.voting.creator.CreateRatingFragment;
import com.drasavio.android.game.voting.creator.InEventVotingFragment;
import com.drasavio.android.game.voting.viewer.VotingViewerListVoteFragment;
import com.drasavio.android.game.voting.viewer.VotingViewerReviewResultFragment;
import com.drasavio.android.model.EventModel;
import com.drasavio.android.ui.dialog.addEventTitle.AddEventTitleDialog;
import com.drasavio.android.ui.home.live.core.NewMainLiveFragment;
import com.drasavio.android.ui.home.live.core.PagerLiveFragment;
import com.drasavio.android.ui.home.live.core.ResumeLiveFragment;
import com.drasavio.android.utils.player.TeviAvatarView;

import app.base.BaseViewModel;
import app.luckynumber.game.LuckyNumberViewModel;
import app.luckynumber.game.RefreshGameDataBlock;
import app.luckynumber.game.ErrorHandler;
import app.media.AppLogger;
import app.publisher.list.RoomViewersFragment;
import app.meeting.spotlight.SpotlightFragment;
import app.prefs.SharedPrefsStore;
import app.ui.binding.HorizontalPickerBinding;
import app.voting.VotingSheetFragment;
import app.voting2.VotingBottomSheetFragment;
import app.event.ChannelInformFragment;
import app.event.EventDetailFragment;
import app.eventlist.EventListFragment;
import app.outline.PagingAdapter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import android.content.SharedPreferences;
import android.view.View;

public final class ScreenProvider implements Function0 {
    /**
     * The values 9, 13, 15 and 26, and any other unlisted value, reach the default branch, which
     * expects a ResumeLiveFragment.
     */
    public final int classId;
    /**
     * Must be of the type the chosen branch casts to, or invoke throws ClassCastException.
     */
    public final Object target;

    public ScreenProvider(Object obj, int i2) {
        this.classId = i2;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        Object target = this.target;
        switch (this.classId) {
            case 0:
                // requireParentFragment and requireActivity throw IllegalStateException when the
                // fragment has no parent or is not attached, so these branches need an attached
                // target.
                return ((ContestCreateFragment) target).requireParentFragment();
            case 1:
                return (ContestFragment) target;
            case 2:
                return ((ContestCreatorHomeFragment) target).requireParentFragment();
            case 3:
                // Each call shows a new dialog instance in the detail fragment's child manager
                // under this tag, so two calls show two dialogs.
                new ChannelInformFragment().show(((EventDetailFragment) target).getChildFragmentManager(), "InfoSustainedDialogFragment");
                return Unit.INSTANCE;
            case 4:
                // Returns null when no view with that id exists under the target view.
                return (TeviAvatarView) ((View) target).findViewById(2131365128);
            case 5:
                return ((ContestVoteFragment) target).requireParentFragment();
            case 6:
                // Climbs two levels, so the fragment must sit two parents deep or
                // IllegalStateException is thrown.
                return ((ContestViewerDetailFragment) target).requireParentFragment().requireParentFragment();
            case 7:
                return ((ContestViewerHomeFragment) target).requireParentFragment().requireParentFragment();
            case 8:
                return ((AddEventTitleDialog) target).requireActivity();
            case 10: {
                // The bet list's value must be non-null while more bets remain, since its size
                // sets the page.
                LuckyNumberViewModel viewModel = ((LuckyNumberHomeFragment) target).getViewModel();
                // Paging stops once hasMoreBets is false; otherwise the next page starts at an
                // offset equal to the number of items already shown, for example 20 items shown
                // means offset 20.
                if (viewModel.getHasMoreBets()) {
                    // Continue loading from the number of items already shown
                    viewModel.setPage(((List) viewModel.getBetList().getValue()).size());
                    // The launch does not wait: Unit returns at once and RefreshGameDataBlock
                    // loads the page later, in a scope built with an ErrorHandler for this view
                    // model.
                    BaseViewModel.launchInBackground(viewModel, BaseViewModel.createViewModelScope(viewModel, false, null, new ErrorHandler(viewModel, 0), 31), null, (Function2<Object, Object, Object>) (scope, continuation) -> new RefreshGameDataBlock(viewModel).invoke((kotlin.coroutines.Continuation) continuation), 3);
                }
                return Unit.INSTANCE;
            }
            case 11:
                return ((LuckyNumberTransactionDetailFragment) target).requireParentFragment();
            case 12:
                return ((SpotlightFragment) target).requireActivity();
            case 14: {
                // A paging adapter's list differ, over the adapter's own diff callback.
                PagingAdapter adapter = (PagingAdapter) target;
                // Each call builds a new differ bound to the adapter, so two calls give two
                // differs that track separate lists.
                return new androidx.recyclerview.widget.AsyncListDiffer(adapter, adapter.getDiffCallback());
            }
            case 16:
                return ((RoomViewersFragment) target).requireActivity();
            case 17:
                return ((CreateRatingFragment) target).getHostFragment();
            case 18:
                return ((InEventVotingFragment) target).getHostFragment();
            case 19:
                return (VotingSheetFragment) target;
            case 20:
                return ((EventListFragment) target).requireActivity();
            case 21:
                return ((VotingBottomSheetFragment) target).requireParentFragment();
            case 22:
                return ((VotingViewerListVoteFragment) target).getHostFragment().requireParentFragment();
            case 23:
                return ((VotingViewerReviewResultFragment) target).getHostFragment().requireParentFragment();
            case 24: {
                SharedPrefsStore store = SharedPrefsStore.INSTANCE;
                // A null code is passed on to putString, which SharedPreferences treats as
                // removing the key.
                String code = ((EventModel) target).getCode();
                // The key is scoped by the user uid, so each account keeps its own approved code
                // (LiveInfoManageFragment reads it the same way).
                String key = com.google.android.gms.internal.firebase_auth_api.CodeMessageFormatter.format(store.getUserUid(), "KEY_APPROVE_NSFW_LIVE");
                // Write failures are logged and printed instead of thrown, so Unit returns either
                // way; apply writes in the background and reports no success.
                try {
                    SharedPreferences.Editor editor = store.getPreferences().edit();
                    editor.putString(key, code);
                    editor.apply();
                } catch (Exception e) {
                    AppLogger.error("SharedPrefsHelper", "put", e);
                    e.printStackTrace();
                }
                return Unit.INSTANCE;
            }
            case 25:
                return ((NewMainLiveFragment) target).requireActivity();
            case 27:
                return ((PagerLiveFragment) target).requireActivity();
            case 28:
                ((HorizontalPickerBinding) target).picker.setSelectedPosition(0);
                return Unit.INSTANCE;
            default:
                return ((ResumeLiveFragment) target).requireActivity();
        }
    }
}
