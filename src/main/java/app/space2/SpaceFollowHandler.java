/*
 * Two-argument callback from the home fragment that always reads its first argument as a
 * SpaceModel and ignores the second. Type 0 switches the view model's current space and restarts a
 * refresh job. Any other type starts one of two background flows, chosen by whether the space has
 * notifications enabled, and each flow reports through a SpaceNameToast variant.
 */
package app.space2;

import com.drasavio.android.model.SpaceModel;

import app.base.BaseViewModel;
import app.post4.ResultHandler;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SpaceFollowHandler implements Function2 {
    public final int type;
    public final HomeFragment owner;

    public SpaceFollowHandler(HomeFragment homeFragment, int type) {
        this.type = type;
        this.owner = homeFragment;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        HomeFragment homeFragment = this.owner;
        SpaceModel spaceModel = (SpaceModel)object;
        int flag = HomeFragment.DEFAULT_FLAG;

        switch (this.type) {
            case 0: {
                SpaceListViewModel viewModel = homeFragment.getViewModel();
                // When a space is already selected, the stored spaceFilter job is cancelled and
                // the followed space is left first. When no space is selected, a stored job is not
                // cancelled here.
                if (viewModel.getCurrentSpace() != null) {
                    Job spaceFilter = viewModel.getSpaceFilter();
                    if (spaceFilter != null) {
                        spaceFilter.cancel(null);
                    }
                    viewModel.leaveFollowedSpace(new LinkType(viewModel, 0));
                }

                viewModel.setCurrentSpace(spaceModel);
                Function1 onResult = viewModel.getOnResult();
                if (onResult != null) {
                    // onResult is optional; when it is set, it is told TRUE after the new space is
                    // stored.
                    onResult.invoke(Boolean.TRUE);
                }

                CoroutineScope homeScope = BaseViewModel.createViewModelScope(viewModel, false, null, new ResultHandler(26), 31);
                DelayedRefreshTask refreshTask = new DelayedRefreshTask(viewModel, null);
                // The returned Job is saved as spaceFilter, which is the job the next type-0 call
                // cancels.
                viewModel.setSpaceFilter(BuildersKt.launch(homeScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, refreshTask));
                return Unit.INSTANCE;
            }
            default: {
                boolean enabled = spaceModel.isEnableNotification();

                // With notifications enabled, spaceRemovalFlow runs with SpaceNameToast variant 0.
                // Otherwise spaceRemovalTask runs with variant 1, and each uses a scope built with
                // its own ResultHandler variant.
                if (enabled) {
                    SpaceListViewModel viewModel = homeFragment.getViewModel();
                    SpaceNameToast action = new SpaceNameToast(homeFragment, spaceModel, 0);

                    CoroutineScope homeScope = BaseViewModel.createViewModelScope(viewModel, false, null, new ResultHandler(28), 31);
                    Function2 removalFlow = (scope, continuation) -> SpaceRemovalFlowKt.spaceRemovalFlow((CoroutineScope) scope, spaceModel, viewModel, action, (kotlin.coroutines.Continuation) continuation);
                    BaseViewModel.launchInBackground(viewModel, homeScope, null, removalFlow, 3);
                } else {
                    SpaceListViewModel viewModel = homeFragment.getViewModel();
                    SpaceNameToast action = new SpaceNameToast(homeFragment, spaceModel, 1);

                    CoroutineScope homeScope = BaseViewModel.createViewModelScope(viewModel, false, null, new ResultHandler(29), 31);
                    Function2 removalTask = (scope, continuation) -> SpaceRemovalTaskKt.spaceRemovalTask((CoroutineScope) scope, spaceModel, viewModel, action, (kotlin.coroutines.Continuation) continuation);
                    BaseViewModel.launchInBackground(viewModel, homeScope, null, removalTask, 3);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
