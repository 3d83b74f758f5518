/*
 * Runs in a coroutine scope and branches on a flag fixed at construction. When showUpdate is true,
 * it stores a new ActivityHolder in the activity's pendingAction and runs a ResourceTask on it
 * with the single argument "resource", returning whatever execute returns. Otherwise it calls
 * MainActivity.warmUpInBackground and returns Unit.
 */
package app.actions;

import com.drasavio.android.ui.MainActivity;

import tasks.ResourceTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ResourcePermissionHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean showUpdate;
    public final MainActivity activity;

    public ResourcePermissionHandler(boolean showUpdate, MainActivity activity, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.showUpdate = showUpdate;
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        boolean update = this.showUpdate;
        MainActivity context = this.activity;
        Object outcome;
        if (update) {
            // pendingAction is assigned first and the same object is then handed to the task, so
            // the activity and the task share one holder.
            context.pendingAction = new ActivityHolder(context);
            outcome = new ResourceTask(context.pendingAction).execute(new String[]{"resource"});
        } else {
            MainActivity.warmUpInBackground(context);
            outcome = Unit.INSTANCE;
        }
        return outcome;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // create ignores the scope value, so no instance keeps the scope.
        return new ResourcePermissionHandler(showUpdate, activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope is cast to CoroutineScope, so an argument of another type throws
        // ClassCastException.
        return ((ResourcePermissionHandler) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
