package app.braladex;

import app.base.BaseViewModel;
import app.concurrent.CoroutineContinuation;
import coroutines.SuspendLambda;
import intrinsics.CoroutineSingletons;
import jobs.CoroutineLauncher;
import jobs.CoroutineScope;
import results.ResultUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Starts the package fetch in a view-model scope; errors go to the callback with "DEFAULT".
 */
public final class LoadStarPackages extends SuspendLambda implements Function1 {
    public final NewStarDialog fragment;

    public LoadStarPackages(NewStarDialog newStarDialog, CoroutineContinuation cont) {
        super(1, cont);
        this.fragment = newStarDialog;
    }

    @Override
    public final CoroutineContinuation create(CoroutineContinuation completion) {
        return new LoadStarPackages(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object p1) {
        return ((LoadStarPackages) create((CoroutineContinuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);
        NewStarDialog newStarDialog = this.fragment;
        BralaDexViewModel vm = newStarDialog.getViewModel();
        StarPackageCallback callback = new StarPackageCallback(newStarDialog, 1);
        // The same callback serves both success and error handling.
        CoroutineScope scope = BaseViewModel.createViewModelScope(vm, false, new InvokeDefaultCollector(callback, null), null, 47);
        FetchCampaignJob dataJob = new FetchCampaignJob(vm, callback, null);
        // Fire and forget: this returns before the fetch finishes.
        CoroutineLauncher.launch(scope, null, null, dataJob, 3);
        return Unit.INSTANCE;
    }
}
