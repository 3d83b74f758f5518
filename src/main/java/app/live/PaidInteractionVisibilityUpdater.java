/*
 * Shows or hides the paid-interaction views of the live-info screen for one space. Both views
 * share one result. They are visible only when a space is given, that space has paid interaction
 * enabled, the user is not premium and the paid-interaction config is enabled. Otherwise both are
 * gone.
 */
package app.live;

import android.view.View;
import com.drasavio.android.model.PaidInteractionConfigModel;
import com.drasavio.android.model.SpaceModel;
import com.drasavio.android.ui.home.live.core.LiveInfoManageFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import app.ui.binding.LiveInfoManageBinding;
import app.prefs.SharedPrefsStore;

public final class PaidInteractionVisibilityUpdater extends SuspendLambda implements Function1<Object, Object> {
    public final LiveInfoManageFragment fragment;
    public final SpaceModel space;

    public PaidInteractionVisibilityUpdater(LiveInfoManageFragment liveInfoManageFragment, SpaceModel spaceModel, Continuation coroutineContinuation) {
        super(1, coroutineContinuation);
        this.fragment = liveInfoManageFragment;
        this.space = spaceModel;
    }

    @Override
    public final Continuation create(Continuation coroutineContinuation) {
        return new PaidInteractionVisibilityUpdater(this.fragment, this.space, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // Each call runs on a fresh copy from create, carrying the fragment and the space.
        return ((PaidInteractionVisibilityUpdater) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The binding is read when the block runs, so it must exist by then.
        LiveInfoManageBinding binding2 = (LiveInfoManageBinding) this.fragment.getBinding();
        boolean z = false;
        SpaceModel spaceModel = this.space;
        // A null space hides both views.
        if (spaceModel != null) {
            // The checks stop at the first one that fails, left to right. Premium state is read
            // only for spaces with paid interaction, and the config only after both earlier checks
            // pass. Example: an enabled space with a premium user is hidden without reading the
            // config.
            if (spaceModel.getPaidInteractionEnabled() && !SharedPrefsStore.instance.isPremium()) {
                PaidInteractionConfigModel.Companion.getClass();
                if (PaidInteractionConfigModel.Companion.isEnabled()) {
                    z = true;
                }
            }
        }
        // Both views are set from the same flag, so they change together.
        binding2.pbthecoverimage.setVisibility(z ? View.VISIBLE : View.GONE);
        binding2.timeTextTwo.setVisibility(z ? View.VISIBLE : View.GONE);
        return Unit.INSTANCE;
    }
}
