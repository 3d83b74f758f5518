/*
 * Socket event listener that hands the event's first argument, unparsed, to a Kotlin callback and
 * reports any exception to an ActivityHost. Every branch of call, for kinds 0 to 5 and the
 * default, runs the same steps, so the kind stored at construction does not change behaviour. A
 * failure, whether from a missing argument or from the callback itself, is printed and then passed
 * to the host's reportError.
 */
package app.socket;

import kotlin.jvm.functions.Function1;

import io.socket.emitter.Emitter;
import androidx.appcompat.app.ActivityHost;

public final class ErrorReportingCallback implements Emitter.Listener {
    /**
     * Only selects a branch in call; since all branches are identical, any int value gives the
     * same result.
     */
    public final int kind;
    public final Function1 $onResult;
    /**
     * Receives every caught exception; it must be non-null, because it is used without a check
     * inside the catch.
     */
    public final ActivityHost $activity;

    public ErrorReportingCallback(final Function1 $onResult, final ActivityHost $activity, final int i) {
        this.kind = i;
        this.$onResult = $onResult;
        this.$activity = $activity;
    }

    @Override
    public final void call(final Object[] args) {
        // An event with no arguments makes args[0] throw ArrayIndexOutOfBoundsException inside the
        // try, so it is reported like any other failure rather than escaping call.
        switch (this.kind) {
            case 0:
                {
                    Function1 onResult = this.$onResult;
                    try {
                        onResult.invoke(args[0]);
                    } catch (Exception e) {
                        e.printStackTrace();
                        $activity.reportError(e);
                    }
                    return;
                }
            case 1:
                {
                    Function1 onResult = this.$onResult;
                    try {
                        onResult.invoke(args[0]);
                    } catch (Exception e) {
                        e.printStackTrace();
                        $activity.reportError(e);
                    }
                    return;
                }
            case 2:
                {
                    Function1 onResult = this.$onResult;
                    try {
                        onResult.invoke(args[0]);
                    } catch (Exception e) {
                        e.printStackTrace();
                        $activity.reportError(e);
                    }
                    return;
                }
            case 3:
                {
                    Function1 onResult = this.$onResult;
                    try {
                        onResult.invoke(args[0]);
                    } catch (Exception e) {
                        e.printStackTrace();
                        $activity.reportError(e);
                    }
                    return;
                }
            case 4:
                {
                    Function1 onResult = this.$onResult;
                    try {
                        onResult.invoke(args[0]);
                    } catch (Exception e) {
                        e.printStackTrace();
                        $activity.reportError(e);
                    }
                    return;
                }
            case 5:
                {
                    Function1 onResult = this.$onResult;
                    try {
                        onResult.invoke(args[0]);
                    } catch (Exception e) {
                        e.printStackTrace();
                        $activity.reportError(e);
                    }
                    return;
                }
            default:
                {
                    Function1 onResult = this.$onResult;
                    try {
                        onResult.invoke(args[0]);
                    } catch (Exception e) {
                        e.printStackTrace();
                        $activity.reportError(e);
                    }
                    return;
                }
        }
    }
}
