/*
 * Small float and PointF helpers. floorMod works on truncated ints and always returns a value with
 * the divisor's sign. collectNode adds a new PathNode, extended with the given name as a key and
 * targeting that Named, to a result list when the current node matches at the given level.
 */
package graphics.path;

import android.graphics.PointF;

import content.Named;

import nodes.PathNode;

import java.util.ArrayList;

public abstract class PointMath {

    public static PointF addPoints(PointF lhs, PointF rhs) {
        return new PointF(lhs.x + rhs.x,
                lhs.y + rhs.y);
    }

    /**
     * When min exceeds max the result is min.
     */
    public static float clamp(float value,
                              float min,
                              float max) {
        return Math.max(min, Math.min(max, value));
    }

    /**
     * A shared mutable point at (0, 0); writing to it changes it for every user.
     */
    public static final PointF
        ORIGIN =
        new PointF();

    public static int floorMod(
            float a,
            float b
    ) {
        // Both arguments are truncated, so a divisor below 1 becomes 0 and the division throws
        // ArithmeticException. floorMod(-10.7, 100) gives 90.
        int x = (int) a;
        int y = (int) b;
        int quotient = x / y;

        int sameSign =
                (x ^ y) >= 0 ? 1 : 0;
        return x - (x % y != 0 && sameSign == 0 ? quotient - 1 : quotient)
                * y;
    }

    public static float lerp(
            float start,
            float stop,
            float amount
    ) {
        // An amount outside 0 to 1 extrapolates beyond start or stop.
        return start + amount * (stop - start);
    }

    public static void collectNode(
            PathNode currentNode,
            int nodeLevel,
            ArrayList pathNodes,
            PathNode pathNode,
            Named name
    ) {
        if (currentNode.matches(nodeLevel,
                name.getName())) {
            String nameWithIfAppended = name.getName();
            // This throws NullPointerException when pathNode is null, before anything is added.
            pathNode
                    .getClass();
            PathNode appendedNode =
                    new PathNode(
                            pathNode);
            appendedNode.keys.add(
                    nameWithIfAppended);
            PathNode resolvedNode =
                    new PathNode(
                            appendedNode);
            resolvedNode.target =
                    name;
            pathNodes.add(resolvedNode);
        }
    }
}
