/*
 * Function1 callbacks that accept a Throwable and return Unit without acting on it. The four
 * shared instances differ only in $kind, and every branch of invoke does the same cast and return.
 */
package app.remote.calls;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChannelViewModel3 implements Function1 {
    public static final ChannelViewModel3 IGNORE_A = new ChannelViewModel3( 0);

    public static final ChannelViewModel3 IGNORE_B = new ChannelViewModel3( 1);

    public static final ChannelViewModel3 IGNORE_C = new ChannelViewModel3( 2);

    public static final ChannelViewModel3 IGNORE_D = new ChannelViewModel3( 3);

    // selects the branch taken in invoke
    public final int $kind;

    public ChannelViewModel3(int kind) {
        this.$kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not a Throwable fails the cast with ClassCastException; null passes
        // the cast and still yields Unit.
        switch ($kind) {
            case 0: {
                Throwable it = (Throwable)obj;
                return Unit.INSTANCE;
            }
            case 1: {
                Throwable it = (Throwable)obj;
                return Unit.INSTANCE;
            }
            case 2: {
                Throwable it = (Throwable)obj;
                return Unit.INSTANCE;
            }
            default: {
                Throwable it = (Throwable)obj;
                return Unit.INSTANCE;
            }
        }}
}
