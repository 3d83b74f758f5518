/*
 * Shared collector that takes each OnSingleEvent from a flow and returns Unit at once, so
 * collection never suspends here.
 */
package login;

import com.drasavio.android.base.OnSingleEvent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class EventCollector implements FlowCollector {
    public static final EventCollector INSTANCE = new EventCollector();

    // Events are received but not handled.
    @Override
    public final Object emit(Object t, Continuation continuation) {
        // Any emitted value that is not an OnSingleEvent throws ClassCastException.
        OnSingleEvent onSingleEvent = (OnSingleEvent) t;
        return Unit.INSTANCE;
    }
}
