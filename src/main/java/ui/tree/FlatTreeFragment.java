/*
 * Shows one level of a TreeNode tree in a SelectionAdapter and keeps a shared set of selected
 * nodes in step with row clicks. onItemUpdated hands each click to selectItem, which deselects the
 * level's earlier leaf, then resets and selects the new one through updateSelection and reports it
 * to treeSelector. currentNode, selectedNodes and treeSelector must be set before the view is
 * created or a row is clicked.
 */
package ui.tree;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import app.pager.ItemUpdateListener;
import app.ui.tabs.AdapterFragment;

import app.ui.picker.SelectionAdapter;

import model.TreeNode;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public class FlatTreeFragment extends AdapterFragment<SelectionAdapter> implements ItemUpdateListener {
    public TreeNode currentNode;
    public Set<TreeNode> selectedNodes;
    public boolean autoExpand = false;
    public TreeSelector treeSelector;

    /**
     * 获取当前要展示的项目：
     * - 如果有 children 列表，则只展示 children 列表；
     * - 如果 children 列表为空，则视为叶子，显示自身。
     */
    public final List<TreeNode> getCurrentItems() {
        // A node with children shows them as rows; a leaf is its own only row. currentNode must
        // not be null here.
        if (currentNode.hasChildren()) {
            return Arrays.asList(currentNode.children);
        }
        return Collections.singletonList(currentNode);
    }


    /**
     * Selecting adds the node only when it has bounds, so a node without bounds stays unselected;
     * deselecting also clears the node's chosen child and walks every descendant depth first.
     */
    public final void updateSelection(Set<TreeNode> selectedNodes, TreeNode node, boolean checked) {
        if (checked) {
            if (node.getBounds() != null) {
                selectedNodes.add(node);
                node.checked = true;
            }
        } else {
            //取消选中节点 或者 子节点
            node.selectedChild = null;
            selectedNodes.remove(node);
            node.checked = false;
            // The selector hears about each removed node, descendants included.
            treeSelector.markDeselected(node);
            // 递归取消子节点选中
            if (node.hasChildren()) {
                for (TreeNode child : node.children) {
                    updateSelection(selectedNodes, child, false);
                }
            }
        }
    }


    /**
     * 切换当前展示的父节点，并刷新列表。
     */
    public final void setCurrentNode(TreeNode node) {
        this.currentNode = node;
        // Before the view exists only the field changes; onViewCreated later loads the rows from
        // it.
        if (recyclerView != null && adapter != null) {
            // Reset scroll position and update adapter data.
            recyclerView.scrollToPosition(0);
            adapter.hasParent = currentNode != null && currentNode.parent != null;
            adapter.setItems(getCurrentItems());
        }
    }


    public final void selectFirst() {
        if (adapter == null)
            return;
        if (adapter.items.size() <= 0)
            return;
        TreeNode item = (TreeNode) adapter.items.get(0);
        selectItem(item, 0);
    }

    public final void selectItem(TreeNode item, int position) {
        //处理UI
        int lastSelectedPosition = adapter.selectedPosition;
        // Only the old and new rows are redrawn, and only when the position changes.
        if (lastSelectedPosition != position) { // clicked a different item
            adapter.selectedPosition = position;
            // Notify only the previously selected and now selected items
            adapter.notifyItemChanged(lastSelectedPosition);
            adapter.notifyItemChanged(position);
        }
        // Picking a kind -1 row deselects its parent and every node below that parent.
        if (item.kind == -1) {
            //选中虚拟节点：取消选中真正选中的节点
            updateSelection(selectedNodes, item.parent, false);
        } else {
            // Only an unselected leaf is changed; rows with children or already selected rows skip
            // to the bookkeeping below.
            if (!(selectedNodes.contains(item) || item.hasChildren())) {
                //取消选中旧节点
                float[] keepPercent = null;
                // Unless the level keeps its selection, its earlier choice and all its descendants
                // are deselected first, so one leaf per level stays selected.
                if (!currentNode.keepSelection) {
                    if (currentNode.selectedChild != null) {
                        if (currentNode.fixedBounds && currentNode.selectedChild.kind != -1) {
                            keepPercent = currentNode.selectedChild.getWeights().clone();
                        }
                        updateSelection(selectedNodes, currentNode.selectedChild, false);
                    }
                }

                // Each weight is reset to 0.5 before selecting, so a node with three weights ends
                // with {0.5, 0.5, 0.5}.
                if (item.layouts != null) {
                    //更新权重
                    if (item.getWeights() != null) {
                        for (int i = 0; i < item.getWeights().length; i++) {
                            item.getWeights()[i] = 0.5f;
                        }
                    }

                    //选中
                    updateSelection(selectedNodes, item, true);
                }
            }
        }
        // This is set after the updates above, because deselecting a parent clears its
        // selectedChild; the clicked row, virtual or not, stays the level's choice.
        currentNode.selectedChild = item;

        treeSelector.markSelected(item);

        refreshAdapter();
    }


    @Override
    public final void onItemUpdated(int position, Object event) {
        TreeNode item = (TreeNode) event;
        selectItem(item, position);
    }

    @Override
    public final void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        this.initialPosition = getResources().getDimensionPixelSize(R.dimen.tools_tabs_height);
        if (this.adapter == null) {
            // A first view builds the adapter with row 0 marked selected; a recreated view reuses
            // it and only reloads the rows of currentNode.
            SelectionAdapter adapter = new SelectionAdapter(getCurrentItems(), this);
            adapter.selectedPosition = 0;
            adapter.hasParent = false;
            adapter.autoExpand = autoExpand;
            this.adapter = adapter;
        } else {
            adapter.autoExpand = autoExpand;
            adapter.setItems(getCurrentItems());
        }
        // hasParent follows the shown level, also on an adapter that is reused.
        adapter.hasParent = currentNode != null && currentNode.parent != null;
        refreshAdapter();
        super.onViewCreated(view, savedInstanceState);
    }
}
