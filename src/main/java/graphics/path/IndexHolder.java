/*
 * Mutable int box for passing an index that a callee can update.
 */
package graphics.path;

public final class IndexHolder {
    public int index;
}
