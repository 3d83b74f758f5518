/*
 * Action run on behalf of the post list fragment. Kind 0 asks its view model to load the next page
 * if it is idle; any other kind walks two levels up the fragment tree and dismisses the
 * grandparent when that grandparent is a DetailChannelDialog.
 */
package app.space;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissParentFragmentAction implements Function0 {
    public final int kind;
    public final PostListFragment owner;

    public DismissParentFragmentAction(PostListFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        PostListFragment owner = this.owner;
        switch (this.kind) {
            case 0: {

                owner.getViewModel().loadNextIfIdle();
                return Unit.INSTANCE;
            }
            default: {

                Fragment parent = owner.getParentFragment();
                Fragment grandParent = (parent != null) ? parent.getParentFragment() : null;
                // If either parent is null, or the grandparent is some other fragment, nothing is
                // dismissed and the action still returns Unit.
                DialogFragment dialog = grandParent instanceof DetailChannelDialog ? (DetailChannelDialog) grandParent : null;
                if (dialog != null) {
                    dialog.dismissAllowingStateLoss();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
