package app.dialogs2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The empty callbacks ({}) that screens pass where a caller gives none, as the default value of an
 * optional callback; one class for all of them, told apart by kind, each doing nothing.
 */
public final class ScreenCallback implements Function0<Unit> {
    public final int kind;

    public ScreenCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
