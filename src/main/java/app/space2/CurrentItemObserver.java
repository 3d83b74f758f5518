/*
 * Coroutine body that receives a current-item number and, when that number is 1, starts the
 * fragment's first list load a single time. Each emission gets a fresh instance from create, which
 * stores the number in currentPage before invokeSuspend reads it. The run-once rule depends on the
 * initialPromptShown flag in the fragment's event view model, so any other code that sets or
 * clears that flag changes whether a load happens.
 */
package app.space2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import app.media.AppLogger;
import app.text.CodeMessageFormatter;

public final class CurrentItemObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create from the emitted Number and read once by invokeSuspend.
     */
    public int currentPage;
    public final HomeFragment fragment;

    public CurrentItemObserver(HomeFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        CurrentItemObserver observer = new CurrentItemObserver(this.fragment, continuation);
        // intValue narrows any Number, so a Long or Double emission is truncated to an int here.
        observer.currentPage = ((Number) value).intValue();
        return observer;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        int page = ((Number) value).intValue();
        Continuation completion = (Continuation) continuation;
        return ((CurrentItemObserver) this.create(Integer.valueOf(page), completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        int page = this.currentPage;
        // Every emitted value is logged, whether or not it is 1.
        AppLogger.debug(CodeMessageFormatter.concat(page, "viewerMainVM.currentItem  "), "", new Object[0]);
        // Only the value 1 triggers work. For the emissions 0, 1, 1, exactly one load starts, on
        // the second value.
        if (page == 1) {
            int flag = HomeFragment.DEFAULT_FLAG;
            HomeFragment fragment = this.fragment;
            // Load the list only the first time this page becomes current
            if (!fragment.getEventViewModel().initialPromptShown) {
                final SpaceListViewModel viewModel = fragment.getViewModel();
                viewModel.reset();
                // The flag is set after the load starts, so a repeat emission of page 1 does not
                // start a second load.
                fragment.getEventViewModel().initialPromptShown = true;
                // The campaign view model's initial posts load in the same pass, after the flag is
                // set.
                fragment.getCampaignViewModel().loadInitialPosts();
            }
        }

        return Unit.INSTANCE;
    }
}
