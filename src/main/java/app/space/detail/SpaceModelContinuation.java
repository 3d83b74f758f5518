/*
 * Suspend lambda that receives a SpaceModel and runs a new SpaceHeaderTask with the binding, the
 * model and the PreviewEditDialog. create stores the model in data on a new instance, and invoke
 * runs the body at once. The task's run is called inline rather than posted, so the header work
 * happens on the thread that delivers the model.
 */
package app.space.detail;

import app.ui.binding.EventDetailBinding;
import kotlin.ResultKt;
import com.drasavio.android.model.SpaceModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SpaceModelContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object data;
    public final PreviewEditDialog fragment;
    public final EventDetailBinding binding;

    public SpaceModelContinuation(PreviewEditDialog previeweditdialog, EventDetailBinding eventdetailbinding, Continuation continuation) {
        super(2, continuation);
        this.fragment = previeweditdialog;
        this.binding = eventdetailbinding;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SpaceModelContinuation spaceModelContinuation = new SpaceModelContinuation(this.fragment, this.binding, continuation);
        spaceModelContinuation.data = obj;
        return spaceModelContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SpaceModelContinuation) create((SpaceModel) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown before any header work starts.
        ResultKt.throwOnFailure(obj);
        SpaceModel spacemodel = (SpaceModel) this.data;
        // The header is filled from the model as it is, null included.
        new SpaceHeaderTask(this.binding, spacemodel, this.fragment).run();
        return Unit.INSTANCE;
    }
}
