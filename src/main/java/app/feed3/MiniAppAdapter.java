/*
 * A RecyclerView adapter with two fixed modes set by its constructor. The ShareHandler form lists
 * mini apps from a given list in card rows. The DiffComparator form lists payment methods from an
 * initially empty list of its own. onCreateViewHolder picks the holder class by mode, and
 * onBindViewHolder fills each row from items and wires clicks through ClickHandler.
 */
package app.feed3;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.diffing.DiffComparator;

import app.billing.task.CountryItemViewHolder;
import app.callbacks.ViewHelpers;
import app.contest.ClickHandler;
import app.ui.binding.CardBinding7;
import app.ui.binding.PaymentMethodBinding;

import com.drasavio.android.game.game3rd.MiniAppModel;
import com.drasavio.android.model.AvailableMethodModel;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import app.chat2.ShareHandler;

public final class MiniAppAdapter extends RecyclerView.Adapter {
   // 0 lists mini apps, 1 lists payment methods
   public final int viewType;
   public final Function2 onItemClick;
   /**
    * In mode 0 the caller's list is stored as is, so later changes to it show up here; in mode 1
    * it starts empty.
    */
   public final ArrayList items;

   /**
    * Payment-method mode. items starts empty, so getItemCount is 0 until something adds to the
    * list.
    */
   public MiniAppAdapter(DiffComparator onItemClick) {
      this.viewType = 1;
      this.onItemClick = onItemClick;
      this.items = new ArrayList<>();
   }

   public MiniAppAdapter(ArrayList items, ShareHandler onItemClick) {
      this.viewType = 0;
      this.items = items;
      this.onItemClick = onItemClick;
   }

   @Override
   public final int getItemCount() {
      switch (this.viewType) {
         case 0:
            return this.items.size();
         default:
            return this.items.size();
      }
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      switch (this.viewType) {
         case 0: {
            // getOrNull returns null for an out-of-range position, so such a row is left unbound
            // instead of throwing.
            MiniAppModel model = (MiniAppModel)CollectionsKt.getOrNull(this.items, position);
            if (model != null) {
               SpaceCardHolder cardHolder = (SpaceCardHolder)holder;
               CardBinding7 binding = (CardBinding7)cardHolder.binding;
               ViewHelpers.loadImage(binding.iconImage, model.getThumb());
               binding.subtitleText.setText(model.getName());
               binding.titleText.setText(model.getDes());
               // Only the time text view gets a click listener. The handler is built from the
               // holder's adapter, the holder and the model.
               binding.timeText.setOnClickListener(new ClickHandler(cardHolder.adapter, 22, cardHolder, model));
            }
            return;
         }
         default: {
            CountryItemViewHolder methodHolder = (CountryItemViewHolder)holder;
            AvailableMethodModel model = (AvailableMethodModel)CollectionsKt.getOrNull(this.items, position);
            if (model != null) {
               PaymentMethodBinding binding = (PaymentMethodBinding)methodHolder.binding;
               // Selected is set to TRUE on every bound row before the method model is set.
               binding.setSelected(Boolean.TRUE);
               binding.setMethod(model);
               // With 4 items, the row at position 3 gets an INVISIBLE divider, which still takes
               // up its space, and rows 0 to 2 show it.
               int layoutPosition = methodHolder.getLayoutPosition();
               MiniAppAdapter adapter = methodHolder.adapter;
               // The last item has no divider
               int dividerVisibility = layoutPosition == adapter.items.size() - 1 ? View.INVISIBLE : View.VISIBLE;
               binding.divider.setVisibility(dividerVisibility);
               boolean active = model.isActive();
               View arrowView = binding.icon;
               View feeView = binding.badge;
               View descriptionView = binding.label;
               View nameView = binding.subLabel;
               View iconView = binding.logo;
               // Inactive methods are drawn at half opacity across all five views, but they still
               // get the click listener below.
               if (active) {
                  iconView.setAlpha(1.0F);
                  nameView.setAlpha(1.0F);
                  descriptionView.setAlpha(1.0F);
                  feeView.setAlpha(1.0F);
                  arrowView.setAlpha(1.0F);
               } else {
                  iconView.setAlpha(0.5F);
                  nameView.setAlpha(0.5F);
                  descriptionView.setAlpha(0.5F);
                  feeView.setAlpha(0.5F);
                  arrowView.setAlpha(0.5F);
               }
               methodHolder.itemView.setOnClickListener(new ClickHandler(model, 25, methodHolder, adapter));
               // Applies the pending binding changes now instead of on the next frame, so a
               // recycled row shows the new method at once.
               binding.executePendingBindings();
            }
            return;
         }
      }
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
      // The viewType field decides, not the type argument, so one adapter never mixes holder
      // classes, and the casts in onBindViewHolder rely on this.
      switch (this.viewType) {
         case 0:
            return new SpaceCardHolder(this, parent);
         default:
            return new CountryItemViewHolder(this, parent);
      }
   }
}
