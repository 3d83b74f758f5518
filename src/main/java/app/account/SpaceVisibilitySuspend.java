/*
 * Reacts to each emitted space by updating menu rows on the profile screen. A protected space
 * shows one menu row and its divider, and triggers the first follow-list page if the list is
 * empty. The MCN row is shown only for a named MCN that the space does not own. A null space
 * changes nothing.
 */
package app.account;

import android.view.View;
import com.drasavio.android.model.MCN;
import com.drasavio.android.model.SpaceModel;

import V8.FollowListViewModel;
import app.ui.binding.ArtworkDetailBindingBase;
import app.ui.helpers.AppUtils;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SpaceVisibilitySuspend extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final ArtworkDetailBindingBase binding;
    public final ProfileMainFragment host;
    /**
     * Set by create from the emitted value; invokeSuspend casts it to SpaceModel.
     */
    public Object space;

    public SpaceVisibilitySuspend(ArtworkDetailBindingBase artworkDetailBindingBase, ProfileMainFragment profileMainFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.binding = artworkDetailBindingBase;
        this.host = profileMainFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object space, kotlin.coroutines.Continuation continuation) {
        SpaceVisibilitySuspend spaceVisibilitySuspend = new SpaceVisibilitySuspend(this.binding, this.host, continuation);
        spaceVisibilitySuspend.space = space;
        return spaceVisibilitySuspend;
    }

    @Override
    public final Object invoke(Object space, Object continuation) {
        return ((SpaceVisibilitySuspend) create((SpaceModel) space, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        SpaceModel spaceModel = (SpaceModel) this.space;
        // A null emission leaves every view as it was.
        if (spaceModel != null) {
            boolean isProtected = spaceModel.isProtected();
            this.binding.menuItem6.setVisibility(isProtected ? View.VISIBLE : View.GONE);
            // 0 and 8 are the Android values of View.VISIBLE and View.GONE, so the divider follows
            // menuItem6.
            int i = isProtected ? 0 : 8;
            this.binding.divider1.setVisibility(i);
            // Loads only when the space is protected and the list is empty, so later emissions
            // with items already loaded don't reload it. The items value must be non-null, or the
            // call to isEmpty throws.
            if (isProtected && ((List) ((FollowListViewModel) this.host.followListViewModel.getValue()).getItems().getValue()).isEmpty()) {
                ((FollowListViewModel) this.host.followListViewModel.getValue()).loadFirstPage();
            }
            MCN mcn = spaceModel.getMcn();
            String name = mcn != null ? mcn.getName() : null;
            // Hidden when the MCN or its name is null or empty, or when isOwner is true. A null
            // isOwner counts as false, so a name "X" with isOwner null shows the row. The second
            // getMcn call runs only after a non-empty name proved the MCN is non-null.
            int mcnVisibility = (name == null || name.length() == 0 || AppUtils.toBooleanOrFalse(spaceModel.getMcn().isOwner())) ? View.GONE : View.VISIBLE;
            this.binding.menuItem11.setVisibility(mcnVisibility);
        }
        return Unit.INSTANCE;
    }
}
