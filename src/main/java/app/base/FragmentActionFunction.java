/*
 * A no-argument callback on a BaseDialogFragment. Action 0 binds the mini-app bar onto the
 * fragment's toolbar and passes an action-1 copy of itself as one of the bar's handlers. Any other
 * action shows MiniAppPagerFragment as a dialog through the fragment's child fragment manager, so
 * that handler opens the pager.
 */
package app.base;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.callbacks.ViewHelpers;
import kotlin.reflect.KProperty;
import app.ui.binding.ImageCardBinding;
import identification.DispatchingLambda;
import miniapp.MiniAppPagerFragment;

public final class FragmentActionFunction implements Function0<Unit> {
    public final int action;
    public final BaseDialogFragment fragment;

    public FragmentActionFunction(BaseDialogFragment baseDialogFragment, int i) {
        this.action = i;
        this.fragment = baseDialogFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        BaseDialogFragment baseDialogFragment = this.fragment;
        switch (this.action) {
            case 0:
                KProperty[] properties = BaseDialogFragment.bindingProperties;
                ImageCardBinding binding = baseDialogFragment.getToolbarConfig();
                // When there is no toolbar binding, nothing is bound and the call just returns
                // Unit.
                if (binding != null) {
                    ViewHelpers.bindMiniAppBar(binding, new FragmentActionFunction(baseDialogFragment, 1), new DispatchingLambda(baseDialogFragment, 25));
                }
                return unit;
            default:
                KProperty[] bindingProperties = BaseDialogFragment.bindingProperties;
                new MiniAppPagerFragment().showDialog(baseDialogFragment.getChildFragmentManager());
                return unit;
        }
    }
}
