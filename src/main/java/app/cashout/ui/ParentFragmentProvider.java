/*
 * Supplies the fragment that owns a PppOverviewFragment: its parent fragment if it has one,
 * otherwise the fragment itself. Both mode branches run identical code, so mode does not change
 * the result.
 */
package app.cashout.ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

public final class ParentFragmentProvider implements Function0 {
    public final int mode;
    public final PppOverviewFragment $this_findParentFragment;

    public ParentFragmentProvider(PppOverviewFragment fragment, int mode) {
        this.mode = mode;
        this.$this_findParentFragment = fragment;
    }

    @Override
    public final Object invoke() {
        Fragment fragment = this.$this_findParentFragment;
        switch (mode) {
            case 0:
                {
                    int flags = PppOverviewFragment.styleFlags;
                    Fragment parentFragment = fragment.getParentFragment();
                    // Falling back to the fragment itself means invoke never returns null.
                    return parentFragment != null ? parentFragment : fragment;
                }
            default:
                {
                    int flags = PppOverviewFragment.styleFlags;
                    Fragment parentFragment = fragment.getParentFragment();
                    return parentFragment != null ? parentFragment : fragment;
                }
        }
    }
}
