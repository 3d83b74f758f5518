/*
 * Suspend lambda that opens the create-post dialog with a mini app's media URI, its type and its
 * text. Once bound to the caller's continuation it runs without suspending. It attaches a
 * completion handler with code 1 and shows the dialog in the fragment's child fragment manager.
 */
package miniapp;

import android.net.Uri;

import app.post2.FeedCreatePostDialogFragment;
import app.feature.helpers.AppHelpers;

import com.drasavio.android.model.MiniAppCreatePostModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class MiniAppPostUriLauncher extends SuspendLambda implements Function1<Object, Object> {
    public final MiniAppCreatePostModel model;
    public final Uri uri;
    public final MiniAppFragment fragment;

    public MiniAppPostUriLauncher(MiniAppCreatePostModel model, Uri uri, MiniAppFragment fragment, Continuation continuation) {
        super(1, continuation);
        this.model = model;
        this.uri = uri;
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new MiniAppPostUriLauncher(this.model, this.uri, this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object object) {
        return ((MiniAppPostUriLauncher) create((Continuation) object)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        int state = FeedCreatePostDialogFragment.DEFAULT_STATE;

        // Unlike the text-only launcher, model must be non-null here, because getType and getText
        // are called on it directly.
        String str = model.getType();

        FeedCreatePostDialogFragment createPostDialog =
                AppHelpers.newCreatePostFragment(
                        uri,
                        str,
                        model.getText()
                );
        // Code 1 here and code 0 in the text-only launcher give the shared handler different codes
        // for the two launchers.
        createPostDialog.setOnCompleteCallback(new PostSuccessHandler(createPostDialog,
                fragment, 1));
        createPostDialog.show(fragment.getChildFragmentManager());
        return Unit.INSTANCE;
    }
}
