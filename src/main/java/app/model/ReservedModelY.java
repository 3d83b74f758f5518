/*
 * Empty final class with no members beyond the implicit constructor.
 */
package app.model;

public final class ReservedModelY {
}
