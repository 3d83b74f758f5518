package ui.tree;

import model.TreeItem;
import model.TreeNode;

/**
 * The effects panel that the tree pickers (TreeItemFragment, TreeItemListFragment, FlatTreeFragment)
 * report to: the item or node picked, and each node that is deselected.
 */
public abstract class TreeSelector {
    public abstract void onItemSelected(TreeItem item);

    public abstract void markSelected(TreeNode node);

    public abstract void markDeselected(TreeNode node);
}
