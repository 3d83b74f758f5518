/*
 * Callback that receives a possibly null string from a SpaceMenuFragment and comes in two flavours
 * chosen by kind. A null string launches a handler in the menu fragment's scope that updates the
 * view-count row of the space screen; a non-null string launches ToastCoroutine in the space
 * fragment with that string. Kind 0 uses ShowLoadingErrorHandler and wraps the work in a catch
 * that prints exceptions; any other kind uses HideLoadingErrorHandler with no catch.
 */
package app.space;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.lifecycle.ViewModelUtils;
import app.ui.binding.MainScreenBinding3;

public final class SpaceIdHandler implements Function1 {
    public final int kind;
    public final SpaceMenuFragment viewModel;
    public final SpaceFragment fragment;
    public final MainScreenBinding3 binding;

    public SpaceIdHandler(SpaceMenuFragment spaceMenuFragment, SpaceFragment spaceFragment, MainScreenBinding3 mainScreenBinding3, int i) {
        this.kind = i;
        this.viewModel = spaceMenuFragment;
        this.fragment = spaceFragment;
        this.binding = mainScreenBinding3;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                // Only kind 0 catches exceptions from launching, printing the stack trace and
                // still returning Unit.
                try {
                    if (str == null) {
                        ViewModelUtils.launch(this.viewModel, new ShowLoadingErrorHandler(this.binding, this.viewModel, null));
                    } else {
                        int i = SpaceFragment.INITIAL_FLAG;
                        final SpaceFragment spaceFragment = this.fragment;
                        spaceFragment.getClass();
                        ViewModelUtils.launch(spaceFragment, new ToastCoroutine(spaceFragment, str, null));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // In this branch a failure while launching propagates to the caller.
            default:
                String str2 = (String) obj;
                if (str2 == null) {
                    ViewModelUtils.launch(this.viewModel, new HideLoadingErrorHandler(this.binding, this.viewModel, null));
                } else {
                    int i2 = SpaceFragment.INITIAL_FLAG;
                    final SpaceFragment spaceFragment2 = this.fragment;
                    spaceFragment2.getClass();
                    ViewModelUtils.launch(spaceFragment2, new ToastCoroutine(spaceFragment2, str2, null));
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
