/*
 * Combine transform that reports whether both values of a combined flow are present. invoke copies
 * its two values into a fresh instance and runs invokeSuspend at once, which returns true only
 * when neither value is null. The setup collector passes this Boolean to the collector that shows
 * or hides the tags layout.
 */
package app.events;

import com.drasavio.android.model.EventModel;
import com.drasavio.android.model.SpaceModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** Event space validator. */
public final class EventSpaceValidator extends SuspendLambda implements Function3<Object, Object, Object, Object> {
  /**
   * Selects a branch in invoke and invokeSuspend; the two branches of each switch do the same
   * work, so 0 and any other value give the same result.
   */
  public final int switching_field;
  public EventModel event;
  public SpaceModel space;

  public EventSpaceValidator(int i, int i2, Continuation coroutineContinuation) {
    super(i, coroutineContinuation);
    this.switching_field = i2;
  }

  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3) {
    int i = this.switching_field;
    // The callers combine the space flow first and the event flow second.
    EventModel eventModel = (EventModel) obj2;
    // In the setup collector the first combined flow is priceStateFlow, whose values are
    // SpaceModel, and the second is spaceStateFlow, whose values are EventModel, matching these
    // casts.
    SpaceModel spaceModel = (SpaceModel) obj;
    Continuation coroutineContinuation = (Continuation) obj3;
    switch (i) {
      case 0:
        EventSpaceValidator eventSpaceValidator = new EventSpaceValidator(3, 0, coroutineContinuation);
        eventSpaceValidator.event = eventModel;
        eventSpaceValidator.space = spaceModel;
        return eventSpaceValidator.invokeSuspend(Unit.INSTANCE);
      default:
        EventSpaceValidator eventSpaceValidator2 = new EventSpaceValidator(3, 1, coroutineContinuation);
        eventSpaceValidator2.event = eventModel;
        eventSpaceValidator2.space = spaceModel;
        return eventSpaceValidator2.invokeSuspend(Unit.INSTANCE);
    }
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    switch (this.switching_field) {
      case 0:
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        EventModel eventModel = this.event;
        SpaceModel spaceModel = this.space;
        // Example: a loaded event with no space yet gives false, which hides the tags; once both
        // values are non-null the combined flow emits true.
        return eventModel != null && spaceModel != null;
      default:
        CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        EventModel eventModel2 = this.event;
        SpaceModel spaceModel2 = this.space;
        return eventModel2 != null && spaceModel2 != null;
    }
  }
}
