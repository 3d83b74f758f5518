// Stand-in for the LINE SDK's one-time setup flag (not served): no LINE sign-in here.
package linestate;

public class LineSdkInitState {
    /** Set once the setup task has been handed to an executor. */
    public static volatile boolean initializationStarted;
}
