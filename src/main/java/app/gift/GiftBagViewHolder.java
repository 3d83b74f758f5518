package app.gift;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.drasavio.android.R;

/**
 * Holds the views of one gift bag row (RankAdapter type 1): the gift's name, thumbnail over its
 * background, the quantity held and the price.
 */
public final class GiftBagViewHolder extends RecyclerView.ViewHolder {
    public final TextView nameText;
    public final ImageView thumbnail;
    public final ImageView backgroundThumbnail;
    public final TextView quantityText;
    public final TextView priceText;

    public GiftBagViewHolder(View view) {
        super(view);
        this.nameText = view.findViewById(R.id.nameText);
        this.thumbnail = view.findViewById(R.id.thumbnail);
        this.backgroundThumbnail = view.findViewById(R.id.backgroundThumbnail);
        this.quantityText = view.findViewById(R.id.quantityText);
        this.priceText = view.findViewById(R.id.priceText);
    }
}
