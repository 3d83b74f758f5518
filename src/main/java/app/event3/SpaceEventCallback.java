/*
 * Two-argument callbacks for the space detail screen, chosen by kind. Kind 0 submits an integer
 * and a string through the view model. Kind 1 starts the go-live screen for an event and its
 * playback. Any other kind opens an event, or shows a content-not-available dialog when the reason
 * string is empty.
 */
package app.event3;

import com.drasavio.android.model.EventModel;
import com.drasavio.android.model.PlaybackModel;
import com.drasavio.android.ui.home.live.core.NewGoLiveActivity;
import com.drasavio.android.ui.home.mychannel.ContentNotAvailableFragment;

import app.base.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import live.GoLiveIntentFactory;
import adapters.BindingAdapters;

public final class SpaceEventCallback implements Function2 {
    public final int kind;
    public final SpaceDetailFragment fragment;

    public SpaceEventCallback(SpaceDetailFragment spaceDetailFragment, int i) {
        this.kind = i;
        this.fragment = spaceDetailFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                int iIntValue = ((Integer) obj).intValue();
                String value = (String) obj2;
                int i = SpaceDetailFragment.DEFAULT_POSITION;
                SpaceViewModel viewModel = this.fragment.getViewModel();
                SpaceActionCallback showDonation = new SpaceActionCallback(this.fragment, 1);
                SpaceActionCallback openCampaign = new SpaceActionCallback(this.fragment, 2);
                // The scope is created with ErrorActionContinuation holding kind 2 (the buy-stars
                // sheet). SubmitActionContinuation gets the integer, the string and kind 1 (the
                // thank-you dialog).
                BaseViewModel.launchInBackground(viewModel, BaseViewModel.createViewModelScope$default(viewModel, false, new ErrorActionContinuation(openCampaign, null), null, 47), null, new SubmitActionContinuation(viewModel, iIntValue, value, showDonation, null), 3);
                break;
            case 1:
                EventModel event = (EventModel) obj;
                PlaybackModel playback = (PlaybackModel) obj2;
                int i2 = SpaceDetailFragment.DEFAULT_POSITION;
                int i3 = NewGoLiveActivity.DEFAULT_TYPE;
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so this branch must only fire while the fragment is attached.
                this.fragment.startActivity(GoLiveIntentFactory.createIntent(this.fragment.requireContext(), false, event, playback, null, null, 48));
                break;
            default:
                EventModel event2 = (EventModel) obj;
                String reason = (String) obj2;
                int i4 = SpaceDetailFragment.DEFAULT_POSITION;
                // Only an empty, non-null reason shows the dialog: reason "" opens the dialog,
                // while null or any text goes to openEvent(event, context, reason).
                if (reason != null && reason.length() == 0) {
                    new ContentNotAvailableFragment().show(this.fragment.getChildFragmentManager());
                    break;
                } else {
                    BindingAdapters.openEvent(event2, this.fragment.requireContext(), reason);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
