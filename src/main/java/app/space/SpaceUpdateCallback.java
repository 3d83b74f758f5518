/*
 * Five-argument callback that reacts to an update for a given space. If the member level is not
 * MEMBER and the third argument is true, it reloads the space and resets the space list. Otherwise
 * it launches SpaceLoader when the second argument is true. The space and fragment are fixed when
 * the callback is built.
 */
package app.space;

import com.drasavio.android.model.SpaceModel;

import app.base.BaseViewModel;
import app.feed.PostListViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;

public final class SpaceUpdateCallback implements Function5<Object, Object, Object, Object, Object, Object> {
    public final SpaceFragment fragment;
    public final SpaceModel space;

    public SpaceUpdateCallback(SpaceModel spaceModel, SpaceFragment spaceFragment) {
        this.space = spaceModel;
        this.fragment = spaceFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        String str = (String) obj;
        // Each Boolean is unboxed, so a null in any flag position throws NullPointerException.
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        boolean booleanValue2 = ((Boolean) obj3).booleanValue();
        boolean booleanValue3 = ((Boolean) obj4).booleanValue();
        boolean booleanValue4 = ((Boolean) obj5).booleanValue();
        SpaceModel spaceModel = this.space;
        SpaceFragment spaceFragment = this.fragment;
        if (spaceModel != null && spaceModel.isProtected()) {
            spaceFragment.getViewModel().getClass();
        }
        // The reload path takes priority. For example, a non-member with the second and third
        // arguments both true gets a reload and no SpaceLoader.
        if (spaceFragment.getViewModel().getMemberLevel().getValue() != MemberLevel.MEMBER && booleanValue2) {
            spaceFragment.getViewModel().reloadSpace();
            spaceFragment.getSpaceViewModel().resetAndLoad();
        } else {
            SpaceViewModel viewModel = spaceFragment.getViewModel();
            viewModel.getClass();
            // A member, or a non-member without the reload flag, launches SpaceLoader only when
            // the second argument is true. That same flag is passed to SpaceLoader, so it always
            // receives true.
            if (booleanValue) {
                BaseViewModel.launchInLifecycleScope(viewModel, viewModel, new SpaceLoader(viewModel, booleanValue, null));
            }
        }
        return Unit.INSTANCE;
    }
}
