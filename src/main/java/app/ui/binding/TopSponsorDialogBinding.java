/*
 * Holds the views of a sponsor dialog layout, including three nested SponsorBinding items, and
 * declares six abstract setters that each concrete subclass must supply. Three further values are
 * kept through plain setters that only assign a field.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.drasavio.android.model.TopSponsorModel;
import com.drasavio.commoncomponents.toolbar.TeviToolBarGiftDialog;

import app.balance.SponsorViewModel;

public abstract class TopSponsorDialogBinding extends n_2 {
    public final MaterialButton confirmButton;
    public final AppCompatImageView closeIcon;
    public final ConstraintLayout contentLayout;
    /**
     * The three items are nested bindings, each its own SponsorBinding, rather than plain views.
     */
    public final SponsorBinding itemOne;
    public final SponsorBinding itemTwo;
    public final SponsorBinding itemThree;
    public final RecyclerView sponsorList;
    public final TeviToolBarGiftDialog searchBar;
    public final TeviToolBarGiftDialog headerBar;
    public final AppCompatTextView titleText;

    /**
     * None of these fields is written in this class; they are public and non-final, so a subclass
     * or caller sets them.
     */
    public TopSponsorModel topSponsor;
    public TopSponsorModel selectedSponsor;
    public TopSponsorModel sponsorItem;
    public boolean isSearching;
    public String searchText;
    public boolean isLoading;
    public SponsorViewModel viewModel;

    /**
     * The sheet's actions area that TopSponsorBottomSheet shows or hides: the confirm button, the
     * one action view this layout holds. The other three values the sheet sets are kept here; no
     * view of this layout binds them.
     */
    public final View actionsView;
    public boolean hideActions;
    public String startCount;
    public boolean empty;

    public TopSponsorDialogBinding(Object component, View view, MaterialButton confirmButton, AppCompatImageView closeIcon, ConstraintLayout contentLayout, SponsorBinding itemOne, SponsorBinding itemTwo, SponsorBinding itemThree, RecyclerView sponsorList, TeviToolBarGiftDialog searchBar, TeviToolBarGiftDialog headerBar, AppCompatTextView titleText) {
        // Passes 4 as the first argument to the parent together with the root view and component,
        // then stores each view as given.
        super(4, view, component);
        this.confirmButton = confirmButton;
        this.closeIcon = closeIcon;
        this.contentLayout = contentLayout;
        this.itemOne = itemOne;
        this.itemTwo = itemTwo;
        this.itemThree = itemThree;
        this.sponsorList = sponsorList;
        this.searchBar = searchBar;
        this.headerBar = headerBar;
        this.titleText = titleText;
        // actionsView and confirmButton are the same object, so showing or hiding either one
        // changes the other.
        this.actionsView = confirmButton;
    }

    /**
     * Each concrete subclass must supply these six setters.
     */
    public abstract void setTopSponsor(TopSponsorModel topSponsorModel);

    public abstract void setSelectedSponsor(TopSponsorModel topSponsorModel);

    public abstract void setSponsorItem(TopSponsorModel topSponsorModel);

    public abstract void setSearching(boolean z);

    public abstract void setSearchText(String str);

    public abstract void setLoading(boolean z);

    /**
     * Stores the flag only; nothing here marks the binding dirty or requests a rebind, so no view
     * changes from this call alone.
     */
    public void setHideActions(boolean hideActions) {
        this.hideActions = hideActions;
    }

    /**
     * A plain assignment like the one above, with null stored as given.
     */
    public void setStartCount(String startCount) {
        this.startCount = startCount;
    }

    public void setEmpty(boolean empty) {
        this.empty = empty;
    }
}
