/*
 * Adapts a no-argument action to a one-argument Kotlin function that ignores its argument and
 * returns Unit. The kind set at construction only decides which argument type is expected: a
 * Throwable for kinds 0 and 1, and a Boolean for any other kind.
 */
package app.channel4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ErrorCallback implements Function1 {
    public final int kind;
    public final Function0 action;

    public ErrorCallback(Function0 function0, int i) {
        this.kind = i;
        this.action = function0;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Each branch casts the argument first, so an argument of the wrong type throws
        // ClassCastException before the action runs.
        switch (this.kind) {
            case 0:
                Throwable th = (Throwable) obj;
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                Throwable th2 = (Throwable) obj;
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                ((Boolean) obj).getClass();
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
