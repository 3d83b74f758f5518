package geom;

/**
 * Four float edges and a boolean flag.
 */
public final class Bounds {
    /**
     * Edges are public and set directly; no ordering between them is enforced.
     */
    public float left;
    public float top;
    public float right;
    public float bottom;
    public boolean visible;
}
