/*
 * Binds each emitted SpaceModel to the profile screen. A null space is ignored. Otherwise the work
 * goes to ViewModelUtils.launch on the fragment, as a block that runs BindSpaceDetailsAction with
 * the fragment, that space and the binding.
 */
package app.channel2;

import com.drasavio.android.model.SpaceModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.lifecycle.ViewModelUtils;
import app.media.AppLogger;
import app.ui.binding.ProfileScreenBinding;
import kotlin.ResultKt;

public final class SpaceModelCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ChannelHomeFragment fragment;
    public final ProfileScreenBinding binding;
    public Object space;

    public SpaceModelCollector(ChannelHomeFragment fragment, ProfileScreenBinding profileScreenBinding, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.binding = profileScreenBinding;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SpaceModelCollector spaceModelCollector = new SpaceModelCollector(this.fragment, this.binding, continuation);
        spaceModelCollector.space = obj;
        return spaceModelCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SpaceModelCollector) create((SpaceModel) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result before the space is read.
        ResultKt.throwOnFailure(obj);
        // Captured in a local before the try, so the launched block works on the space from this
        // emission.
        SpaceModel spaceModel = (SpaceModel) this.space;
        try {
            if (spaceModel == null) {
                return Unit.INSTANCE;
            }
            ViewModelUtils.launch(this.fragment, (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (scope, continuation) -> new BindSpaceDetailsAction(this.fragment, spaceModel, this.binding).invoke(continuation));
        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.log(6, null, e);
        }
        return Unit.INSTANCE;
    }
}
