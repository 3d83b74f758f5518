package app.post4;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.confetti.ConfettiGameDialog;

/**
 * The kind of ResultHandler that no code of the app constructs (its callers pass 0 and 2 to 29),
 * moved out of it word for word: kind 1 reads the quiz dialog's layout constant, and
 * app.confetti.ConfettiGameDialog stays out of the build, so this file stays out too.
 */
public final class ResultHandlerLibraryKinds implements Function1 {
    public final int index;

    public ResultHandlerLibraryKinds(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.index) {
            case 1:
                final boolean boolValue = ((Boolean) p1).booleanValue();
                final int layoutNone = ConfettiGameDialog.LAYOUT_NONE;
                break;
        }
        return Unit.INSTANCE;
    }
}
