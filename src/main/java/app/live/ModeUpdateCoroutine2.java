/*
 * A coroutine body that starts two jobs in the view model's lifecycle scope: one carries the video
 * flag and the other the mic flag. It returns Unit right after both launch calls and does not wait
 * on either job itself. create copies the captured flags into a new instance, and that instance's
 * invokeSuspend does the work.
 */
package app.live;

import app.audio.EffectFlagEmitter;
import app.audio.MusicFlagEmitter;
import app.base.BaseViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModeUpdateCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LiveRoomViewModel viewModel;
    public final boolean videoOn;
    public final boolean micOn;

    public ModeUpdateCoroutine2(LiveRoomViewModel liveRoomViewModel, boolean z, boolean z10, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.viewModel = liveRoomViewModel;
        this.videoOn = z;
        this.micOn = z10;
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        // Builds a fresh instance with the same view model and flags, bound to the given
        // continuation, so each invoke works on its own copy.
        return new ModeUpdateCoroutine2(this.viewModel, this.videoOn, this.micOn, coroutineContinuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ModeUpdateCoroutine2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resumed result holds a failure, it is rethrown here, before either job is
        // launched.
        ResultKt.throwOnFailure(obj);
        LiveRoomViewModel liveRoomViewModel = this.viewModel;
        // The video flag goes to the effect emitter and the mic flag to the music emitter, each
        // through a separate launch.
        BaseViewModel.launchInLifecycleScope(liveRoomViewModel, liveRoomViewModel, new EffectFlagEmitter(liveRoomViewModel, this.videoOn, null));
        BaseViewModel.launchInLifecycleScope(liveRoomViewModel, liveRoomViewModel, new MusicFlagEmitter(liveRoomViewModel, this.micOn, null));
        return Unit.INSTANCE;
    }
}
