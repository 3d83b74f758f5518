/*
 * Coroutine body launched when permission is granted on the media-permission branch. It does the
 * same work as the pick-image body but hands the picker EventTitleCallback kind 1. invoke creates
 * a fresh copy through create and runs invokeSuspend at once, which shows the picker on the
 * dialog's child fragment manager and returns without suspending. Both callback kinds end in
 * applyEventTitle, so the two paths give the same result.
 */
package app.eventtitle;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import com.drasavio.android.ui.dialog.addEventTitle.AddEventTitleDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import factory.MediaPickerFactory;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class RequestPermissionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AddEventTitleDialog dialog;

    public RequestPermissionCoroutine(AddEventTitleDialog addEventTitleDialog, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.dialog = addEventTitleDialog;
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        // create ignores its first argument; only the dialog and the new continuation carry over.
        return new RequestPermissionCoroutine(this.dialog, coroutineContinuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((RequestPermissionCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows if the resumed value is a failure; invoke always passes Unit.
        ResultKt.throwOnFailure(obj);
        AddEventTitleDialog addEventTitleDialog = this.dialog;
        // Showing the picker on the child fragment manager ties it to the dialog, so it is removed
        // together with the dialog.
        MediaPickerFactory.createPicker(new EventTitleCallback(addEventTitleDialog, 1)).show(addEventTitleDialog.getChildFragmentManager());
        return Unit.INSTANCE;
    }
}
