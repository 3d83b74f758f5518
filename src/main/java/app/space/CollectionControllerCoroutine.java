package app.space;

import com.drasavio.android.ui.channeldetail.PostCollectionsDetailViewerActivity;

import app.dialogs2.PostProgressingView;
import app.ui.binding.VideoFeedBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Coroutine body that shows the collection loader inside the feed container.
 */
public final class CollectionControllerCoroutine extends Ae.j implements Function1 {
    public final PostCollectionsDetailViewerActivity activity;
    public final VideoFeedBinding binding;

    public CollectionControllerCoroutine(PostCollectionsDetailViewerActivity activity, VideoFeedBinding binding, ye.c_2 continuation) {
        super(1, continuation);
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final ye.c_2 create(ye.c_2 continuation) {
        CollectionControllerCoroutine coroutine = new CollectionControllerCoroutine(activity, binding, continuation);
        return coroutine;
    }

    @Override
    public final Object invoke(Object p1) {
        return ((CollectionControllerCoroutine) create((ye.c_2) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        ze.a_2 coroutineSingletons = ze.a_2.COROUTINE_SUSPENDED;
        a6.g_2.k0(p1);

        PostProgressingView progressingView = activity.collectionLoader;
        // If the loader was never created nothing is shown, and no error is raised.
        if (progressingView != null) {
            progressingView.showView(binding.container);
        }

        return Unit.INSTANCE;
    }
}
