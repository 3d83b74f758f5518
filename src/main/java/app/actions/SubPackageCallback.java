/*
 * Forwards a SubPackageNewModel to the held one-argument callback. create makes a fresh instance
 * holding the callback and stores the incoming value in subPackage. invokeSuspend casts it back
 * and passes it on, then returns Unit and drops the callback's result.
 */
package app.actions;

import com.drasavio.android.model.SubPackageNewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SubPackageCallback extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create, so a run through invoke always reads the value just passed in.
     */
    public Object subPackage;
    public final Function1 callback;

    public SubPackageCallback(MainActivityCallback callback, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.callback = callback;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        SubPackageNewModel model = (SubPackageNewModel) this.subPackage;
        // A null model passes both casts and reaches the callback unchanged.
        callback.invoke(model);
        return Unit.INSTANCE;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        SubPackageCallback next = new SubPackageCallback((MainActivityCallback) callback, completion);
        next.subPackage = value;
        return next;
    }

    @Override
    public final Object invoke(Object model, Object completion) {
        // The cast makes an argument of the wrong type fail before the callback is called.
        return ((SubPackageCallback) create((SubPackageNewModel) model, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
