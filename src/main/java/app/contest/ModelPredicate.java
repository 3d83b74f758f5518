/*
 * Turns a Kotlin one-argument function into a java.util.function.Predicate. Each classId branch,
 * listed or not, calls the function on the value and unboxes the result as a Boolean, so the
 * function must return a non-null Boolean.
 */
package app.contest;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

public final class ModelPredicate implements Predicate {
    /**
     * Only sets callers apart; every value takes the same path in test.
     */
    public final int classId;
    public final Function1 function;

    public ModelPredicate(int i2, Function1 function1) {
        this.classId = i2;
        this.function = function1;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.classId) {
            case 0:
                // A null result throws NullPointerException on unboxing, and a result that is not
                // a Boolean throws ClassCastException.
                return (Boolean) function.invoke(obj);
            case 1:
                return (Boolean) function.invoke(obj);
            case 2:
                return (Boolean) function.invoke(obj);
            case 3:
                return (Boolean) function.invoke(obj);
            case 4:
                return (Boolean) function.invoke(obj);
            case 5:
                return (Boolean) function.invoke(obj);
            case 6:
                return (Boolean) function.invoke(obj);
            case 7:
                return (Boolean) function.invoke(obj);
            case 8:
                return (Boolean) function.invoke(obj);
            case 9:
                return (Boolean) function.invoke(obj);
            case 10:
                return (Boolean) function.invoke(obj);
            case 11:
                return (Boolean) function.invoke(obj);
            default:
                return (Boolean) function.invoke(obj);
        }
    }
}
