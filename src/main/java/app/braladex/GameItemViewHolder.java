/*
 * Holds the text, image and layout views of one row made by MultiTypeListAdapter, looking each one
 * up by id once. A click on the whole row goes to a DispatchingClickListener built with code 27,
 * the adapter and this holder.
 */
package app.braladex;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.drasavio.android.R;

import app.payout.adapter.MultiTypeListAdapter;
import app.gift.DispatchingClickListener;

public final class GameItemViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleText;
    public final ConstraintLayout root;
    public final TextView titleLabel;
    public final AppCompatImageView icon;
    public final AppCompatImageView arrowImage;
    public final AppCompatTextView totalLabel;
    public final AppCompatTextView secondaryLabel;

    public GameItemViewHolder(MultiTypeListAdapter multiTypeListAdapter, View view) {
        super(view);
        // Looks views up on the constructor's view instead of itemView; after super(view) the two
        // are the same object.
        this.titleText = view.findViewById(R.id.titleText);
        this.root = view.findViewById(R.id.root);
        this.titleLabel = view.findViewById(R.id.title);
        this.icon = view.findViewById(R.id.icon);
        this.arrowImage = view.findViewById(R.id.arrowImage);
        this.totalLabel = view.findViewById(R.id.totalLabel);
        this.secondaryLabel = view.findViewById(R.id.secondaryLabel);
        this.itemView.setOnClickListener(new DispatchingClickListener(27, multiTypeListAdapter, this));
    }
}
