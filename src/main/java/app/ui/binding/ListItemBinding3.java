/*
 * Abstract binding holder for a linear container with a recycler list. The constructor stores both
 * views, and the CampaignListViewModel field starts null until something assigns it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import app.campaign.CampaignListViewModel;

import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;

public abstract class ListItemBinding3 extends androidx.databinding.n_2 {
    public final LinearLayout itemContainer;
    public final TeviRecyclerView itemList;
    public CampaignListViewModel viewModel;

    public ListItemBinding3(Object bindingComponent, View view, LinearLayout itemContainer, TeviRecyclerView itemList) {
        super(1, view, bindingComponent);
        this.itemContainer = itemContainer;
        this.itemList = itemList;
    }
}
