package model;

/**
 * One node of the effects panel's trees (NodeAdapter, SelectionAdapter): its icon and title
 * resources, whether it is selected, whether it shows a badge, and whether it is visible and enabled.
 */
public class TreeNode {
    public int iconRes;
    public int titleRes;
    public boolean selected;
    public boolean badge;
    public boolean visible;
    public boolean enabled;
    /** Where the node sits in its tree (FlatTreeFragment): its children (null or empty for a leaf),
     * its parent, and the child picked under it; kind -1 is a virtual node that clears its parent's pick. */
    public TreeNode[] children;
    public TreeNode parent;
    public TreeNode selectedChild;
    public int kind;
    public boolean checked;
    public boolean keepSelection;
    public boolean fixedBounds;
    /** The node's effect layouts, their weights and bounds; only a node with layouts is selected (FlatTreeFragment). */
    public Object layouts;
    public float[] weights;
    public java.util.ArrayList bounds;

    public boolean isSelected() {
        return selected;
    }

    public boolean hasBadge() {
        return badge;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean hasChildren() {
        return children != null && children.length > 0;
    }

    public float[] getWeights() {
        return weights;
    }

    public java.util.ArrayList getBounds() {
        return bounds;
    }
}
