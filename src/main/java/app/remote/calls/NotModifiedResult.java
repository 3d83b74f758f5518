/*
 * Shared UiState singleton with no fields; callers compare against instance by reference.
 */
package app.remote.calls;

public final class NotModifiedResult extends UiState{
    public static final NotModifiedResult instance = new NotModifiedResult();
}
