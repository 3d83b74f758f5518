/*
 * Holds the views of a search screen: a search view and icon, a filter button, a card, several
 * LinearLayout sections, three TeviRecyclerView lists and two text views. It also has a mutable
 * SearchViewModel field. The constructor stores each view in a final field and leaves searchState
 * null, and no setter for it appears in this class.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import app.channels.SearchViewModel;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.input.TeviSearchViewNew;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;
import com.drasavio.ds.components.DsIcon;

public abstract class SearchListBinding11 extends n_2 {
    public final DsIcon searchIcon;
    public final TeviButton filterButton;
    public final MaterialCardView searchCard;
    public final LinearLayout emptyContainer;
    public final LinearLayout resultContainer;
    public final LinearLayout headerContainer;
    public final ConstraintLayout rootLayout;
    public final LinearLayout loadingContainer;
    public final LinearLayout footerContainer;
    /**
     * The three lists share one type, so their positions in the constructor call decide which
     * field gets which list.
     */
    public final TeviRecyclerView resultList;
    public final TeviRecyclerView recentList;
    public final TeviRecyclerView suggestionList;
    public final TeviSearchViewNew searchView;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;
    /**
     * The field is not final and is never assigned here, so it stays null until outside code sets
     * it.
     */
    public SearchViewModel searchState;

    /**
     * Unlike most bindings in this package, bindingComponent is the last parameter, and the views
     * arrive in a different order than the fields are declared; callers must follow this parameter
     * list, not the field list.
     */
    public SearchListBinding11(final View root, final LinearLayout emptyContainer,
            final LinearLayout resultContainer, final LinearLayout headerContainer,
            final LinearLayout loadingContainer, final LinearLayout footerContainer,
            final ConstraintLayout rootLayout, final MaterialCardView searchCard,
            final MaterialTextView titleText, final MaterialTextView subtitleText,
            final TeviButton filterButton, final TeviSearchViewNew searchView,
            final TeviRecyclerView resultList, final TeviRecyclerView recentList,
            final TeviRecyclerView suggestionList, final DsIcon searchIcon,
            final Object bindingComponent) {
        // bindingComponent moves from the last parameter to the third superclass argument, the
        // same order the other constructors here use.
        super(1, root, bindingComponent);
        this.searchIcon = searchIcon;
        this.filterButton = filterButton;
        this.searchCard = searchCard;
        this.emptyContainer = emptyContainer;
        this.resultContainer = resultContainer;
        this.headerContainer = headerContainer;
        this.rootLayout = rootLayout;
        this.loadingContainer = loadingContainer;
        this.footerContainer = footerContainer;
        this.resultList = resultList;
        this.recentList = recentList;
        this.suggestionList = suggestionList;
        this.searchView = searchView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
