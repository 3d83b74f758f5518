/*
 * Suspend lambda that opens the create-post dialog pre-filled with a mini app's text. Launching it
 * makes a copy bound to the caller's continuation and runs the body at once without suspending.
 * The dialog gets a completion handler with code 0 that is tied to the dialog and the fragment. It
 * is shown in the fragment's child fragment manager, so it belongs to the mini app screen.
 */
package miniapp;

import kotlin.coroutines.Continuation;
import app.post2.FeedCreatePostDialogFragment;
import app.feature.helpers.AppHelpers;

import com.drasavio.android.model.MiniAppCreatePostModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class MiniAppPostTextLauncher extends SuspendLambda implements Function1<Object, Object> {
    public final MiniAppCreatePostModel model;
    public final MiniAppFragment fragment;

    public MiniAppPostTextLauncher(MiniAppCreatePostModel model, MiniAppFragment fragment, Continuation continuation) {
        super(1, continuation);
        this.model = model;
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new MiniAppPostTextLauncher(this.model, this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object object) {
        return ((MiniAppPostTextLauncher) create((Continuation) object)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        int state = FeedCreatePostDialogFragment.DEFAULT_STATE;

        // A null model is allowed and gives no text. No URI or type is passed, unlike the URI
        // launcher, which passes both.
        FeedCreatePostDialogFragment createPostDialog =
                AppHelpers.newCreatePostFragment(
                        null,
                        null,
                        model != null ? model.getText() : null
                );
        createPostDialog.setOnCompleteCallback(new PostSuccessHandler(createPostDialog,
                fragment, 0));
        createPostDialog.show(fragment.getChildFragmentManager());
        return Unit.INSTANCE;
    }
}
