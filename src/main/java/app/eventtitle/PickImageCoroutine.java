/*
 * One-shot coroutine body that shows the media picker from an AddEventTitleDialog. invoke builds a
 * fresh instance through create with the new continuation, then runs invokeSuspend. invokeSuspend
 * creates a picker tied to EventTitleCallback kind 0 and shows it on the dialog's child fragment
 * manager without suspending. The picked path then flows through EventTitleCallback into
 * applyEventTitle.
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

public final class PickImageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AddEventTitleDialog dialog;

    public PickImageCoroutine(AddEventTitleDialog addEventTitleDialog, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.dialog = addEventTitleDialog;
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        // create ignores its first argument; only the dialog and the new continuation carry over.
        return new PickImageCoroutine(this.dialog, coroutineContinuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((PickImageCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows if the resumed value is a failure; invoke always passes Unit.
        ResultKt.throwOnFailure(obj);
        AddEventTitleDialog addEventTitleDialog = this.dialog;
        // Showing the picker on the child fragment manager ties it to the dialog, so it is removed
        // together with the dialog.
        MediaPickerFactory.createPicker(new EventTitleCallback(addEventTitleDialog, 0)).show(addEventTitleDialog.getChildFragmentManager());
        return Unit.INSTANCE;
    }
}
