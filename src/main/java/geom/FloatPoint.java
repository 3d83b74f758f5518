package geom;

/**
 * Mutable point with float coordinates.
 */
public final class FloatPoint {
    /**
     * Public and mutable, so callers may write the coordinates directly.
     */
    public float x;
    public float y;
    
    public FloatPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
    
    /**
     * Leaves both coordinates at 0.
     */
    public FloatPoint() {
    }
}
