/*
 * A single callback class the home fragment uses for several actions, where type decides how the
 * argument is read and what runs. Some branches start view-model coroutines in a scope built by
 * BaseViewModel. Others call into the hosting MainActivity or change fragment views directly.
 * Types 4 and 5 work as a pair: type 4 launches shareableMiniAppFlow and gives it a new type-5
 * handler as its callback, and type 5 then launches MiniAppLauncher in the fragment's scope.
 */
package app.space2;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.base.BaseViewModel;
import app.post4.ModuleInitializer;
import app.post4.ResultHandler;
import app.ui.binding.ButtonFrameBinding;
import app.ui.binding.RecyclerListBinding4;

import com.drasavio.android.game.game3rd.MiniAppModel;
import com.drasavio.android.model.EventModel;
import com.drasavio.android.model.SpaceModel;
import com.drasavio.android.ui.MainActivity;

import app.lifecycle.ViewModelUtils;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HomeActionHandler implements Function1<Object, Unit> {
    public final int type;
    public final HomeFragment owner;

    public HomeActionHandler(HomeFragment homeFragment, int type) {
        this.type = type;
        this.owner = homeFragment;
    }

    @Override
    public final Unit invoke(Object object) {
        MainActivity activity;
        HomeFragment homeFragment = this.owner;

        switch (this.type) {
            case 0: {
                // Type 0 expects a SpaceModel. It runs spaceActionFlow in a background scope of
                // the list view model, with ModuleInitializer variant 18 as its action.
                SpaceModel spaceModel = (SpaceModel)object;
                int flag = HomeFragment.DEFAULT_FLAG;
                SpaceListViewModel viewModel = homeFragment.getViewModel();
                ModuleInitializer action = new ModuleInitializer(18);

                BaseViewModel.launchInBackground(viewModel, BaseViewModel.createViewModelScope(viewModel, false, null, null, 63), null, (kotlin.jvm.functions.Function2) (scope, continuation) -> SpaceActionFlowKt.spaceActionFlow((CoroutineScope) scope, spaceModel, viewModel, action, (kotlin.coroutines.Continuation) continuation), 3);

                return Unit.INSTANCE;
            }
            case 1: {
                String channelSlug = (String)object;
                int flag = HomeFragment.DEFAULT_FLAG;
                FragmentActivity fragmentActivity = this.owner.getActivity();

                // Opening a channel or joining a live event happens only when the fragment is
                // hosted by MainActivity. Otherwise, including when getActivity returns null, the
                // call does nothing.
                if (fragmentActivity instanceof MainActivity) {
                    activity = (MainActivity)fragmentActivity;
                } else {
                    activity = null;
                }

                if (activity != null) {
                    activity.openChannelDetail(channelSlug, null, false, null);
                }

                return Unit.INSTANCE;
            }
            case 2: {
                EventModel eventModel = (EventModel)object;
                int flag = HomeFragment.DEFAULT_FLAG;
                FragmentActivity fragmentActivity = homeFragment.getActivity();

                if (fragmentActivity instanceof MainActivity) {
                    activity = (MainActivity)fragmentActivity;
                } else {
                    activity = null;
                }

                if (activity != null) {
                    String eventCode = eventModel.getCode();
                    activity.joinLiveEvent(eventCode);
                }

                return Unit.INSTANCE;
            }
            case 3: {
                // Type 3 expects a Boolean, and a null argument throws NullPointerException when
                // unboxed. The flag is stored before submitItems so the resubmitted items reflect
                // it.
                this.owner.showAll = (Boolean) object;
                this.owner.submitItems();

                return Unit.INSTANCE;
            }
            case 4: {
                MiniAppModel miniAppModel = (MiniAppModel)object;
                int flag = HomeFragment.DEFAULT_FLAG;
                SpaceListViewModel viewModel = homeFragment.getViewModel();
                HomeActionHandler action = new HomeActionHandler(homeFragment, 5);

                CoroutineScope homeScope = BaseViewModel.createViewModelScope(viewModel, false, null, new ResultHandler(27), 31);
                // Runs on the view model's IO dispatcher, in a scope built with ResultHandler
                // variant 27.
                BuildersKt.launch(homeScope, viewModel.getIoDispatcher(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> ShareableMiniAppFlowKt.shareableMiniAppFlow(scope, miniAppModel, viewModel, action, continuation));

                return Unit.INSTANCE;
            }
            case 5: {
                MiniAppModel miniAppModel = (MiniAppModel)object;
                int flag = HomeFragment.DEFAULT_FLAG;
                ViewModelUtils.launch(homeFragment, new MiniAppLauncher(miniAppModel, homeFragment, null));

                return Unit.INSTANCE;
            }
            default: {
                boolean visible = (Boolean) object;
                int flag = HomeFragment.DEFAULT_FLAG;

                ButtonFrameBinding buttonFrame = ((RecyclerListBinding4)homeFragment.getBinding2()).emptyState;

                // The empty-state frame is shown when the argument is false and hidden when it is
                // true. Its button opens notification settings through InboxClickListener type 1.
                buttonFrame.getRoot().setVisibility(visible ? View.GONE : View.VISIBLE);
                buttonFrame.button.setOnClickListener(new InboxClickListener(homeFragment, 1));

                return Unit.INSTANCE;
            }
        }
    }
}
