package app.live;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import wheel.GameWheelOfFortuneDialog;

/**
 * The kind of EventResultHandler that no code of the app constructs, moved out of it: kind 1, a
 * message callback of wheel.GameWheelOfFortuneDialog.
 */
public final class EventResultHandlerLibraryKinds implements Function1 {

    public final int kind;

    public EventResultHandlerLibraryKinds(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 1:
                String message = (String) value;
                int noTarget = GameWheelOfFortuneDialog.NO_TARGET;
                break;
        }
        return Unit.INSTANCE;
    }
}
