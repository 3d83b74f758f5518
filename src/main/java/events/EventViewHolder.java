/*
 * Looks up the five child views of one list item once, in the constructor, so each later bind
 * reuses these references instead of searching the view tree again.
 */
package events;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.drasavio.android.R;

/**
 * Holds references to UI elements in a RecyclerView item.
 */
public final class EventViewHolder extends ViewHolder {
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView amountView;
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;

    public EventViewHolder(View view) {
        super(view);
        // findViewById returns null when the layout lacks an id, so any of these fields can be
        // null if the item layout changes.
        titleView = view.findViewById(2131365348);
        subtitleView = view.findViewById(R.id.sub_title);
        amountView = view.findViewById(R.id.add_amount);
        leftIcon = view.findViewById(R.id.ic_coin);
        rightIcon = view.findViewById(R.id.ic_dollar);
    }
}
