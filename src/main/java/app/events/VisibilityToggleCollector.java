/*
 * Coroutine body that shows the tags layout when the combined event-and-space flow emits true and
 * removes it from the layout when it emits false. create builds a fresh instance for each value
 * and stores the flag, and invokeSuspend applies it without suspending.
 */
package app.events;

import android.view.View;
import kotlin.coroutines.Continuation;
import app.ui.binding.ScreenBaseBinding2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

/** Visibility toggle collector. */
public final class VisibilityToggleCollector extends SuspendLambda implements Function2<Object, Object, Object> {
  public boolean visible;

  public final ScreenBaseBinding2 binding;

  public VisibilityToggleCollector(
      ScreenBaseBinding2 screenBaseBinding2, Continuation coroutineContinuation) {
    super(2, coroutineContinuation);
    this.binding = screenBaseBinding2;
  }

  @Override
  public final Continuation create(
      Object obj, Continuation coroutineContinuation) {
    VisibilityToggleCollector visibilityToggleCollector =
        new VisibilityToggleCollector(this.binding, coroutineContinuation);
    // Unboxes the emitted value; EventSpaceValidator always returns a boolean result, so a null
    // never reaches here from the setup collector.
    visibilityToggleCollector.visible = ((Boolean) obj).booleanValue();
    return visibilityToggleCollector;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((VisibilityToggleCollector)
            create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2))
        .invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(obj);
    // GONE rather than INVISIBLE, so hidden tags take no space and the views around them close the
    // gap.
    this.binding.tagsLayout.setVisibility(this.visible ? View.VISIBLE : View.GONE);
    return Unit.INSTANCE;
  }
}
