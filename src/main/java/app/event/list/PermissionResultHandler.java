/*
 * A one-argument callback that takes a Boolean result. Kind 0 requests permissions through
 * ActivityPermissionHelper when the value is false, and every other kind asks the view model for
 * its next page when the value is true.
 */
package app.event.list;

import app.permission.ActivityPermissionHelper;

import app.core2.ChangeListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PermissionResultHandler implements Function1 {
    public final int kind;
    public final EventListFragment fragment;

    public PermissionResultHandler(EventListFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        EventListFragment f = this.fragment;
        int k = this.kind;
        // Unboxing throws NullPointerException on a null argument, so callers must pass a non-null
        // Boolean.
        boolean granted = (Boolean) obj;
        switch (k) {
            case 0:
                int i = EventListFragment.DEFAULT_ARG;
                if (!granted) {
                    ActivityPermissionHelper.requestPermissions(f.requireActivity(), new ChangeListener(f, 7));
                }
                return Unit.INSTANCE;
            default:
                if (granted) {
                    f.getViewModel().loadNextPage();
                }
                return Unit.INSTANCE;
        }
    }
}
