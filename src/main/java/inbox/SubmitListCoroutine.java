/*
 * Suspend lambda that passes each received list to InBoxAdapter.submitData and, when the
 * fragment's view model page counter is 2, launches a ScrollToTopAction in the fragment's
 * lifecycle scope. invoke makes a fresh copy through create that holds the list and runs its body
 * at once with Unit.
 */
package inbox;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import app.lifecycle.ViewModelUtils;

import kotlinx.coroutines.BuildersKt;

import com.drasavio.android.ui.inbox.SystemNotificationDialogFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SubmitListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object items;
    public final InBoxAdapter adapter;
    public final SystemNotificationDialogFragment fragment;

    public SubmitListCoroutine(InBoxAdapter adapter, SystemNotificationDialogFragment context, Continuation context2) {
        super(2, context2);
        this.adapter = adapter;
        this.fragment = context;
    }

    @Override
    public final Continuation create(Object value, Continuation context) {
        SubmitListCoroutine submitListCoroutine = new SubmitListCoroutine(this.adapter, this.fragment, context);
        submitListCoroutine.items = value;
        return submitListCoroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        return ((SubmitListCoroutine) create((List) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        ResultKt.throwOnFailure(value);
        List it = (List) this.items;
        this.adapter.submitData(it);
        SystemNotificationDialogFragment fragment = this.fragment;
        // Only after the first page has been delivered
        if (fragment.getViewModel().page - 1 == 1) {
            CoroutineScope coroutineScope = ViewModelUtils.lifecycleScopeOrNull(fragment);
            // When lifecycleScopeOrNull returns null, the list is still submitted and only the
            // scroll is skipped.
            if (coroutineScope != null) {
                BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (Function2) (scope, continuation) -> new ScrollToTopAction(coroutineScope, fragment).run((Continuation) continuation));
            }
        }
        return Unit.INSTANCE;
    }
}
