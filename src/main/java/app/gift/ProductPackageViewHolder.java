/*
 * Caches the views of one product-package row, looking each one up by id once at construction so
 * binding does not search the view tree again. It takes the adapter so it can decide whether the
 * row responds to clicks.
 */
package app.gift;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.drasavio.android.R;

import listeners.ItemClickListener;

    public final class ProductPackageViewHolder extends RecyclerView.ViewHolder {
        public final TextView priceText;
        public final ConstraintLayout itemLayout;
        public final TextView nameText;
        public final AppCompatImageView thumbImage;
        public final AppCompatImageView selectedThumbImage;
        public final AppCompatTextView selectedLabel;
        public final AppCompatImageView checkImage;



        public ProductPackageViewHolder(ProductPackageAdapter adapter, View view) {
            super(view);
            this.priceText = view.findViewById(R.id.priceText);
            this.itemLayout = view.findViewById(R.id.itemLayout);
            this.nameText = view.findViewById(R.id.nameText);
            this.thumbImage = view.findViewById(R.id.thumbImage);
            this.selectedThumbImage = view.findViewById(R.id.selectedThumbImage);
            this.selectedLabel = view.findViewById(R.id.selectedLabel);
            this.checkImage = view.findViewById(R.id.checkImage);
            // The whole row gets an ItemClickListener carrying the adapter, this holder and code 1
            // only when the adapter is not read-only. Read-only rows get no click listener.
            if(!adapter.readOnly)
                view.setOnClickListener(new ItemClickListener(adapter,this,1));
        }

    }
