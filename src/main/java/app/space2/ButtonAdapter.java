package app.space2;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.drasavio.commoncomponents.button.TeviButton;

import kotlin.jvm.functions.Function1;

import app.outline.BaseBindingAdapter;
import app.ui.binding.ButtonDividerBinding;

/**
 * Single-row adapter with a toggle button, shown once the count exceeds five.
 */
public final class ButtonAdapter extends BaseBindingAdapter {

    /**
     * Picks which of the two icon and label pairs the button shows; false uses the first pair.
     */
    public boolean followed;

    public final Function1 onAction;

    public int count;

    public ButtonAdapter(HomeActionHandler onAction) {
        this.onAction = onAction;
    }

    @Override
    public final int getItemCount() {
        return 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int n) {
        ButtonViewHolder buttonHolder = (ButtonViewHolder)viewHolder;
        ButtonAdapter buttonAdapter = buttonHolder.owner;

        // For example, count 6 shows both button and divider, count 3 shows only the divider, and
        // 0 hides both.
        boolean bl = buttonAdapter.count > 5;

        ButtonDividerBinding binding = (ButtonDividerBinding) buttonHolder.binding;
        binding.button.setVisibility(bl ? View.VISIBLE : View.GONE);
        binding.divider.setVisibility(buttonAdapter.count > 0 ? View.VISIBLE : View.GONE);

        if (bl) {
            boolean bl2 = buttonAdapter.followed;
            TeviButton button = binding.button;

            if (!bl2) {
                button.setIconResource(2131232244);
                button.setText(buttonHolder.itemView.getContext().getString(2132018925));
            } else {
                button.setIconResource(2131232249);
                button.setText(buttonHolder.itemView.getContext().getString(2132018924));
            }

            // Each bind sets a new listener while the button is shown, replacing the previous one.
            button.setOnClickListener(new affiliate.ButtonClickDispatcher(buttonAdapter, 17));
        }

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ButtonViewHolder(this, viewGroup);
    }
}
