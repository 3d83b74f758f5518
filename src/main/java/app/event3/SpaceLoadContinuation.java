/*
 * Coroutine body launched by SpaceViewModel.loadSpace; it acts on the current space state without
 * suspending. If isFollowedState is true, it launches SpaceIdContinuation with the space id. If a
 * space is loaded and is not followed, it separately launches FollowSpaceContinuation. Neither
 * launch is awaited, so this body returns before either finishes.
 */
package app.event3;

import com.drasavio.android.model.SpaceModel;

import app.base.BaseViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import app.post4.ModuleInitializer;

public final class SpaceLoadContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SpaceViewModel viewModel;

    public SpaceLoadContinuation(SpaceViewModel spaceViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = spaceViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SpaceLoadContinuation(this.viewModel, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        SpaceLoadContinuation spaceLoadContinuation = (SpaceLoadContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        return spaceLoadContinuation.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SpaceViewModel spaceViewModel = this.viewModel;
        SpaceModel spaceModel = (SpaceModel) spaceViewModel.spaceState.getValue();
        // isFollowedState stays at its initial false while it has no value from upstream, and in
        // that case this branch is skipped.
        if (((Boolean) spaceViewModel.isFollowedState.getValue()).booleanValue()) {
            String id = spaceModel != null ? spaceModel.getId() : null;
            // A followed state with no space loaded still launches, with an empty id.
            if (id == null) {
                id = "";
            }
            BuildersKt.launch(BaseViewModel.createViewModelScope$default(spaceViewModel, false, null, new UnitCallbackFunction(3), 31), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SpaceIdContinuation(spaceViewModel, id, null));
        }
        // This checks the model's own flag, not isFollowedState, so both launches can run when the
        // two disagree.
        if (spaceModel != null && !spaceModel.isFollowed()) {
            ModuleInitializer moduleInitializer = new ModuleInitializer(21);
            // Each launch gets its own scope with a UnitCallbackFunction that takes a Throwable
            // and returns Unit without acting.
            BaseViewModel.launchInBackground(spaceViewModel, BaseViewModel.createViewModelScope$default(spaceViewModel, false, null, new UnitCallbackFunction(1), 31), null, new FollowSpaceContinuation(spaceViewModel, moduleInitializer, null), 3);
        }
        return Unit.INSTANCE;
    }
}
