/*
 * A no-argument callback on a BaseFragment. Action 0 binds the mini-app bar onto the fragment's
 * top bar and wires in an action-1 copy of itself as one of the bar's handlers. Any other action
 * opens MiniAppPagerFragment as a dialog in the child fragment manager.
 */
package app.base;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.callbacks.ViewHelpers;
import app.ui.binding.ImageCardBinding;
import identification.DispatchingLambda;
import miniapp.MiniAppPagerFragment;

public final class ChildFragmentActionFunction implements Function0 {
    public final int action;
    public final BaseFragment fragment;

    public ChildFragmentActionFunction(BaseFragment baseFragment, int i) {
        this.action = i;
        this.fragment = baseFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        BaseFragment baseFragment = this.fragment;
        switch (this.action) {
            case 0:
                ImageCardBinding binding = baseFragment.getTopBarConfig();
                // When there is no top-bar binding, nothing is bound and Unit is returned.
                if (binding != null) {
                    ViewHelpers.bindMiniAppBar(binding, new ChildFragmentActionFunction(baseFragment, 1), new DispatchingLambda(baseFragment, 26));
                }
                return unit;
            default:
                new MiniAppPagerFragment().showDialog(baseFragment.getChildFragmentManager());
                return unit;
        }
    }
}
