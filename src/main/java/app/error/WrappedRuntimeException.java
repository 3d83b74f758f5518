/*
 * Unchecked exception that carries a message together with the underlying cause it wraps.
 */
package app.error;

public final class WrappedRuntimeException extends RuntimeException {
    public WrappedRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }
}
