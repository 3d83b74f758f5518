/*
 * Shows one level of a TreeNode tree in a NodeAdapter and turns row clicks into changes to a
 * shared set of selected nodes. onItemUpdated chooses what to deselect and, for a new leaf, which
 * weights to give it, then calls updateSelection. That method marks the node itself, reports to
 * EventBase when its effectParamsReady flag is set, and deletes the stored local parameters of
 * deselected nodes under a kind 65536 parent. treeSelector records each change, and nodeIndex maps
 * a kind to the nodes cleared together with a virtual row.
 */
package ui.tree;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import app.pager.ItemUpdateListener;
import app.ui.tabs.AdapterFragment;

import com.bumptech.glide.EventBase;

import adapters.NodeAdapter;

import layout.LayoutComputer;

import model.NodeBounds;
import model.TreeNode;

import storage.LocalParamStore;
import storage.ParamTable;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public class TreeSelectionFragment extends AdapterFragment<NodeAdapter> implements ItemUpdateListener {
    public TreeNode currentNode;
    public Set<TreeNode> selectedNodes;
    public TreeSelector treeSelector;
    public LayoutComputer nodeIndex;

    /**
     * 获取当前要展示的项目：
     * - 如果有 children 列表，则只展示 children 列表；
     * - 如果 children 列表为空，则视为叶子，显示自身。
     */
    public final List<TreeNode> getCurrentItems() {
        // A null currentNode yields a one-item list holding null.
        if (currentNode != null && currentNode.hasChildren()) {
            return Arrays.asList(currentNode.children);
        }
        return Collections.singletonList(currentNode);
    }

    /**
     * 更新已选中的节点和子节点选中状态
     */
    public final void updateSelection(Set<TreeNode> selectedNodes, TreeNode node, boolean checked) {
        // A null node, such as the parent of a root, is ignored.
        if (node == null) {
            return;
        }
        if (checked) {
            // Nodes without bounds are never added or marked.
            if (node.getBounds() != null) {
                selectedNodes.add(node);
                node.checked = true;
                node.setSelected(true);
                if (EventBase.effectParamsReady) {
                    EventBase.b0(node);
                }
            }
        } else {
            //取消选中节点 或者 子节点
            node.selectedChild = null;
            selectedNodes.remove(node);
            node.checked = false;
            node.setSelected(false);
            // Only leaves are passed to EventBase.p0 on deselect.
            if (!node.hasChildren()) {
                if (EventBase.effectParamsReady) {
                    EventBase.p0(node);
                }
            }
            treeSelector.markDeselected(node);
            // 递归取消子节点选中
            if (node.hasChildren()) {
                // Recursion deselects the whole subtree, so each descendant whose parent has kind
                // 65536 also has its own local parameters removed.
                for (TreeNode child : node.children) {
                    updateSelection(selectedNodes, child, false);
                }
            }

            // 删除该节点保存的本地参数
            if (node.parent != null && node.parent.kind == 65536) {
                // Rows are deleted by the node's layouts path, and only when that path is
                // non-empty.
                if (EventBase.effectParamsReady) {
                    if (node.layouts != null && !TextUtils.isEmpty((String) node.layouts.path)) {
                        LocalParamStore store = LocalParamStore.getInstance();
                        String path = (String) node.layouts.path;
                        ParamTable table = (ParamTable) store.table;
                        SQLiteDatabase database = (SQLiteDatabase) store.database;
                        // Locking the table object keeps this delete from overlapping other code
                        // that locks the same object.
                        synchronized (table) {
                            Log.d("LocalParamHelper", "deleteItem path" + path);
                            database.delete(table.tableName, "path=?", new String[]{path});
                        }
                        EventBase.logError("s: " + (String) node.layouts.path + "|" + ((String[]) node.layouts.names)[0] + "|" + node.getWeights()[0]);
                    }
                }
            }
        }
    }


    /**
     * 切换当前展示的父节点，并刷新列表。
     */
    public final void setCurrentNode(TreeNode node) {
        this.currentNode = node;
        if (recyclerView != null && adapter != null) {
            // Reset scroll position and update adapter data.
            recyclerView.scrollToPosition(0);
            // collapsed is cleared for a non-root level and otherwise left unchanged.
            if (currentNode != null && currentNode.parent != null) {
                adapter.collapsed = false;
            }
            adapter.setItems(getCurrentItems());
        }
    }


    /**
     * 当用户选择某项后，处理选中逻辑。
     */
    @Override
    public final void onItemUpdated(int position, Object event) {
        TreeNode item = (TreeNode) event;

        if (item.kind == -1) {
            //选中虚拟节点：取消选中真正选中的节点
            if (item.parent != null && item.parent.kind == 65536) {
                if (item.parent.selectedChild != null) {
                    // Every key of the layout map for the kind of the parent's selected child is
                    // deselected before the parent itself.
                    TreeNode[] subNodes = (TreeNode[]) nodeIndex.layoutFor(item.parent.selectedChild.kind).keySet().toArray(new TreeNode[0]);
                    for (int i = 0; i < subNodes.length; i++) {
                        updateSelection(selectedNodes, subNodes[i], false);
                    }
                }
            }
            updateSelection(selectedNodes, item.parent, false);
        } else {
            // Only a leaf that is not yet selected gets new weights and a selection; other clicks
            // go straight to the bookkeeping below.
            if (!(selectedNodes.contains(item) || item.hasChildren())) {
                //取消选中旧节点
                float[] keepPercent = null;
                if (!currentNode.keepSelection) {
                    if (currentNode.selectedChild != null) {
                        if (currentNode.fixedBounds && currentNode.selectedChild.kind != -1) {
                            // With fixed bounds, the weights of the earlier non-virtual choice are
                            // copied before it is deselected, so the new leaf can inherit them.
                            keepPercent = currentNode.selectedChild.getWeights().clone();
                        }
                        updateSelection(selectedNodes, currentNode.selectedChild, false);
                    }
                }

                if (item.layouts != null) {
                    // Inherited weights are kept as they are; otherwise the layout's stored values
                    // are used, or weights computed from the item's kind, the selector depth and
                    // its horizontal flag.
                    if (keepPercent != null && currentNode.fixedBounds && !currentNode.keepSelection) {
                        //不重新计算，使用原进制值
                    } else {
                        keepPercent = (float[]) item.layouts.values;
                        if (keepPercent == null) {
                            int level = treeSelector.getDepth();
                            keepPercent = LayoutComputer.computeWeights(item.kind, level, item.horizontal);
                        }
                    }

                    // Entries 1 to 3 come from the bounds at the item's index, so keepPercent
                    // needs at least four entries here.
                    if (item.getBoundsList() != null) {
                        keepPercent[1] = ((NodeBounds) item.getBoundsList().get(item.index)).first;
                        keepPercent[2] = ((NodeBounds) item.getBoundsList().get(item.index)).second;
                        keepPercent[3] = ((NodeBounds) item.getBoundsList().get(item.index)).third;
                    }

                    if (keepPercent != null && item.getWeights() != null) {
                        // Only as many entries as both arrays hold are copied: five values into
                        // three weights fill indices 0 to 2.
                        for (int i = 0; i < keepPercent.length && i < item.getWeights().length; i++) {//只替换权重
                            item.getWeights()[i] = keepPercent[i];
                        }
                    }

                    //选中新节点
                    currentNode.selectedChild = item;
                    updateSelection(selectedNodes, item, true);
                }
            }
        }


        // This is assigned again after deselection, because deselecting a parent clears its
        // selectedChild; the clicked row stays the level's choice.
        currentNode.selectedChild = item;

        treeSelector.markSelected(item);

        refreshAdapter();
        // Each child of the shown level goes to EventBase.p0 after the redraw, so currentNode must
        // have children here.
        if (EventBase.effectParamsReady) {
            for (TreeNode child : currentNode.children) {
                EventBase.p0(child);
            }
        }

    }

    @Override
    public final void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // A first view builds the adapter expanded; a recreated view reuses it and reloads the
        // rows of currentNode.
        if (this.adapter == null) {
            NodeAdapter adapter = new NodeAdapter(getCurrentItems(), this);
            adapter.collapsed = false;
            this.adapter = adapter;
        } else {
            this.adapter.setItems(getCurrentItems());
        }

        if (currentNode != null && currentNode.parent != null) {
            adapter.collapsed = false;
        }

        refreshAdapter();
        super.onViewCreated(view, savedInstanceState);
    }
}
