/*
 * Handles an action on one follow request. It takes the RequestFollowModel passed in, reads its id
 * and launches a view model coroutine for that id. Kind 0 runs CheckFollowingCoroutine and any
 * other kind runs CancelFollowRequestCoroutine. Each path installs an exception handler with its
 * own ErrorAction code.
 */
package V8;

import actions.ErrorAction;

import com.drasavio.android.model.RequestFollowModel;

import extensions.CoroutineExtensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RequestFollowHandler implements Function1 {
    public final FollowListFragment fragment;

    public final int kind;

    public RequestFollowHandler(FollowListFragment followListFragment, int i) {
        this.kind = i;
        this.fragment = followListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        FollowListFragment followListFragment = this.fragment;
        int i = this.kind;
        // The argument must be a RequestFollowModel; anything else fails the cast with
        // ClassCastException.
        RequestFollowModel requestFollowModel = (RequestFollowModel) obj;
        switch (i) {
            case 0: {
                int mode = FollowListFragment.MODE_DEFAULT;
                FollowListViewModel viewModel = followListFragment.getViewModel();
                String id = requestFollowModel.getId();
                // A request without an id is skipped silently, and the handler still returns Unit,
                // so the caller sees no error.
                if (id != null) {
                    CoroutineExtensions.launchWithHandler(viewModel, CoroutineExtensions.exceptionHandler(viewModel, false, null, new ErrorAction(5), 31), null, new CheckFollowingCoroutine(viewModel, id, null), 3);
                }
                return Unit.INSTANCE;
            }
            default: {
                int mode = FollowListFragment.MODE_DEFAULT;
                FollowListViewModel viewModel = followListFragment.getViewModel();
                String id = requestFollowModel.getId();
                if (id != null) {
                    // Same guard as kind 0: nothing is launched for a null id, and ErrorAction 2
                    // marks failures from this path.
                    CoroutineExtensions.launchWithHandler(viewModel, CoroutineExtensions.exceptionHandler(viewModel, false, null, new ErrorAction(2), 31), null, new CancelFollowRequestCoroutine(viewModel, id, null), 3);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
