/*
 * One-shot coroutine body that opens the sheet for a given mini app inside HomeFragment. It takes
 * no emitted value. create copies the captured mini app and fragment into a new instance, and
 * invokeSuspend passes the mini app's fields to MiniAppHelper's sheet method.
 */
package app.space2;

import com.drasavio.android.game.game3rd.MiniAppModel;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import kotlin.ResultKt;

import miniapp.MiniAppHelper;

public final class MiniAppLauncher extends SuspendLambda implements Function1<Object, Object> {
    /**
     * Captured at construction and carried into each new instance by create.
     */
    public final MiniAppModel miniApp;
    public final HomeFragment fragment;

    public MiniAppLauncher(MiniAppModel miniApp, HomeFragment fragment, Continuation continuation) {
        super(1, continuation);
        this.miniApp = miniApp;
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new MiniAppLauncher(this.miniApp, this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        MiniAppLauncher launcher = (MiniAppLauncher) this.create((Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        return launcher.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        java.util.Map cachedModels = MiniAppHelper.INSTANCE.getCachedModels();
        MiniAppModel miniApp = this.miniApp;
        // The child fragment manager is passed, so the sheet is attached to this fragment rather
        // than to its activity.
        MiniAppHelper.INSTANCE.showMiniAppSheet(miniApp.getUrl(), miniApp.getName(), miniApp.getShareable(), miniApp.getThumb(),
                miniApp.getId(), miniApp.getSpaceId(), miniApp.getDes(), miniApp.getVerified(),
                fragment.getChildFragmentManager(), 1280);
        return Unit.INSTANCE;
    }
}
