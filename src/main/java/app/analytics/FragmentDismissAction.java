/*
 * Zero-argument action bound to a SearchFragment. Code 0 returns the fragment that owns it, which
 * is its parent when present. Any other code calls notifyResult and then dismisses the search
 * fragment.
 */
package app.analytics;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FragmentDismissAction implements Function0 {
    public final int action;
    public final SearchFragment fragment;

    public FragmentDismissAction(SearchFragment searchFragment, int action) {
        this.action = action;
        this.fragment = searchFragment;
    }

    @Override
    public final Object invoke() {
        SearchFragment searchFragment = this.fragment;
        switch (action) {
            case 0:
                // Owner fragment: the parent if there is one, otherwise the fragment itself
                Fragment parentFragment = searchFragment.getParentFragment();
                if (parentFragment == null) {
                    return searchFragment;
                } else {
                    return parentFragment;
                }
            default:
                // notifyResult runs before the dismissal below; dismissAllowingStateLoss lets that
                // dismissal proceed even after state has been saved.
                searchFragment.notifyResult();
                searchFragment.dismissAllowingStateLoss();
                return Unit.INSTANCE;
        }
    }
}
