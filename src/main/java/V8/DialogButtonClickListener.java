/*
 * Routes clicks from the follow-list fragment's dialog buttons by kind. Kind 0 closes the
 * fragment. Kind 1 and every other kind each open a message dialog whose confirm action is a
 * RefreshHandler. Kind 1 pairs with a RefreshHandler of kind 1 and the other kinds with kind 0, so
 * the button chosen decides which view model coroutine runs after the user confirms.
 */
package V8;

import android.view.View;

import extensions.DialogExtensions;

public final class DialogButtonClickListener implements View.OnClickListener {
    public final FollowListFragment fragment;

    public final int kind;

    public DialogButtonClickListener(FollowListFragment followListFragment, int i) {
        this.kind = i;
        this.fragment = followListFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                int i = FollowListFragment.MODE_DEFAULT;
                // Allowing state loss lets the dismiss go through even after the host has saved
                // its state.
                this.fragment.dismissAllowingStateLoss();
                return;
            }
            case 1: {
                int i = FollowListFragment.MODE_DEFAULT;
                FollowListFragment followListFragment = this.fragment;
                String string = followListFragment.getString(2132018890);
                String string2 = followListFragment.getString(2132018892);
                // The dialog is filled from three string resources, and the RefreshHandler runs
                // only when the user confirms it.
                DialogExtensions.showMessageDialog(followListFragment, string, followListFragment.getString(2132018899), string2, new RefreshHandler(followListFragment, 1), null, 48);
                return;
            }
            default: {
                int i = FollowListFragment.MODE_DEFAULT;
                FollowListFragment followListFragment2 = this.fragment;
                String string4 = followListFragment2.getString(2132018891);
                String string5 = followListFragment2.getString(2132018892);
                // Same dialog as kind 1, but with a different first string and a RefreshHandler of
                // kind 0.
                DialogExtensions.showMessageDialog(followListFragment2, string4, followListFragment2.getString(2132018899), string5, new RefreshHandler(followListFragment2, 0), null, 48);
                return;
            }
        }
    }
}
