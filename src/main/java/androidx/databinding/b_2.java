/*
 * Cloneable base holding a long and an int, with three abstract callbacks taking list positions,
 * counts and flags.
 */
package androidx.databinding;

public abstract class b_2 implements Cloneable {
    public long a;
    public int b;

    public abstract void a(n_2 observableList, int startIdx, int count,
                           int payload, long flag);

    public abstract void b(n_2 observableList, int startIdx,
                           int count);

    public abstract void c(int fromIdx, long flag);
}
