/*
 * Deferred action on a ReplyChildDialogFragment that launches a coroutine for a stored id in the
 * fragment's scope and then calls updateAdapterOnMain. Index 0 launches UpdateReactCoroutine and
 * any other index launches ReactItemUpdateJob. Both get the same fragment and id and a null
 * completion.
 */
package app.post4;

import app.lifecycle.ViewModelUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScopedLaunchAction implements Function0 {
    public final int index;
    public final ReplyChildDialogFragment fragment;
    /**
     * Passed unchanged to whichever coroutine the index selects.
     */
    public final int id;

    public ScopedLaunchAction(ReplyChildDialogFragment fragment, int id, int index) {
        this.index = index;
        this.fragment = fragment;
        this.id = id;
    }

    @Override
    public final Object invoke() {
        int id = this.id;
        ReplyChildDialogFragment fragment = this.fragment;
        int i = this.index;
        switch (i) {
            case 0:
                ViewModelUtils.launchInScope(fragment, new UpdateReactCoroutine(fragment, id, null));
                final int initialState0 = ReplyChildDialogFragment.INITIAL_STATE;
                fragment.updateAdapterOnMain();
                break;

             default:
                ViewModelUtils.launchInScope(fragment, new ReactItemUpdateJob(fragment, id, null));
                final int initialState = ReplyChildDialogFragment.INITIAL_STATE;
                fragment.updateAdapterOnMain();
                break;
        }
        return Unit.INSTANCE;
    }
}
