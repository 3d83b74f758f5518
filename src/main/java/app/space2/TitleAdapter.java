/*
 * Always shows one title row, with its text taken from the textRes string resource. visible hides
 * or shows the label without removing the row, because the item count stays 1.
 */
package app.space2;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.outline.BaseBindingAdapter;
import app.ui.binding.SingleTextBinding3;

public final class TitleAdapter extends BaseBindingAdapter {

    public final int textRes;
    /**
     * Starts true. Binding reads it through the holder's owner, so a change appears only after the
     * row is bound again.
     */
    public boolean visible;

    public TitleAdapter() {
        this.textRes = 2132018914;
        this.visible = true;
    }

    @Override
    public final int getItemCount() {
        return 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int n) {
        TextViewHolder textHolder = (TextViewHolder)viewHolder;
        TitleAdapter titleAdapter = textHolder.owner;
        SingleTextBinding3 binding = (SingleTextBinding3) textHolder.binding;

        AppCompatTextView textView = binding.label;
        textView.setText(textView.getContext().getString(titleAdapter.textRes));

        textView.setVisibility(titleAdapter.visible ? View.VISIBLE : View.GONE);

        // Applies pending data-binding changes immediately instead of waiting for the next frame.
        binding.executePendingBindings();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        return new TextViewHolder(this, viewGroup);
    }
}
