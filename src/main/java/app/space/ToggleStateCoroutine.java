package app.space;

import com.drasavio.android.ui.channeldetail.PostCollectionsDetailViewerActivity;

import app.home.jobs.SnackBannerView;
import app.ui.binding.VideoFeedBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that receives a boolean and attaches the header banner to the container with that
 * state.
 */
public final class ToggleStateCoroutine extends Ae.j implements Function2 {
    public final PostCollectionsDetailViewerActivity activity;
    public final VideoFeedBinding binding;
    public boolean enabled;

    public ToggleStateCoroutine(PostCollectionsDetailViewerActivity activity, VideoFeedBinding binding, ye.c_2 continuation) {
        super(2, continuation);
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final ye.c_2 create(Object p1, ye.c_2 continuation) {
        ToggleStateCoroutine coroutine = new ToggleStateCoroutine(activity, binding, continuation);
        // The parameter is unboxed here, so a null Boolean would throw.
        coroutine.enabled = ((Boolean) p1).booleanValue();
        return coroutine;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ToggleStateCoroutine) create(Boolean.valueOf(((Boolean) p1).booleanValue()), (ye.c_2) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        ze.a_2 coroutineSingletons = ze.a_2.COROUTINE_SUSPENDED;
        a6.g_2.k0(p1);

        boolean enabled = this.enabled;
        SnackBannerView headerAdapter = activity.headerAdapter;
        // Nothing happens until the activity has created its header adapter.
        if (headerAdapter != null) {
            headerAdapter.attachTo(binding.container, enabled);
        }

        return Unit.INSTANCE;
    }
}
