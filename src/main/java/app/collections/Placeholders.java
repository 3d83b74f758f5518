/*
 * Holds one sentinel object, compared by identity, that marks absent value slots.
 */
package app.collections;

public abstract class Placeholders {

  public static final Object MISSING = new Object();
}
