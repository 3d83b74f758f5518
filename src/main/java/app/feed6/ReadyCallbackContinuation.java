/*
 * Coroutine step run for each emitted Boolean. It marks the photo viewer activity as initialized
 * and, when the activity has a SnackBannerView, attaches that view to the binding's header with
 * the emitted flag. It never suspends, so each value is handled in one pass.
 */
package app.feed6;

import com.drasavio.android.ui.home.feed.viewer.PostPhotoViewActivity;

import kotlin.coroutines.Continuation;
import app.home.jobs.SnackBannerView;
import app.ui.binding.HomeScreenBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class ReadyCallbackContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PostPhotoViewActivity activity;
    public final HomeScreenBinding binding;
    /**
     * The emitted Boolean, unboxed in create; a null emission would fail there with
     * NullPointerException.
     */
    public boolean ready;

    public ReadyCallbackContinuation(PostPhotoViewActivity postPhotoViewActivity, HomeScreenBinding homeScreenBinding, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.activity = postPhotoViewActivity;
        this.binding = homeScreenBinding;
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        ReadyCallbackContinuation readyCallbackContinuation = new ReadyCallbackContinuation(this.activity, this.binding, coroutineContinuation);
        readyCallbackContinuation.ready = ((Boolean) obj).booleanValue();
        return readyCallbackContinuation;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The argument is unboxed and boxed again before create, so a non-Boolean value fails here
        // with ClassCastException.
        return ((ReadyCallbackContinuation) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        boolean z = this.ready;
        PostPhotoViewActivity postPhotoViewActivity = this.activity;
        // setInitialized(true) runs for both true and false values, whether or not a banner
        // exists.
        postPhotoViewActivity.setInitialized(true);
        SnackBannerView snackBannerView = postPhotoViewActivity.getSnackBannerView();
        // A missing banner view is skipped, so the step still completes.
        if (snackBannerView != null) {
            snackBannerView.attachTo(this.binding.header, z);
        }
        return Unit.INSTANCE;
    }
}
