/*
 * RecyclerView adapter for product packages. Each row shows the formatted price and the
 * sub-product's name and thumbnail, and switches between a normal look and a selected look
 * according to the model's isSelected flag. Rows are inflated from gift_pack_item into
 * ProductPackageViewHolder. The holder attaches a click listener, because readOnly is set to false
 * here.
 */
package app.gift;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.TaggedCallback;
import app.callbacks.ViewHelpers;
import app.ui.helpers.AppUtils;

import com.drasavio.android.R;
import com.drasavio.android.model.ProductImages;
import com.drasavio.android.model.ProductPackageModel;
import com.drasavio.android.model.ProductSubModel;

import java.util.ArrayList;

import utils.StringUtils;

    public final class ProductPackageAdapter extends RecyclerView.Adapter {
        /**
         * The only constructor sets this to false, so every holder created by this adapter gets a
         * click listener.
         */
        public final boolean readOnly;
        public final TaggedCallback listener;
        /**
         * The list is kept by reference, not copied. Every element must be a ProductPackageModel,
         * because binding casts each one.
         */
        public final ArrayList items;

        public ProductPackageAdapter(TaggedCallback listener, ArrayList items) {
            this.readOnly=false;
        this.listener = listener;
        this.items = items;
        }

        public final int getItemCount() {
            return this.items.size();
        }

        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ProductPackageViewHolder holderProductPackage = (ProductPackageViewHolder) holder;
            ProductPackageModel productPackage = (ProductPackageModel) this.items.get(position);
            TextView priceView = holderProductPackage.priceText;
            String price = productPackage.getPrice();
            // A null price sets null text; any other price is passed through formatNumberString
            // first.
            priceView.setText(price != null ? AppUtils.formatNumberString(price) : null);
            holderProductPackage.itemLayout.setSelected(productPackage.isSelected());
            // Selected rows show the selected label and hide the name, and unselected rows do the
            // reverse.
            int visibility = productPackage.isSelected() ? View.VISIBLE : View.GONE;
            holderProductPackage.selectedLabel.setVisibility(visibility);
            visibility = productPackage.isSelected() ? View.GONE : View.VISIBLE;
            TextView nameView = holderProductPackage.nameText;
            nameView.setVisibility(visibility);
            ProductSubModel productSub = productPackage.getProductSub();
            nameView.setText(productSub != null ? productSub.getName() : null);
            productSub = productPackage.getProductSub();

            String thumb;
            ProductImages images;
            // thumb stays null when the sub-product or its images are missing, and loadImage then
            // receives an empty string instead of null.
            if (productSub != null && (images = productSub.getImages()) != null)
                thumb = images.getThumb();
            else
                thumb = null;

            ViewHelpers.loadImage(holderProductPackage.thumbImage, thumb != null ? thumb : "");
            // The same thumb is looked up again for the selected-state image, so both image views
            // get the same source and only their visibility differs.
            productSub = productPackage.getProductSub();
            thumb = null;
            if (productSub != null) {
                images = productSub.getImages();
                if (images != null)
                    thumb = images.getThumb();
            }

            ViewHelpers.loadImage(holderProductPackage.selectedThumbImage, thumb != null ? thumb : "");
            holderProductPackage.thumbImage.setVisibility(productPackage.isSelected() ? View.GONE : View.VISIBLE);
            holderProductPackage.selectedThumbImage.setVisibility(productPackage.isSelected() ? View.VISIBLE : View.GONE);
            // These views are enabled on every bind, so a recycled holder always ends up enabled
            // whatever state it had before.
            holderProductPackage.itemLayout.setEnabled(true);
            holderProductPackage.nameText.setEnabled(true);
            holderProductPackage.checkImage.setEnabled(true);


        }

        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            parent.getContext();
            // The holder receives this adapter so it can read readOnly and pass the adapter to its
            // click listener.
            return new ProductPackageViewHolder(this, StringUtils.inflate(parent, R.layout.gift_pack_item, parent, false));
        }
    }
