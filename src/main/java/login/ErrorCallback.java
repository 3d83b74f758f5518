/*
 * Adapts a one-argument error handler to a two-argument callback, with variant choosing what is
 * passed: variants 0 and 1 pass the throwable plus false or true, and any other variant passes
 * false plus the throwable's message.
 */
package login;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ErrorCallback implements Function1 {
    public final int variant;
    public final Function2 callback;

    public ErrorCallback(Function2 function2, int i) {
        this.variant = i;
        this.callback = function2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.variant;
        Throwable th = (Throwable) obj;
        switch (i) {
            case 0:
                Boolean bool = Boolean.FALSE;
                this.callback.invoke(th, bool);
                return Unit.INSTANCE;
            case 1:
                Object obj2 = Boolean.TRUE;
                this.callback.invoke(th, obj2);
                return Unit.INSTANCE;
            default:
                // This branch reads the throwable's message, so it needs a non-null argument; e.g.
                // variant 2 with an exception whose message is null calls callback(false, null).
                Boolean bool2 = Boolean.FALSE;
                String message = th.getMessage();
                this.callback.invoke(bool2, message);
                return Unit.INSTANCE;
        }
    }
}
