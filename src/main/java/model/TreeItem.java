package model;

/**
 * One entry of the effects panel's item lists (ItemAdapter, ItemListAdapter): its icon and title
 * resources, whether it is selected and whether it shows a badge.
 */
public class TreeItem {
    public int iconRes;
    public int titleRes;
    public boolean selected;
    public boolean badge;
    /** The item's sub-items; null or empty for a leaf (TreeItemFragment, TreeItemListFragment). */
    public TreeItem[] children;

    public boolean isSelected() {
        return selected;
    }

    public boolean hasBadge() {
        return badge;
    }

    public boolean hasChildren() {
        return children != null && children.length > 0;
    }
}
