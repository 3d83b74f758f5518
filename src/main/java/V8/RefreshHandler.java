/*
 * Confirm action for the follow-list dialogs. When invoked it launches a coroutine on the
 * fragment's view model: kind 0 runs RefreshRequestsCoroutine and any other kind runs
 * ReloadRequestsCoroutine. Each launch installs an exception handler with its own ErrorAction
 * code, so failures from the two paths can be told apart.
 */
package V8;

import actions.ErrorAction;

import extensions.CoroutineExtensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RefreshHandler implements Function0 {
    public final FollowListFragment fragment;

    public final int kind;

    public RefreshHandler(FollowListFragment followListFragment, int i) {
        this.kind = i;
        this.fragment = followListFragment;
    }

    @Override
    public final Object invoke() {
        FollowListFragment followListFragment = this.fragment;
        switch (this.kind) {
            case 0: {
                int i = FollowListFragment.MODE_DEFAULT;
                FollowListViewModel viewModel = followListFragment.getViewModel();
                // The view model is read from the fragment when the handler is invoked, not when
                // it is built.
                CoroutineExtensions.launchWithHandler(viewModel, CoroutineExtensions.exceptionHandler(viewModel, false, null, new ErrorAction(4), 31), null, new RefreshRequestsCoroutine(viewModel, null), 3);
                break;
            }
            default: {
                int i = FollowListFragment.MODE_DEFAULT;
                FollowListViewModel viewModel = followListFragment.getViewModel();
                CoroutineExtensions.launchWithHandler(viewModel, CoroutineExtensions.exceptionHandler(viewModel, false, null, new ErrorAction(3), 31), null, new ReloadRequestsCoroutine(viewModel, null), 3);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
