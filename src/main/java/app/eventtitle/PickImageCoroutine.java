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
 * Coroutine body that opens the image picker for the dialog; launched from the permission callback
 * of kind 0.
 */
public final class PickImageCoroutine extends CoroutineLambda implements Function2 {
    public final AddEventTitleDialog dialog;

    public PickImageCoroutine(AddEventTitleDialog addEventTitleDialog, CoroutineContinuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.dialog = addEventTitleDialog;
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation coroutineContinuation) {
        return new PickImageCoroutine(this.dialog, coroutineContinuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation builds a fresh instance through create, so one lambda object can be
        // launched more than once.
        return ((PickImageCoroutine) create((LaunchScope) obj, (CoroutineContinuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState suspendState = SuspendState.COROUTINE_SUSPENDED;
        // Rethrows if a failed result was resumed into the coroutine; it never suspends, so no
        // other state exists.
        ResultUtils.checkResult(obj);
        AddEventTitleDialog addEventTitleDialog = this.dialog;
        // Shown with the child fragment manager so the picker is tied to the dialog's lifecycle
        // rather than the activity's.
        Clock.createPicker(new EventTitleCallback(addEventTitleDialog, 0)).show(addEventTitleDialog.getChildFragmentManager());
        return Unit.INSTANCE;
    }
}
