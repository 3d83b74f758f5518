/*
 * Immutable pair of int bounds, start and end, fixed at construction.
 */
package ui.tree;

public final class IntSpan {
    public final int start;
    public final int end;

    public IntSpan(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
