/*
 * Holds one grid row's image and title views, looked up by id once when the holder is made, plus
 * the adapter that made it, so binding reads these fields.
 */
package thumbnail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.BankListAdapter;
import com.drasavio.android.R;

/**
 * A row of BankListAdapter's thumbnail grid (kind 4): the picture and its title.
 */
public final class ThumbnailViewHolder extends RecyclerView.ViewHolder {
    public final ImageView image;
    public final TextView title;
    public final BankListAdapter adapter;

    public ThumbnailViewHolder(BankListAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // findViewById gives null when the row layout lacks this id.
        this.image = itemView.findViewById(R.id.image);
        this.title = itemView.findViewById(R.id.title);
    }
}
