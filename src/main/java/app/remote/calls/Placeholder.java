/*
 * Empty final class with no fields or methods.
 */
package app.remote.calls;

public final class Placeholder {
}
