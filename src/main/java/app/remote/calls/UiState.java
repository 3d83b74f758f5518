/*
 * Abstract base with no members; NotModifiedResult is one subclass.
 */
package app.remote.calls;

public abstract class  UiState {

}
