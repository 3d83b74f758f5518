/*
 * A suspend lambda that receives a Boolean and attaches the owning VideoFeedFragment's progress
 * dialog to the container of the bound VideoFeedBinding, passing the Boolean through. With no
 * dialog it does nothing. invoke creates a fresh instance holding the flag and runs it at once.
 */
package app.home.jobs;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import app.ui.binding.VideoFeedBinding;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FlagChangeJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final VideoFeedBinding source;
    public final VideoFeedFragment owner;

    public FlagChangeJob(VideoFeedFragment owner, VideoFeedBinding source, Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.source = source;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FlagChangeJob job = new FlagChangeJob(this.owner, this.source, continuation);
        job.enabled = ((Boolean) obj).booleanValue();
        return job;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A null flag throws NullPointerException on unboxing before create is reached.
        return ((FlagChangeJob) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        boolean enabled2 = this.enabled;
        // progressDialog is read when the job runs, not when it is built, so a dialog set in
        // between is the one used.
        SnackBannerView dialog = this.owner.progressDialog;
        if (dialog != null) {
            dialog.attachTo(this.source.container, enabled2);
        }
        return Unit.INSTANCE;
    }

    /**
     * Set by create; false on an instance from the constructor alone.
     */
    public boolean enabled;
}
