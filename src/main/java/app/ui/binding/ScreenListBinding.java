/*
 * Declares ten views as public final fields for a layout tied to a VotingViewModel: an app bar, a
 * RecyclerView, a card, six ShapeableImageViews and two LinearLayouts. The mutable VotingViewModel
 * field is left null by this constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.n_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.drasavio.ds.components.DsAppBar;

import app.voting.VotingViewModel;

public abstract class ScreenListBinding extends n_2 {
    public VotingViewModel viewModel;
    public final ShapeableImageView headerImage;
    public final MaterialCardView headerCard;
    public final ShapeableImageView avatarImage;
    public final ShapeableImageView logoImage;
    public final ShapeableImageView iconImage;
    public final ShapeableImageView badgeImage;
    public final LinearLayout topActions;
    public final LinearLayout bottomActions;
    public final RecyclerView itemList;
    public final DsAppBar appBar;

    public ScreenListBinding(Object arg1, View arg2, ShapeableImageView topActions, MaterialCardView bottomActions, ShapeableImageView badgeIcon, ShapeableImageView btnAttend, ShapeableImageView btnCreate, ShapeableImageView btnMenu, LinearLayout badgeBackground, LinearLayout contentArea, RecyclerView itemList, DsAppBar appBar) {
        // The superclass gets 2, then the root view arg2, then the component arg1, in that order.
        super(2, arg2, arg1);
        // Each view parameter is stored in the field in the same position, so callers must pass
        // the ten views in field order.
        this.headerImage = topActions;
        this.headerCard = bottomActions;
        this.avatarImage = badgeIcon;
        this.logoImage = btnAttend;
        this.iconImage = btnCreate;
        this.badgeImage = btnMenu;
        this.topActions = badgeBackground;
        this.bottomActions = contentArea;
        this.itemList = itemList;
        this.appBar = appBar;
    }
}
