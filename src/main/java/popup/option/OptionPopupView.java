/*
 * Popup that lists PopupOptionModel choices in a RecyclerView. The shorter constructors pass
 * missing arguments down as a bit mask; the main one resolves the defaults, picks the adapter kind
 * from the selection mode, then attaches the divider decoration and the adapter. A tap flows
 * through OptionClickListener to onSelect and then closes the popup. setItems loads the list and
 * records the row count in the inherited itemCount.
 */
package popup.option;

import app.binding.RecyclerBinding;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.outline.BaseBindingAdapter;

import popup.ChatPopup;

import com.drasavio.commoncomponents.popup.PopupOptionModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OptionPopupView extends ChatPopup {
    /**
     * Passed unchanged as the second argument of onSelect on each pick.
     */
    public Object selection;
    public final Function2<PopupOptionModel, Object, Unit> onSelect;
    public final BaseBindingAdapter adapter;

    // defaults is a bit mask of the arguments that take their default values
    public OptionPopupView(Context context, LifecycleOwner lifecycleOwner, SelectionMode selectionMode, int selectedPosition, Function2<PopupOptionModel, Object, Unit> onSelect, int defaults) {
        super(context, 2131559427, lifecycleOwner, 0, 24);
        // Bit 4 forces OPTION mode and bit 8 replaces the int with a fixed dimension resource;
        // e.g. the three-argument constructor passes null and 0, giving 4 | 8 = 12, so both
        // defaults apply.
        SelectionMode mode = (defaults & 4) != 0 ? SelectionMode.OPTION : selectionMode;
        int position = (defaults & 8) != 0 ? 2131165458 : selectedPosition;
        this.onSelect = onSelect;
        // SELECTED mode gets the kind 1 adapter, which has no minimum-width value.
        this.adapter = mode == SelectionMode.OPTION
                ? new OptionAdapter(position, new OptionClickListener(this, 0))
                : new OptionAdapter(new OptionClickListener(this, 1));
        RecyclerView recyclerView = ((RecyclerBinding) this.binding).list;
        recyclerView.addItemDecoration(new DividerDecoration(recyclerView));
        recyclerView.setAdapter(adapter);
    }

    /** A null selection mode or a 0 position takes its default, as the Kotlin callers leave them out. */
    public OptionPopupView(Context context, LifecycleOwner lifecycleOwner, SelectionMode selectionMode, int selectedPosition, Function2<PopupOptionModel, Object, Unit> onSelect) {
        this(context, lifecycleOwner, selectionMode, selectedPosition, onSelect, (selectionMode == null ? 4 : 0) | (selectedPosition == 0 ? 8 : 0));
    }

    public OptionPopupView(Context context, LifecycleOwner lifecycleOwner, SelectionMode selectionMode, Function2<PopupOptionModel, Object, Unit> onSelect) {
        this(context, lifecycleOwner, selectionMode, 0, onSelect);
    }

    public OptionPopupView(Context context, LifecycleOwner lifecycleOwner, Function2<PopupOptionModel, Object, Unit> onSelect) {
        this(context, lifecycleOwner, null, 0, onSelect);
    }

    public final void setItems(List<PopupOptionModel> items) {
        BaseBindingAdapter baseBindingAdapter = this.adapter;
        OptionAdapter optionAdapter = baseBindingAdapter instanceof OptionAdapter
                ? (OptionAdapter) baseBindingAdapter
                : null;
        if (optionAdapter != null) {
            optionAdapter.submitData(items);
        }
        // The adapter is always an OptionAdapter from the constructor, so the data is always
        // submitted; itemCount is recorded either way.
        this.itemCount = items.size();
    }
}
