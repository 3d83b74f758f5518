/*
 * Shows the children of selectedItem, or the item alone when it has none, in an ItemListAdapter
 * with row 0 selected, and hands each clicked row to treeSelector before redrawing.
 */
package ui.tree;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import app.pager.ItemUpdateListener;
import app.ui.tabs.AdapterFragment;

import app.ui.picker.ItemListAdapter;

import model.TreeItem;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class TreeItemListFragment extends AdapterFragment<ItemListAdapter> implements ItemUpdateListener {
    public TreeItem selectedItem;
    public TreeSelector treeSelector = null;

    /**
     * 当用户选择某项后，通知选择器并刷新列表。
     */
    @Override
    public final void onItemUpdated(int position, Object event) {
        TreeItem item = (TreeItem) event;

        // Clicks are ignored while treeSelector is null.
        if (treeSelector != null) {
            treeSelector.onItemSelected(item);
            refreshAdapter();
        }
    }

    @Override
    public final void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // selectedItem must be set here, and its children array must be a TreeItem[] at runtime
        // for the cast.
        List<TreeItem> items = selectedItem.hasChildren() ? Arrays.asList((TreeItem[]) selectedItem.children) : Collections.singletonList(selectedItem);
        ItemListAdapter adapter = new ItemListAdapter(items, this);
        adapter.selectedPosition = 0;
        this.adapter = adapter;
        this.initialPosition = getResources().getDimensionPixelSize(R.dimen.tools_tabs_height);
        super.onViewCreated(view, savedInstanceState);
    }
}
