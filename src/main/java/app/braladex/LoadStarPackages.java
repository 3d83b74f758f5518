/*
 * Single-argument suspend block that starts fetching star packages for a NewStarDialog. It builds
 * a StarPackageCallback of kind 1 and wraps it in InvokeDefaultCollector, so errors also reach the
 * callback with "DEFAULT". It then gets a scope from the view model and launches FetchCampaignJob
 * in it with the same callback. The block returns right after the launch, so results arrive later
 * through the callback, not through this block's return value.
 */
package app.braladex;

import app.base.BaseViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LoadStarPackages extends SuspendLambda implements Function1<Object, Object> {
    public final NewStarDialog fragment;

    public LoadStarPackages(NewStarDialog newStarDialog, Continuation cont) {
        super(1, cont);
        this.fragment = newStarDialog;
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new LoadStarPackages(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object p1) {
        return ((LoadStarPackages) create((Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        NewStarDialog newStarDialog = this.fragment;
        BralaDexViewModel vm = newStarDialog.getViewModel();
        StarPackageCallback callback = new StarPackageCallback(newStarDialog, 1);
        // The same callback instance serves both the error path and the data job.
        CoroutineScope scope = BaseViewModel.createViewModelScope(vm, false, new InvokeDefaultCollector(callback, null), null, 47);
        FetchCampaignJob dataJob = new FetchCampaignJob(vm, callback, null);
        BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, dataJob);
        return Unit.INSTANCE;
    }
}
