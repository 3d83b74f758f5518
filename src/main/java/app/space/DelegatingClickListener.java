/*
 * Click listener that, on every click, builds a SpaceLoadCallback from the fragment and its
 * MainScreenBinding3 and passes it to SpaceFragment.runIfTrue.
 */
package app.space;

import android.view.View;

import app.ui.binding.MainScreenBinding3;

/**
 * Click handler whose action runs only if the fragment's runIfTrue check passes; kind picks the
 * argument order for SpaceLoadCallback.
 */
public final class DelegatingClickListener implements View.OnClickListener {
    public final int kind;
    public final MainScreenBinding3 binding;
    public final SpaceFragment fragment;

    /**
     * kind is stored as given, with no range check. Parameter order differs from the field order.
     */
    public DelegatingClickListener(SpaceFragment spaceFragment, MainScreenBinding3 mainScreenBinding3, int i10) {
        this.kind = i10;
        this.fragment = spaceFragment;
        this.binding = mainScreenBinding3;
    }

    @Override
    public final void onClick(View view) {
        int i10 = this.kind;
        MainScreenBinding3 binding = this.binding;
        SpaceFragment fragment = this.fragment;
        // Kind 0 uses the fragment-first constructor. Any other value, not just 1, uses the
        // binding-first one.
        switch (i10) {
            case 0:
                SpaceFragment.runIfTrue(fragment, new SpaceLoadCallback(fragment, binding));
                return;
            default:
                SpaceFragment.runIfTrue(fragment, new SpaceLoadCallback(binding, fragment));
                return;
        }
    }
}
