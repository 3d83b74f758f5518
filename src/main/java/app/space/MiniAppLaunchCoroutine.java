/*
 * Reacts to a SpaceModel arriving through a two-argument suspend function. If the owning dialog
 * has a pending mini-app URL, that pending value is cleared. Then, when the space has a non-empty
 * mini-app URL of its own, a MiniAppSheetCoroutine is launched to show the sheet. create stores
 * the space on a fresh copy, and invoke runs that copy's invokeSuspend, which never suspends.
 */
package app.space;

import com.drasavio.android.model.SpaceModel;

import app.lifecycle.ViewModelUtils;
import app.media.AppLogger;
import app.strings.StringUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MiniAppLaunchCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final DetailChannelDialog owner;
    public Object space;

    public MiniAppLaunchCoroutine(DetailChannelDialog owner, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object p1, kotlin.coroutines.Continuation continuation) {
        MiniAppLaunchCoroutine coroutine = new MiniAppLaunchCoroutine(owner, continuation);
        coroutine.space = p1;
        return coroutine;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((MiniAppLaunchCoroutine) create((SpaceModel) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(p1);

        SpaceModel space = (SpaceModel) this.space;
        DetailChannelDialog owner = this.owner;

        AppLogger.debug(StringUtils.concat("data ------- ", owner.pendingMiniAppUrl), "", new Object[0]);
        if (space == null) {
            return Unit.INSTANCE;
        }

        space.getOwnerId();
        // Clearing pendingMiniAppUrl before launching means a later space emission opens no second
        // sheet unless a new pending value is set. The URL handed on comes from the space, not
        // from the pending field.
        if (owner.pendingMiniAppUrl != null) {
            owner.pendingMiniAppUrl = null;

            String miniAppUrl = space.getMiniAppUrl();
            if (miniAppUrl != null && miniAppUrl.length() != 0) {
                ViewModelUtils.launch(owner, new MiniAppSheetCoroutine(miniAppUrl, space, owner, null));
            }
        }

        return Unit.INSTANCE;
    }
}
