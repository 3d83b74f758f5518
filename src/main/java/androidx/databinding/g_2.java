/*
 * Serializable observable base that holds one value in field b.
 */
package androidx.databinding;

import java.io.Serializable;

public abstract class g_2 extends a_2 implements Serializable {
    public Object b;

    static final long serialVersionUID = 1L;
}
