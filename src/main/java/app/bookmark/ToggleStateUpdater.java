/*
 * A suspend lambda that receives a boolean and attaches the activity's snack banner to the pager's
 * content frame with that flag. It first marks on the activity that a banner state has been
 * received. Then, if the activity has a banner, it calls attachTo with the content frame and the
 * flag.
 */
package app.bookmark;

import com.drasavio.android.ui.home.feed.media.MediaViewActivity;

import app.home.jobs.SnackBannerView;
import app.ui.binding.PagerBinding;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToggleStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Copied in create from the Boolean argument and passed to attachTo.
     */
    public boolean enabled;

    public final MediaViewActivity activity;
    /**
     * The binding whose content frame the banner attaches to. It is carried into each new instance
     * by create.
     */
    public final PagerBinding binding;

    public ToggleStateUpdater(MediaViewActivity mediaViewActivity, PagerBinding pagerBinding, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.activity = mediaViewActivity;
        this.binding = pagerBinding;
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        ToggleStateUpdater updater = new ToggleStateUpdater(this.activity, this.binding, coroutineContinuation);
        updater.enabled = ((Boolean) obj).booleanValue();
        return updater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ToggleStateUpdater) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        boolean z = this.enabled;
        MediaViewActivity mediaViewActivity = this.activity;
        // The mark is set before the null check, so it is recorded even when there is no banner to
        // attach.
        mediaViewActivity.setBannerStateReceived(true);
        SnackBannerView snackBannerView = mediaViewActivity.getSnackBanner();
        // With no banner, the value is dropped. It is not stored for later.
        if (snackBannerView != null) {
            snackBannerView.attachTo(this.binding.contentFrame, z);
        }
        return Unit.INSTANCE;
    }
}
