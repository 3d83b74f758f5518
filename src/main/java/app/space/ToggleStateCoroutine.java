/*
 * Each time a Boolean arrives through this two-argument suspend function, attaches the activity's
 * header banner to the binding's container using that flag. invoke unboxes the argument, create
 * stores it on a fresh copy, and invokeSuspend reads it back and never suspends.
 */
package app.space;

import com.drasavio.android.ui.channeldetail.PostCollectionsDetailViewerActivity;

import app.home.jobs.SnackBannerView;
import app.ui.binding.VideoFeedBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToggleStateCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final PostCollectionsDetailViewerActivity activity;
    public final VideoFeedBinding binding;
    /**
     * Set only by create; an instance built directly by the constructor runs with false.
     */
    public boolean enabled;

    public ToggleStateCoroutine(PostCollectionsDetailViewerActivity activity, VideoFeedBinding binding, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object p1, kotlin.coroutines.Continuation continuation) {
        ToggleStateCoroutine coroutine = new ToggleStateCoroutine(activity, binding, continuation);
        coroutine.enabled = ((Boolean) p1).booleanValue();
        return coroutine;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // A null argument or a non-Boolean one throws here, before create is reached.
        return ((ToggleStateCoroutine) create(Boolean.valueOf(((Boolean) p1).booleanValue()), (kotlin.coroutines.Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(p1);

        boolean enabled = this.enabled;
        SnackBannerView headerAdapter = activity.getHeaderAdapter();
        // With no header adapter, the incoming value is ignored.
        if (headerAdapter != null) {
            headerAdapter.attachTo(binding.container, enabled);
        }

        return Unit.INSTANCE;
    }
}
