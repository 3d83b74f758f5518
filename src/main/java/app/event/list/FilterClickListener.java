/*
 * A click listener whose construction kind picks one action on the event list fragment. Kinds 0 to
 * 4 set the fragment's status filter to All, ended, coming_soon, cancelled or preparing. Kind 5
 * opens the creator detail screen for the view model's current coverFlow event. Any other kind
 * starts a background EventExistenceChecker whose result is handed to a PermissionResultHandler of
 * kind 0.
 */
package app.event.list;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.base.BaseViewModel;
import app.channel2.EventExistenceChecker;
import app.channel2.EventFilter;
import app.channel2.SpaceEditViewModel;
import app.liveprice.CampaignCallbacks;

import com.drasavio.android.model.EventModel;
import com.drasavio.android.ui.eventdetail.creator.LiveDetailCreatorActivity;

public final class FilterClickListener implements View.OnClickListener {
    public final int kind;
    public final EventListFragment fragment;

    public FilterClickListener(EventListFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        EventListFragment f = this.fragment;
        switch (this.kind) {
            case 0:
                int i = EventListFragment.DEFAULT_ARG;
                f.setStatus(EventFilter.All);
                return;

            case 1:
                int i2 = EventListFragment.DEFAULT_ARG;
                f.setStatus(EventFilter.ended);
                return;

            case 2:
                int i3 = EventListFragment.DEFAULT_ARG;
                f.setStatus(EventFilter.coming_soon);
                return;

            case 3:
                int i4 = EventListFragment.DEFAULT_ARG;
                f.setStatus(EventFilter.cancelled);
                return;

            case 4:
                int i5 = EventListFragment.DEFAULT_ARG;
                f.setStatus(EventFilter.preparing);
                return;

            case 5:
                String code = null;
                int i6 = LiveDetailCreatorActivity.initialFlag;
                FragmentActivity activity = f.requireActivity();
                // When coverFlow holds no event, the intent is still sent, with a null event code.
                EventModel model = (EventModel) f.getViewModel().coverFlow.getValue();
                if (model != null) {
                    code = model.getCode();
                }
                Intent intent = new Intent(activity, LiveDetailCreatorActivity.class);
                intent.putExtra("KEY_EVENT_CODE", code);
                intent.putExtra("KEY_FORCE_END", false);
                f.startActivity(intent);
                return;

            default:
                int i7 = EventListFragment.DEFAULT_ARG;
                SpaceEditViewModel viewModel = f.getViewModel();
                PermissionResultHandler handler = new PermissionResultHandler(f, 0);
                // The task runs in a view-model scope built with CampaignCallbacks(7). The lambda
                // ignores its scope argument and only runs the checker, which reports to the
                // handler, and the handler reads that result as a Boolean.
                BaseViewModel.launchInBackground(viewModel,
                        BaseViewModel.createViewModelScope(viewModel, false, null, new CampaignCallbacks(7), 31), null,
                        (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) -> new EventExistenceChecker(viewModel, handler).check((kotlin.coroutines.Continuation) continuation), 3);
                return;
        }
    }
}
