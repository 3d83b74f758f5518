/*
 * A Function1 that ignores its argument and returns Unit for every kind; the two shared instances
 * differ only in their kind value.
 */
package app.media;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ExceptionIgnorer implements Function1 {
    public static final ExceptionIgnorer DEFAULT_HANDLER = new ExceptionIgnorer(0);
    public static final ExceptionIgnorer ALT_HANDLER = new ExceptionIgnorer(1);
    public final int kind;

    public ExceptionIgnorer(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object exception) {
        switch (kind) {
            case 0:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
