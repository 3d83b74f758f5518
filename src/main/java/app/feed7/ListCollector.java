/*
 * Coroutine body that runs for each emitted posts list. It sets the content layout's visibility,
 * then hands the list to the view model for grouping and filtering, with a ListSubmitAction that
 * feeds the adapter. Next it restarts a RefreshDelayCoroutine. The job stored on the fragment is
 * cancelled before a new one is launched, and the new job replaces it, so the fragment tracks at
 * most one such job at a time.
 */
package app.feed7;

import android.view.View;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import app.lifecycle.ViewModelUtils;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;

import loading.LoadState;

import app.ui.binding.VideoFeedBindingBase;

public final class ListCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public final VideoFeedBindingBase binding;
    public final ViewerHomeFragment fragment;
    public Object list;

    public ListCollector(VideoFeedBindingBase homeFragmentBinding, ViewerHomeFragment viewerHomeFragment, Continuation completion) {
        super(2, completion);
        this.binding = homeFragmentBinding;
        this.fragment = viewerHomeFragment;
    }

    @Override
    public final Continuation create(Object list, Continuation completion) {
        ListCollector collector = new ListCollector(binding, fragment, completion);
        collector.list = list;
        return collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ListCollector) create((List)obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        List list = (List)this.list;
        final VideoFeedBindingBase homeFragmentBinding = this.binding;
        // contentLayout is VISIBLE only when three things hold: the emitted list is empty, the
        // view model's current posts state is empty, and no load is in progress. For example, an
        // empty emission during a load keeps it GONE.
        homeFragmentBinding.contentLayout.setVisibility(list.isEmpty() && ((List) fragment.getViewModel().getPostsStateFlow().getValue()).isEmpty() && !((LoadState) fragment.getViewModel().getLoadStateFlow().getValue()).isLoading() ? View.VISIBLE : View.GONE);
        ViewerHomeFragment viewerHomeFragment = fragment;
        // ListSubmitAction in mode 0 caches this raw list by id on adAdapter and then submits
        // whatever grouped list the view model passes back.
        viewerHomeFragment.getViewModel().groupAndFilterPosts(list, new ListSubmitAction(viewerHomeFragment, list, 0));
        Job coroutineScope = viewerHomeFragment.getCoroutineScope();
        Job launchedJob = null;
        if (coroutineScope != null) {
            // Cancelling first stops the earlier delay coroutine, so two of them never run at once
            // from this path.
            coroutineScope.cancel((CancellationException) null);
        }
        CoroutineScope lifecycleScope = ViewModelUtils.lifecycleScope(viewerHomeFragment);
        if (lifecycleScope != null) {
            // CoroutineStart.DEFAULT schedules the body right away on the main dispatcher.
            launchedJob = BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new RefreshDelayCoroutine(viewerHomeFragment, null));
        }
        // The field is stored even when it is null (no lifecycle scope), so the next emission
        // finds nothing to cancel.
        viewerHomeFragment.setCoroutineScope(launchedJob);
        return Unit.INSTANCE;
    }
}
