/*
 * Abstract base with no members; LiveViewModel extends it as a singleton.
 */
package app.remote.calls;

public abstract class ViewState {
}
