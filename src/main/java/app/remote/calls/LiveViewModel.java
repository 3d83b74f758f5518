/*
 * One shared instance of a ViewState subclass that carries no data.
 */
package app.remote.calls;

public final class LiveViewModel extends ViewState{
    public static final LiveViewModel instance = new LiveViewModel();
}
