/*
 * Abstract binding for a scrolling list screen that stores an app bar layout, a toolbar, two side
 * panels, two list views, five text views and a button, all handed in by a subclass, after passing
 * 0 to the base. The upgrade banner is the only view not passed as an argument: after storing the
 * rest, the constructor looks it up by id in the root view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;
import com.drasavio.ds.components.DsAppBar;

public abstract class ScrollableListBinding2 extends androidx.databinding.n_2 {
    public final AppBarLayout appBarLayout;
    public final TeviButtonSolidMain actionButton;
    public final LinearLayout leftPanel;
    public final LinearLayout rightPanel;
    public final RecyclerView listView;
    public final TeviRecyclerView recyclerView;
    public final DsAppBar appBar;
    public final MaterialTextView headerText;
    public final MaterialTextView bodyText;
    public final MaterialTextView captionText;
    public final MaterialTextView valueText;
    public final MaterialTextView detailText;
    /** The upgrade banner (id upgradeBanner), looked up in the root view. */
    public final app.premium.UpgradeBannerView upgradeBanner;

    public ScrollableListBinding2(Object bindingComponent, View view, AppBarLayout appBar, TeviButtonSolidMain actionButton, LinearLayout leftPanel, LinearLayout rightPanel, RecyclerView listView, TeviRecyclerView recyclerView, DsAppBar toolbar, MaterialTextView headerText, MaterialTextView bodyText, MaterialTextView captionText, MaterialTextView valueText, MaterialTextView detailText) {
        super(0, view, bindingComponent);



        // The AppBarLayout arrives as appBar but is stored as appBarLayout, while the DsAppBar
        // parameter named toolbar becomes the appBar field.
        this.appBarLayout = appBar;
        this.actionButton = actionButton;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.listView = listView;
        this.recyclerView = recyclerView;
        this.appBar = toolbar;
        this.headerText = headerText;
        this.bodyText = bodyText;
        this.captionText = captionText;
        this.valueText = valueText;
        this.detailText = detailText;
        // findViewById searches the root's subtree and returns null when no view has this id, so
        // upgradeBanner is null for a layout without the banner.
        this.upgradeBanner = view.findViewById(com.drasavio.android.R.id.upgradeBanner);


    }
}
