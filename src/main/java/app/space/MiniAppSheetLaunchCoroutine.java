/*
 * Opens a reply fragment built by Converters.newReplyFragment from the stored URL and shows it on
 * the activity's support fragment manager. As a one-argument suspend function, invoke builds a
 * fresh copy through create that holds the same URL and activity. It then runs invokeSuspend,
 * which never suspends and returns Unit.
 */
package app.space;

import com.drasavio.android.ui.channeldetail.PostCollectionsDetailViewerActivity;

import app.cache.Converters;
import app.feed4.PostReplyFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MiniAppSheetLaunchCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function1<Object, Object> {
    public final String url;
    public final PostCollectionsDetailViewerActivity activity;

    public MiniAppSheetLaunchCoroutine(String url, PostCollectionsDetailViewerActivity activity, kotlin.coroutines.Continuation continuation) {
        super(1, continuation);
        this.url = url;
        this.activity = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation) {
        return new MiniAppSheetLaunchCoroutine(url, activity, continuation);
    }

    @Override
    public final Object invoke(Object p1) {
        return ((MiniAppSheetLaunchCoroutine) create((kotlin.coroutines.Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(p1);

        // Create and show the sheet
        int defaultPage = PostReplyFragment.defaultPage;
        // The second factory argument is always null here. Any checks made before showing belong
        // to showSafely, not to this class.
        Converters.newReplyFragment(url, null)
                .showSafely(activity.getSupportFragmentManager());

        return Unit.INSTANCE;
    }
}
