/*
 * Handles clicks for DirectMessageFragment by kind: kind 1 opens a new ChatFragment through the
 * fragment's child fragment manager, and kind 2 or any other value dismisses the fragment with
 * dismissAllowingStateLoss.
 */
package app.chat2;

import android.view.View;

// Kind 0, which nothing of the app constructs, is in FragmentClickListenerLibraryKinds.
public final class FragmentClickListener implements View.OnClickListener {
    public final DirectMessageFragment fragment;
    public final int kind;

    public FragmentClickListener(final DirectMessageFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    public final void onClick(final View view) {

        switch (kind) {
            case 1: {
                int offset = DirectMessageFragment.DEFAULT_OFFSET;
                new ChatFragment().show(fragment.getChildFragmentManager());
                break;
            }
            case 2: {
                int offset = DirectMessageFragment.DEFAULT_OFFSET;
                // dismissAllowingStateLoss does not throw when the fragment's state is already
                // saved, unlike dismiss.
                fragment.dismissAllowingStateLoss();
                break;
            }
            default: {
                int offset = DirectMessageFragment.DEFAULT_OFFSET;
                fragment.dismissAllowingStateLoss();
                break;
            }
        }

    }
}
