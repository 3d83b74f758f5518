package app.eventtitle;

import coroutine.CoroutineLambda;

import scope.LaunchScope;

import result.ResultUtils;

import app.concurrent.CoroutineContinuation;

import com.drasavio.android.ui.dialog.addEventTitle.AddEventTitleDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import picker.Clock;

import intrinsics.SuspendState;

/**
 * Same as PickImageCoroutine except that it passes kind 1 to the picker callback; both kinds
 * currently apply the chosen path the same way.
 */
public final class RequestPermissionCoroutine extends CoroutineLambda implements Function2 {
    public final AddEventTitleDialog dialog;

    public RequestPermissionCoroutine(AddEventTitleDialog addEventTitleDialog, CoroutineContinuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.dialog = addEventTitleDialog;
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation coroutineContinuation) {
        return new RequestPermissionCoroutine(this.dialog, coroutineContinuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((RequestPermissionCoroutine) create((LaunchScope) obj, (CoroutineContinuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState suspendState = SuspendState.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result before any work; the body has no suspension point.
        ResultUtils.checkResult(obj);
        AddEventTitleDialog addEventTitleDialog = this.dialog;
        // Must run while the dialog is attached, because getChildFragmentManager throws on a
        // detached fragment.
        Clock.createPicker(new EventTitleCallback(addEventTitleDialog, 1)).show(addEventTitleDialog.getChildFragmentManager());
        return Unit.INSTANCE;
    }
}
