/*
 * Lists the children of selectedItem, or selectedItem alone when it is a leaf, in an ItemAdapter,
 * and passes each row click to treeSelector before redrawing. selectedItem must be set before the
 * view is created.
 */
package ui.tree;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import app.pager.ItemUpdateListener;
import app.ui.tabs.AdapterFragment;

import app.ui.picker.ItemAdapter;

import model.TreeItem;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class TreeItemFragment extends AdapterFragment<ItemAdapter> implements ItemUpdateListener {

    public TreeItem selectedItem;
    public TreeSelector treeSelector = null;


    /**
     * 获取当前要展示的项目：
     * - 如果有 children 列表，则只展示 children 列表；
     * - 如果 children 列表为空，则视为叶子，显示自身。
     */
    public final List<TreeItem> getCurrentItems() {
        // The children array must be a TreeItem[] at runtime for this cast to succeed.
        if (selectedItem.hasChildren()) {
            return Arrays.asList((TreeItem[]) selectedItem.children);
        }
        return Collections.singletonList(selectedItem);
    }

    /**
     * 当用户选择某项后，通知选择器并刷新列表。
     */
    @Override
    public final void onItemUpdated(int position, Object event) {
        TreeItem item = (TreeItem) event;
        // With no selector set, a click changes nothing and the list is not redrawn.
        if (treeSelector != null) {
            treeSelector.onItemSelected(item);
            refreshAdapter();
        }
    }

    @Override
    public final void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // Without a selectedItem, no adapter is built and the base setup does not run.
        if (selectedItem == null)
            return;
        ItemAdapter adapter = new ItemAdapter(getCurrentItems(), this);
        adapter.selectedPosition = 0;
        this.adapter = adapter;
        this.initialPosition = getResources().getDimensionPixelSize(R.dimen.tools_tabs_height);
        super.onViewCreated(view, savedInstanceState);
    }
}
