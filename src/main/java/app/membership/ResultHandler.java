/*
 * One Function1 type serving many callbacks, where mode picks the branch that handles the
 * argument. Each branch casts the argument to the type that callback delivers and returns Unit,
 * and no branch touches any state. The view model uses modes 1, 2 and 3 as scope callbacks.
 */
package app.membership;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResultHandler implements Function1{
    @Override
    public Object invoke(Object o) {
        switch (mode) {
            case 0: {
                // Modes 0 and 13 expect a Boolean; a null argument passes the cast but throws a
                // NullPointerException when it is unboxed.
                boolean refresh = ((Boolean) o).booleanValue();
                return Unit.INSTANCE;
            }
            case 1: {
                // Modes 1 to 11, 17 and 21 to 24 expect a Throwable; an argument of another type
                // throws ClassCastException at the cast.
                Throwable throwable = (Throwable) o;
                return Unit.INSTANCE;
            }
            case 2: {
                Throwable throwable = (Throwable) o;
                return Unit.INSTANCE;
            }
            case 3: {
                Throwable throwable = (Throwable) o;
                return Unit.INSTANCE;
            }
            case 4: {
                Throwable throwable = (Throwable) o;
                return Unit.INSTANCE;
            }
            case 5: {
                Throwable throwable = (Throwable) o;
                return Unit.INSTANCE;
            }
            case 6: {
                Throwable throwable = (Throwable) o;
                return Unit.INSTANCE;
            }
            case 7: {
                Throwable throwable = (Throwable) o;
                return Unit.INSTANCE;
            }
            case 8: {
                Throwable throwable = (Throwable) o;
                return Unit.INSTANCE;
            }
            case 9: {
                Throwable throwable = (Throwable) o;
                return Unit.INSTANCE;
            }
            case 10: {
                Throwable throwable = (Throwable) o;
                return Unit.INSTANCE;
            }
            case 11: {
                Throwable throwable = (Throwable) o;
                return Unit.INSTANCE;
            }
            // Mode 12, which nothing of the app constructs, is in ResultHandlerLibraryKinds.
            case 13: {
                boolean flag = ((Boolean) o).booleanValue();
                return Unit.INSTANCE;
            }
            case 14: {
                // Modes 14 to 16 expect an Exception, so a plain Error or other non-Exception
                // Throwable fails the cast.
                Exception exception = (Exception) o;
                return Unit.INSTANCE;
            }
            case 15: {
                Exception exception = (Exception) o;
                return Unit.INSTANCE;
            }
            case 16: {
                Exception exception = (Exception) o;
                return Unit.INSTANCE;
            }
            case 17: {
                Throwable throwable = (Throwable) o;
                return Unit.INSTANCE;
            }
            case 18: {
                // Modes 18 to 20 expect a String; a null passes the cast.
                String text = (String) o;
                return Unit.INSTANCE;
            }
            case 19: {
                String text = (String) o;
                return Unit.INSTANCE;
            }
            case 20: {
                String text = (String) o;
                return Unit.INSTANCE;
            }
            case 21: {
                Throwable throwable = (Throwable) o;
                return Unit.INSTANCE;
            }
            case 22: {
                Throwable throwable = (Throwable) o;
                return Unit.INSTANCE;
            }
            case 23: {
                Throwable throwable = (Throwable) o;
                return Unit.INSTANCE;
            }
            case 24: {
                Throwable throwable = (Throwable) o;
                return Unit.INSTANCE;
            }
        }

        // Mode 12 and any mode below 0 or above 24 fall through to here without a cast, so they
        // accept any argument.
        return Unit.INSTANCE;
    }
    /**
     * Fixed at construction, so one instance always runs the same branch.
     */
    public final int mode;

    // Shared callback; mode selects the branch that runs.
    public ResultHandler(int mode){
        this.mode =  mode;
    }

}
