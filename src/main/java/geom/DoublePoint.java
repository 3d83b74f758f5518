package geom;

/**
 * Immutable point with double coordinates.
 */
public final class DoublePoint {
    /**
     * Final fields, so a point never changes after construction.
     */
    public final double x;
    public final double y;
    
    public DoublePoint(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
