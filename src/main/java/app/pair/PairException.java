/*
 * Checked exception that carries only a message and no cause.
 */
package app.pair;

public final class PairException extends Exception {
    public PairException(final String message) {
        super(message);
    }
}
