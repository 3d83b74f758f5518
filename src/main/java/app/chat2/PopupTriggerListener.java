/*
 * Click listener with two behaviours chosen by which constructor built it. Mode 0 collects the uri
 * of each selected item, passes those uris and the search text to the fragment's
 * onSelectionChanged callback if set, and dismisses the sheet. Mode 1 toggles a dropdown: if
 * ivClear is not selected it marks it selected, restyles the title, and shows a PopupWindow
 * listing the fragment's messages through headerAdapter; if it is selected it only restores the
 * released styling.
 */
package app.chat2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drasavio.android.R;

import java.util.ArrayList;

import app.feed3.ItemListAdapter;
import app.meeting.spotlight.PopupDismissTouchListener;
import app.ui.binding.ListBinding4;
import app.ui.binding.SearchScreenBinding;
import app.items.ItemModel;
import media.SelectionItem;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import popup.option.DismissListener;
import popup.option.DividerDecoration;

public final class PopupTriggerListener implements View.OnClickListener {
    /**
     * Set by the constructors: 0 when the fragment comes first, 1 when the binding comes first;
     * parameter order alone picks the mode.
     */
    public final int mode;
    public final ChatSheetDialog fragment;
    public final SearchScreenBinding binding;

    public PopupTriggerListener(ChatSheetDialog fragment, SearchScreenBinding binding) {
        this.mode = 0;
        this.fragment = fragment;
        this.binding = binding;
    }

    public PopupTriggerListener(SearchScreenBinding binding, ChatSheetDialog fragment) {
        this.mode = 1;
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ChatSheetDialog fragment = this.fragment;
        SearchScreenBinding binding = this.binding;
        switch (this.mode) {
            case 0:
                ArrayList list = fragment.selectedItems;
                // Pre-sizes the list to the selection count; the default of 10 applies only to an
                // argument that is not a collection.
                ArrayList selectedIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                for (SelectionItem item : (ArrayList<SelectionItem>) list) {
                    selectedIds.add(item.uri);
                }
                Function2 function2 = fragment.onSelectionChanged;
                // A missing callback only skips the notification; the sheet is still dismissed.
                if (function2 != null) {
                    function2.invoke(selectedIds, String.valueOf(binding.etSearch.getText()));
                }
                fragment.dismissAllowingStateLoss();
                return;
            default:
                int i = ChatSheetDialog.DEFAULT_MODE;
                // ivClear's selected flag is the toggle state: false opens the popup below, true
                // restores the released look.
                boolean selected = binding.ivClear.isSelected();
                AppCompatTextView tvTitle = binding.tvTitle;
                View ivClear = binding.ivClear;
                if (!selected) {
                    binding.ivBack.setVisibility(View.VISIBLE);
                    ivClear.setSelected(true);
                    ivClear.setBackground(androidx.core.content.ContextCompat.getDrawable(fragment.requireContext(), R.drawable.bg_tab_item_selected_partial_rounded));
                    tvTitle.setTextColor(androidx.core.content.ContextCompat.getColor(fragment.requireContext(), R.color.blue110));
                    ArrayList items = fragment.messages;
                    Context context = tvTitle.getContext();
                    // Inflated with no parent, so the popup window becomes the root view's only
                    // container.
                    ListBinding4 popupBinding = (ListBinding4) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.list_2, null, false);
                    PopupWindow popup = new PopupWindow(context);
                    popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    // Outside touches are delivered but the popup never takes focus, so the sheet
                    // beneath keeps input.
                    popup.setOutsideTouchable(true);
                    popup.setFocusable(false);
                    popup.setInputMethodMode(2);
                    popup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
                    popup.setWindowLayoutType(1003);
                    View root = popupBinding.getRoot();
                    fragment.requireContext();
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(fragment.requireContext(), LinearLayoutManager.VERTICAL, false);
                    RecyclerView recyclerView = popupBinding.recyclerView;
                    recyclerView.setLayoutManager(linearLayoutManager);
                    recyclerView.setHasFixedSize(true);
                    recyclerView.setItemAnimator(new DefaultItemAnimator());
                    recyclerView.addItemDecoration(new DividerDecoration(fragment, root));
                    recyclerView.setAdapter(fragment.headerAdapter);
                    ItemListAdapter itemListAdapter = fragment.headerAdapter;
                    if (itemListAdapter != null) {
                        // Without a current selection, preselect the first entry
                        if (itemListAdapter.currentUserId == -1L) {
                            // getOrNull returns null for an empty list, so then no preselection
                            // happens and the id stays -1.
                            ItemModel firstItem = (ItemModel) CollectionsKt.getOrNull(items, 0);
                            if (firstItem != null) {
                                itemListAdapter.currentUserId = firstItem.id;
                            }
                        }
                        // Replaces the adapter's items and redraws every row through
                        // notifyDataSetChanged.
                        itemListAdapter.items = items;
                        itemListAdapter.notifyDataSetChanged();
                    }

                    root.setOnTouchListener(new PopupDismissTouchListener(popup, 5));
                    // UNSPECIFIED specs let the content report its natural size, which must be
                    // known before showing to read the measured width.
                    root.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                    popup.setContentView(root);
                    fragment.setPopupWindow(popup);
                    int contentWidth = popup.getContentView().getMeasuredWidth();
                    // Horizontal offset centres the popup under the title: a 300 px title and 200
                    // px content give (300 - 200) / 2 = 50; the vertical offset is the title's y
                    // minus its height.
                    popup.showAsDropDown(tvTitle, (tvTitle.getWidth() - contentWidth) / 2, (int) (tvTitle.getY() - tvTitle.getHeight()));
                    popup.setOnDismissListener(new DismissListener(fragment, 1));
                } else {
                    // This branch only resets ivClear and the title colour; ivBack and any open
                    // popup are left as they are.
                    ivClear.setSelected(false);
                    tvTitle.setTextColor(androidx.core.content.ContextCompat.getColor(fragment.requireContext(), R.color.titleFg));
                    ivClear.setBackground(androidx.core.content.ContextCompat.getDrawable(fragment.requireContext(), R.drawable.bg_tab_item_released_partial_rounded));
                }
                return;
        }
    }
}
