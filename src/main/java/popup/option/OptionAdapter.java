/*
 * Binds popup option models into a RecyclerView in one of two row styles chosen by kind: icon rows
 * with a minimum width (kind 0) or text rows with a divider and a check icon (kind 1). submitData
 * swaps the whole list, and onBindViewHolder reads each row's model by position. Clicks are routed
 * through listeners that receive the adapter and the row's model. selectedPosition is read by
 * every bind, so changing it only shows after rows are rebound.
 */
package popup.option;

import app.binding.AvatarRowBinding;
import app.binding.DividerItemBinding;

import app.collections2.ViewClickListener;

import android.graphics.PorterDuff;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.contest.ClickHandler;

import app.outline.BaseBindingAdapter;

import adapters.BindingAdapters;

import com.drasavio.commoncomponents.popup.PopupOptionModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OptionAdapter extends BaseBindingAdapter {
    /**
     * Fixed by the constructor; kind 0 creates and binds OptionViewHolder, any other value
     * ListItemViewHolder, and the casts in onBindViewHolder rely on both switches agreeing.
     */
    public final int kind;
    public final Function1<PopupOptionModel, Unit> onClick;
    /**
     * Owned by the adapter; its contents are replaced only through submitData.
     */
    public final ArrayList<PopupOptionModel> items = new ArrayList();
    // Minimum width dimension resource for the option list, checked row for the selection list
    public int selectedPosition = 0;

    /**
     * Kind 0: the int is stored in selectedPosition and read back as a dimension resource for the
     * row's minimum width.
     */
    public OptionAdapter(int i, OptionClickListener onClick) {
        this.kind = 0;
        this.selectedPosition = i;
        this.onClick = onClick;
    }

    /**
     * Kind 1: selectedPosition stays 0, so the first row shows the check icon.
     */
    public OptionAdapter(OptionClickListener onClick) {
        this.kind = 1;
        this.onClick = onClick;
    }

    @Override // app.outline.BaseBindingAdapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.kind) {
            case 0:
                return new OptionViewHolder(this, parent);
            default:
                return new ListItemViewHolder(this, parent);
        }
    }

    @Override // app.outline.BaseBindingAdapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.kind) {
            case 0: {
                final OptionViewHolder holder2 = (OptionViewHolder) holder;
                final PopupOptionModel optionModel = this.items.get(position);
                final AvatarRowBinding avatarRowBinding = (AvatarRowBinding) holder2.binding;
                avatarRowBinding.row.setMinimumWidth(BindingAdapters.getDimensionPixelSize(holder2.itemView.getContext(), holder2.adapter.selectedPosition));
                holder2.itemView.setEnabled(optionModel.getEnabled());
                holder2.itemView.setOnClickListener(new ViewClickListener(4, holder2.adapter, optionModel));

                // The avatar is removed from layout when the model has no image.
                avatarRowBinding.avatar.setVisibility(optionModel.getImageRes() != null ? View.VISIBLE : View.GONE);
                Number imageRes = optionModel.getImageRes();
                if (imageRes != null) {
                    avatarRowBinding.avatar.setImageResource(imageRes.intValue());
                }
                if (optionModel.getEnabled()) {
                    avatarRowBinding.name.setTextColor(ContextCompat.getColor(holder2.itemView.getContext(), optionModel.getTextColorRes()));
                    // Icon tint falls back to the text colour when the model has no icon colour;
                    // SRC_IN replaces the icon's colours with the tint while keeping its alpha.
                    avatarRowBinding.avatar.setColorFilter(ContextCompat.getColor(holder2.itemView.getContext(), optionModel.getIconColorRes() != null ? optionModel.getIconColorRes().intValue() : optionModel.getTextColorRes()), PorterDuff.Mode.SRC_IN);
                } else {
                    // Disabled rows ignore the model's colours and use one fixed colour for both
                    // text and icon.
                    avatarRowBinding.name.setTextColor(ContextCompat.getColor(holder2.itemView.getContext(), 2131100229));
                    avatarRowBinding.avatar.setColorFilter(ContextCompat.getColor(holder2.itemView.getContext(), 2131100229), PorterDuff.Mode.SRC_IN);
                }
                avatarRowBinding.name.setText(holder2.itemView.getContext().getString(optionModel.getTextRes()));
                // Applies the binding now rather than on the next frame, so a recycled row never
                // shows its old content.
                avatarRowBinding.executePendingBindings();
                return;
            }
            default: {
                final ListItemViewHolder listHolder = (ListItemViewHolder) holder;
                final PopupOptionModel optionModel = this.items.get(position);
                final DividerItemBinding dividerItemBinding = (DividerItemBinding) listHolder.binding;
                OptionAdapter adapter = listHolder.adapter;
                // No divider below the last row
                dividerItemBinding.divider.setVisibility(listHolder.getAbsoluteAdapterPosition() == adapter.items.size() - 1 ? View.GONE : View.VISIBLE);
                listHolder.itemView.setOnClickListener(new ClickHandler(adapter, 13, optionModel, listHolder));
                // The check icon shows only on the row whose adapter position equals
                // selectedPosition.
                dividerItemBinding.icon.setVisibility(listHolder.getAbsoluteAdapterPosition() != adapter.selectedPosition ? View.GONE : View.VISIBLE);
                String textParam = optionModel.getTextParam();
                if (textParam != null) {
                    // textParam fills the format argument of the string resource.
                    dividerItemBinding.title.setText(listHolder.itemView.getContext().getString(optionModel.getTextRes(), textParam));
                } else {
                    dividerItemBinding.title.setText(listHolder.itemView.getContext().getString(optionModel.getTextRes()));
                }
                dividerItemBinding.title.setTextColor(ContextCompat.getColor(listHolder.itemView.getContext(), optionModel.getTextColorRes()));
                dividerItemBinding.executePendingBindings();
                return;
            }
        }
    }

    @Override // app.outline.BaseBindingAdapter
    public int getItemCount() {
        return this.items.size();
    }

    public final void submitData(List<PopupOptionModel> list) {
        this.items.clear();
        this.items.addAll(list);
        // A full refresh is needed because each row's divider depends on the list size, not just
        // its own model.
        notifyDataSetChanged();
    }
}
