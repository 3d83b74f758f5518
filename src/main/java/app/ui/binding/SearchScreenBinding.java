/*
 * Abstract binding that holds the views of a search screen: back, search and clear icons, a
 * rounded edit text, empty, content and bottom sections, a coordinator layout, four recycler
 * lists, four custom tabs and three text views. Three fields of types ListRefresher, ListLoader
 * and SpaceListViewModel (swipeHandler, tabHandler and clickHandler) are not final and are not set
 * by this constructor. The constructor passes 5, the root and the binding component to n_2, then
 * stores each of the twenty-one views in a final field.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;
import androidx.recyclerview.widget.RecyclerView;

import com.drasavio.android.utils.RoundEditText;
import com.drasavio.commoncomponents.button.CustomTab;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;

import app.feed3.ListLoader;
import app.feed3.ListRefresher;
import app.feed3.SpaceListViewModel;

public abstract class SearchScreenBinding extends n_2 {
    /**
     * Not assigned in this class, so it stays null until set from outside, as do tabHandler and
     * clickHandler.
     */
    public ListRefresher swipeHandler;
    public ListLoader tabHandler;
    public SpaceListViewModel clickHandler;
    public final AppCompatImageView ivBack;
    public final ConstraintLayout layoutHeader;
    public final View viewDivider;
    public final RoundEditText etSearch;
    public final AppCompatImageView ivClear;
    public final AppCompatImageView ivSearch;
    public final ConstraintLayout layoutEmpty;
    public final ConstraintLayout layoutContent;
    public final ConstraintLayout layoutBottom;
    public final CoordinatorLayout layoutCoordinator;
    public final RecyclerView rvList;
    /**
     * rvList is a plain RecyclerView, while rvTop, rvBottom and rvExtra use TeviRecyclerView.
     */
    public final TeviRecyclerView rvTop;
    public final TeviRecyclerView rvBottom;
    public final TeviRecyclerView rvExtra;
    public final CustomTab tabFirst;
    public final CustomTab tabSecond;
    public final CustomTab tabThird;
    public final CustomTab tabFourth;
    public final AppCompatTextView tvTitle;
    public final AppCompatTextView tvSubtitle;
    public final AppCompatTextView tvCount;

    public SearchScreenBinding(Object bindingComponent, View root
        , AppCompatImageView ivBack
        , ConstraintLayout layoutHeader
        , View viewDivider
        , RoundEditText etSearch
        , AppCompatImageView ivClear
        , AppCompatImageView ivSearch
        , ConstraintLayout layoutEmpty
        , ConstraintLayout layoutContent
        , ConstraintLayout layoutBottom
        , CoordinatorLayout layoutCoordinator
        , RecyclerView rvList
        , TeviRecyclerView rvTop
        , TeviRecyclerView rvBottom
        , TeviRecyclerView rvExtra
        , CustomTab tabFirst
        , CustomTab tabSecond
        , CustomTab tabThird
        , CustomTab tabFourth
        , AppCompatTextView tvTitle
        , AppCompatTextView tvSubtitle
        , AppCompatTextView tvCount
    ) {
        // The views are stored only after the superclass constructor returns.
        super(5, root, bindingComponent);
        this.ivBack = ivBack;
        this.layoutHeader = layoutHeader;
        this.viewDivider = viewDivider;
        this.etSearch = etSearch;
        this.ivClear = ivClear;
        this.ivSearch = ivSearch;
        this.layoutEmpty = layoutEmpty;
        this.layoutContent = layoutContent;
        this.layoutBottom = layoutBottom;
        this.layoutCoordinator = layoutCoordinator;
        this.rvList = rvList;
        this.rvTop = rvTop;
        this.rvBottom = rvBottom;
        this.rvExtra = rvExtra;
        this.tabFirst = tabFirst;
        this.tabSecond = tabSecond;
        this.tabThird = tabThird;
        this.tabFourth = tabFourth;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvCount = tvCount;
    }
}
