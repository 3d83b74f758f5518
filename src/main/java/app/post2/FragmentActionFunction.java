/*
 * Function0 whose action code picks what invoking it does for a CollectionsDialogFragment: code 0
 * clears and reloads the view model's data and returns Unit, and any other code returns the
 * fragment's parent fragment, or the fragment itself when it has no parent.
 */
package app.post2;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FragmentActionFunction implements Function0 {

    public final int action;
    public final CollectionsDialogFragment fragment;

    public FragmentActionFunction(CollectionsDialogFragment fragment, int action) {
        super();
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        CollectionsDialogFragment dialog = this.fragment;
        Fragment fragment = dialog;
        switch (this.action) {
            case 0: {
                int state = CollectionsDialogFragment.STATE_NONE;
                dialog.getViewModel().clearAndReload();
                return Unit.INSTANCE;
            }
            default: {
                int state = CollectionsDialogFragment.STATE_NONE;
                Fragment parentFragment = fragment.getParentFragment();
                // Falling back to the fragment keeps the result non-null.
                return parentFragment != null ? parentFragment : fragment;
            }
        }
    }
}
