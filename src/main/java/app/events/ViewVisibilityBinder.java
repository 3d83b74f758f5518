/*
 * Shows or hides the tags layout for each Boolean a collector emits. It is a Kotlin suspend lambda
 * that makes a copy holding each value in create and applies it at once in invokeSuspend, without
 * suspending.
 */
package app.events;

import android.view.View;
import app.ui.binding.ScreenBaseBinding2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ViewVisibilityBinder extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean visible;
    public final ScreenBaseBinding2 binding;

    public ViewVisibilityBinder(
            ScreenBaseBinding2 screenBaseBinding2, Continuation continuation) {
        super(2, continuation);
        this.binding = screenBaseBinding2;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(
            Object obj, Continuation continuation) {
        ViewVisibilityBinder binder =
                new ViewVisibilityBinder(this.binding, continuation);
        // Unboxing throws if the emitted value is null or not a Boolean.
        binder.visible =
                ((Boolean) obj).booleanValue();
        return binder;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // invoke unboxes the value before calling create, so a bad value fails here before any
        // copy is made.
        return ((ViewVisibilityBinder)
                        create(((Boolean) obj).booleanValue(), (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // GONE is used rather than INVISIBLE, so a hidden tags row takes no layout space. For
        // example, false collapses the row and true shows it.
        this.binding.tagsLayout.setVisibility(this.visible ? View.VISIBLE : View.GONE);
        return Unit.INSTANCE;
    }
}
