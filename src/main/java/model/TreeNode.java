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
}
